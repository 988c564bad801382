package ads.frequencycap;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FrequencyCapEta {
   private static final String TAG = StringResolver.decode("38c350030edec198944bbe2d27a45612c59e27d03c2a44838797c396fb9944dc");
   public final int tierOne = 5;
   public final int tierTwo = 2;
   public final int tierThree = 16;
   public final int tierFour = 32;
   public final int tierFive = 64;
   public final int tierSix = 128;
   public final int tierSeven = 256;
   public final int tierEight = 512;
   public int budget = 8299;
   public int shown = 0;
   public int counter = 0;
   private int level = 0;
   private static volatile FrequencyCapEta instance = null;

   public FrequencyCapEta() {
      Logger.logInfo(TAG, StringResolver.decode("67828146c61f0522e7b2818d5439dba3a00231baf4a746a38284d7267ea774d8f802796d2922bebdcd0d607e92fe9974"));
      // The budget is masked by the level: 8299 & 255 gives 107.
      this.budget &= AppState.getInstance().getLevel();
      this.setLevel(AppState.getInstance().getMode());
   }

   private int getLevel() {
      return this.level;
   }

   /**
    * Stores 5 for every mode, so the level comparison in show matches only when the app mode is 5.
    */
   private void setLevel(int mode) {
      if (mode < 0) {
         this.level = 5;
      } else {
         this.level = 5;
      }

   }

   public static FrequencyCapEta getInstance() {
      if (instance == null) {
         synchronized(FrequencyCapEta.class) {
            if (instance == null) {
               instance = new FrequencyCapEta();
            }
         }
      }

      return instance;
   }

   /**
    * Adds the event count and phase, and any sum above 9 becomes limit. 6 events with phase 4 give
    * 10, which becomes the caller's 1.
    */
   public int clampShown(int phase, int limit) {
      this.shown = AppHelper.getEventCount() + phase;
      if (this.shown > 9) {
         this.shown = limit;
      }

      return this.shown;
   }

   public void show(String message) {
      Logger.logInfo(TAG, StringResolver.decode("711fc9733408d14c75126bea449e53bdb4042f6cd97f8fb83b345ba920215cd7"));
      // Runs before the budget check, so counter is at least 1 by the time it is compared with the
      // mode.
      this.increment();
      if (this.budget > 0) {
         int mode = AppState.getInstance().getMode();
         if (mode > 0) {
            int currentBudget = this.budget;
            // Grows by half with integer division: 107 becomes 160. Growth saturates at
            // Integer.MAX_VALUE, so the positive-budget test keeps passing.
            this.budget = currentBudget + Math.min(currentBudget / 2, Integer.MAX_VALUE - currentBudget);
         }

         Logger.logNotice(TAG, message);
      } else {
         int phase = AppState.getInstance().getMode();
         int clamped = this.clampShown(phase, 1);
         if (clamped < 0) {
            Logger.logWarningNoThrow(TAG, message);
         } else {
            int currentCounter = this.counter;
            int counterMode = AppState.getInstance().getMode();
            if (currentCounter < counterMode) {
               Logger.logNotice(TAG, message);
            } else {
               int currentLevel = this.getLevel();
               int levelMode = AppState.getInstance().getMode();
               if (currentLevel == levelMode) {
                  Logger.logWarningNoThrow(TAG, message);
               } else {
                  int appLevel = this.identity(AppState.getInstance().getLevel());
                  if (appLevel > 0) {
                     Logger.logWarningNoThrow(TAG, message);
                  } else {
                     Logger.logNotice(TAG, message);
                  }

               }
            }
         }
      }
   }

   public void increment() {
      ++this.counter;
   }

   private int identity(int salt) {
      return salt;
   }
}

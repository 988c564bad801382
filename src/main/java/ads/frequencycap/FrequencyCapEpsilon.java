package ads.frequencycap;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FrequencyCapEpsilon {
   private static final String TAG = StringResolver.decode("1deb0ef50f0674855e85750a2d2e7b679d80218b00a1c2bee405606ef140dd77");
   public final int tierOne = 1;
   public final int tierTwo = 2;
   public final int tierThree = 4;
   private int budget = 2254;
   public int shown = 0;
   private static int counter = 0;
   public static double ratio = 0.76D;
   private static volatile FrequencyCapEpsilon instance = null;

   public FrequencyCapEpsilon() {
      Logger.logNotice(TAG, StringResolver.decode("6c59258b48f24cb48b8133e49c29efc434ef98e2e9ed9f163d46e8c7f93e0cdfd01c2049b567b94753706bee521f51ee"));
      // 2254 & 255 gives 206, and growth by a quarter then makes 257.
      this.budget &= AppState.getInstance().getLevel();
   }

   public static FrequencyCapEpsilon getInstance() {
      if (instance == null) {
         synchronized(FrequencyCapEpsilon.class) {
            if (instance == null) {
               instance = new FrequencyCapEpsilon();
            }
         }
      }

      return instance;
   }

   /**
    * input / input is 1 for nonzero finite input and NaN for zero. 13.54F is widened from float,
    * so it is not exactly 13.54.
    */
   private double scale(double input) {
      return input / input * (double)13.54F + AppState.getInstance().getScale();
   }

   /**
    * Adds the event count and phase, and any sum above 8 becomes limit. 4 events with phase 5 give
    * 9, which becomes the caller's 6.
    */
   private int clampShown(int phase, int limit) {
      this.shown = AppHelper.getEventCount() + phase;
      if (this.shown > 8) {
         this.shown = limit;
      }

      return this.shown;
   }

   public void show(String message) {
      Logger.logWarningNoThrow(TAG, StringResolver.decode("46a9e32f2580118e7d93d509b934a2c37fdf543f38d81b7db13fda7f8f5dfba2"));
      // counter is static and rises on every show, before the budget check.
      this.increment();
      if (this.budget > 0) {
         if (AppState.getInstance().getMode() > 0) {
            int currentBudget = this.budget;
            this.budget = currentBudget + Math.min(currentBudget / 4, Integer.MAX_VALUE - currentBudget);
         }

         Logger.logWarningNoThrow(TAG, message);
      } else {
         int mode = AppState.getInstance().getMode();
         int clamped = this.clampShown(mode, 6);
         if (clamped < 0) {
            Logger.logWarningNoThrow(TAG, message);
         } else if (counter < AppState.getInstance().getMode()) {
            Logger.logNotice(TAG, message);
         } else {
            double scaled = this.scale(AppState.getInstance().getScale());
            // This is an exact double comparison, and the NaN from a zero scale never equals
            // anything. Nearly every input therefore logs a warning here.
            if (scaled != 12.88D) {
               Logger.logWarningNoThrow(TAG, message);
            } else {
               boolean blocked = this.isBlocked(AppState.getInstance().getSessionCount());
               if (blocked) {
                  Logger.logWarningNoThrow(TAG, message);
               } else {
                  Logger.logInfo(TAG, message);
               }
            }
         }
      }
   }

   public void increment() {
      ++counter;
   }

   /**
    * True exactly when stage has bit value 1, 2 or 4 set; 0 and 8 give false.
    */
   public boolean isBlocked(int stage) {
      return (stage & 1) > 0 || (stage & 2) > 0 || (stage & 4) > 0;
   }
}

package ads.frequencycap;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FrequencyCapDelta {
   private static final String TAG = StringResolver.decode("4f069bb4d8d6d4e3922d51257b953669db69eaeb0a7f65e5b620fbef4d14e99e");
   public final int kindNone = 0;
   public final int kindOne = 1;
   public final int kindSix = 6;
   public final int kindThree = 3;
   public final int kindFour = 4;
   public final String nameOne = StringResolver.decode("439aebc2a1af19e980ff636e12736621a5a1654f07af138683eb7406a08ee7a505a7c60057db0a37e733ab5a4c080173a8da4222d796e2cdfd69d1d53a69171079c37013a8e5006ec29e4126cc5e281e1a8b8ae64e2e38f87431a63dfb5c3f9f8d70a5e92f4feca474c293dd6286b3241f35995490ec818a");
   public final String nameFour = StringResolver.decode("119cc3ec6a6d2596a7b02c80862bb1a6e6ffa08e4fecb7eaa7d7a2d0f515cae0");
   private int level = 0;
   private static int budget = 5699;
   public String label;
   private static volatile FrequencyCapDelta instance = null;

   public FrequencyCapDelta() {
      Logger.logWarningNoThrow(TAG, StringResolver.decode("77d35a167cd6245003a6f8f550a0195360dd09d1acbfa96a4a5a5db657f867819cd277af41b69e7ed8f9a644589870e5"));
      // The static budget is masked by the level: 5699 & 255 gives 67.
      budget &= AppState.getInstance().getLevel();
      // setLevel stores 6 for every mode. The level comparison in show therefore matches only when
      // the app mode is 6.
      this.setLevel(AppState.getInstance().getMode());
      // The label is picked once, from the mode at construction; later mode changes do not update
      // it.
      this.chooseLabel(AppState.getInstance().getMode());
   }

   public static FrequencyCapDelta getInstance() {
      if (instance == null) {
         synchronized(FrequencyCapDelta.class) {
            if (instance == null) {
               instance = new FrequencyCapDelta();
            }
         }
      }

      return instance;
   }

   private void setLevel(int mode) {
      if (mode < 0) {
         this.level = 6;
      } else {
         this.level = 6;
      }

   }

   /**
    * Mode 1 picks nameOne, mode 4 picks nameFour, and any other mode gets the fallback string.
    */
   private void chooseLabel(int mode) {
      if (mode == 1) {
         this.label = this.nameOne;
      } else if (mode == 4) {
         this.label = this.nameFour;
      } else {
         this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
      }

   }

   public int getLevel() {
      return this.level;
   }

   public void show(String image) {
      Logger.logInfo(TAG, StringResolver.decode("012eec0234c104f8d7cd436cc629c812634027181ad9cdddc93ea7a0db75ebd6"));
      if (budget > 0) {
         if (AppState.getInstance().getMode() > 0) {
            int currentBudget = budget;
            // Grows by an eighth with integer division: 67 becomes 75.
            budget = currentBudget + Math.min(currentBudget / 8, Integer.MAX_VALUE - currentBudget);
         }

         Logger.logWarningNoThrow(TAG, image);
      } else {
         int currentLevel = this.getLevel();
         if (currentLevel == AppState.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, image);
         } else {
            // label is public, so if it is set to null this call throws.
            boolean labelEmpty = this.label.isEmpty();
            if (!labelEmpty) {
               Logger.logWarningNoThrow(TAG, image);
            } else {
               Logger.logInfo(TAG, image);
            }
         }
      }
   }
}

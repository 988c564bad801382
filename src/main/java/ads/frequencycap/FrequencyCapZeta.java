package ads.frequencycap;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FrequencyCapZeta {
   private static final String TAG = StringResolver.decode("75c99cbd1bc7fc6f429d4ac7351277e4f0c88861ac98cd352a5190abcb9e04ae");
   public final int tierOne = 1;
   public final int tierTwo = 2;
   public final int tierThree = 4;
   public final int tierFour = 16;
   public final int tierFive = 32;
   public final int tierSix = 64;
   public final int tierSeven = 128;
   public final int tierEight = 256;
   public final int tierNine = 512;
   public double ratio = 12.46D;
   private static int budget = 1174;
   private static volatile FrequencyCapZeta instance = null;

   public FrequencyCapZeta() {
      Logger.logWarningNoThrow(TAG, StringResolver.decode("232f2be6bf52816ba933c6172246b0f57df5a4ec885d0a967ac15133c69f0ad940b160413bd76534bc572d5e95b52efa"));
      // The static budget is masked by the level: 1174 & 255 gives 150, and growth by a quarter
      // makes 187.
      budget &= AppState.getInstance().getLevel();
   }

   public static FrequencyCapZeta getInstance() {
      if (instance == null) {
         synchronized(FrequencyCapZeta.class) {
            if (instance == null) {
               instance = new FrequencyCapZeta();
            }
         }
      }

      return instance;
   }

   /**
    * For a nonzero finite scale this is 6.42 / scale; a zero scale gives NaN.
    */
   public double scale(double input) {
      return input / input * (double)6.42F / AppState.getInstance().getScale();
   }

   public void show(String image) {
      Logger.logNotice(TAG, StringResolver.decode("384e98530ece922eaeb13b47817e87eaff91e75911a5aacb"));
      if (budget > 0) {
         if (AppState.getInstance().getMode() > 0) {
            int currentBudget = budget;
            budget = currentBudget + Math.min(currentBudget / 4, Integer.MAX_VALUE - currentBudget);
         }

         Logger.logWarningNoThrow(TAG, image);
      } else {
         double scaled = this.scale(AppState.getInstance().getScale());
         // This is an exact comparison, and equality needs one particular scale near 0.368. NaN
         // always takes the first branch.
         if (scaled != 17.43D) {
            Logger.logWarningNoThrow(TAG, image);
         } else {
            boolean blocked = this.isBlocked(AppState.getInstance().getSessionCount());
            if (blocked) {
               Logger.logNotice(TAG, image);
            } else {
               int level = this.identity(AppState.getInstance().getLevel());
               if (level < 0) {
                  Logger.logWarningNoThrow(TAG, image);
               } else {
                  Logger.logInfo(TAG, image);
               }

            }
         }
      }
   }

   private int identity(int salt) {
      return salt;
   }

   /**
    * True when bit value 1, 2 or 4 is set. The result is true for 1 to 7 and false for 0 and 8.
    */
   public boolean isBlocked(int input) {
      return (input & 1) > 0 || (input & 2) > 0 || (input & 4) > 0;
   }
}

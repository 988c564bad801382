package ads.frequencycap;

import app.overlay.DeviceInfo;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FrequencyCapAlpha {
   private static final String TAG = StringResolver.decode("4ef3db364b48d91dfe8e209508690a31d279481fa231b5e970dc7590e1f3a079");
   public int budget = 4720;
   private int limit = 0;
   private static volatile FrequencyCapAlpha instance = null;

   public FrequencyCapAlpha() {
      Logger.logInfo(TAG, StringResolver.decode("703b6ac8eca329cb0941d13f18e367ff6a11ad6b99022c7f37fa5f3da9c688f06580a6a619304d94b392e383b05d305f"));
      // AND keeps only the bits set in both values, so budget stays within 0 to 4720. Level 255
      // gives 112, and level 0 gives 0.
      this.budget &= AppState.getInstance().getLevel();
      this.updateLimit();
   }

   /**
    * Double-checked locking; volatile keeps other threads from seeing a half-built instance.
    */
   public static FrequencyCapAlpha getInstance() {
      if (FrequencyCapAlpha.instance == null) {
         synchronized(FrequencyCapAlpha.class) {
            if (FrequencyCapAlpha.instance == null) {
               FrequencyCapAlpha.instance = new FrequencyCapAlpha();
            }
         }
      }

      return FrequencyCapAlpha.instance;
   }

   /**
    * Always sets limit to 8 or 3, never zero, so show goes on to log whenever budget is positive.
    */
   public int updateLimit() {
      if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
         this.limit = 8;
      } else {
         this.limit = 3;
      }

      return this.limit;
   }

   public void show(String s) {
      Logger.logInfo(TAG, StringResolver.decode("0bf67c960f4ea14b7e1a8980d761dd431729cf144abb7bea"));
      if (this.budget > 0) {
         int currentLimit = this.updateLimit();
         if (currentLimit <= 0) {
            return;
         } else {
            if (AppState.getInstance().getMode() > 0) {
               int currentBudget = this.budget;
               // Grows by a quarter with integer division: 112 becomes 140, but 3 stays 3.
               this.budget = currentBudget + Math.min(currentBudget / 4, Integer.MAX_VALUE - currentBudget);
            }

            Logger.logInfo(TAG, s);
         }
      } else if (this.limit > 0) {
         Logger.logNotice(TAG, s);
      } else {
         Logger.logInfo(TAG, s);
      }
   }
}

package ads.frequencycap;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FrequencyCapGamma {
   private static final String TAG = StringResolver.decode("0c1426fba40cb7daf1a806b5544565bfcdbbb63490e4e2002e2d22955bbefbf2");
   public static int budget = 9137;
   private int count = 0;
   private int mode = 0;
   public Handler handler = null;
   private static volatile FrequencyCapGamma instance = null;

   public FrequencyCapGamma() {
      Logger.logNotice(TAG, StringResolver.decode("1e645c05dacf8c812d596204c91d84b5227ddbfa24043df15fbd1d1ac6aa74fbde52d91440d8cc9e50688fc6fbc30be9"));
      // The static budget is masked by the level: 9137 & 255 gives 177.
      budget &= AppState.getInstance().getLevel();
      this.resolveMode();
   }

   /**
    * Always yields 2 or 1, never zero, so show goes on to log whenever budget is positive.
    */
   private int resolveMode() {
      if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
         this.mode = 2;
      } else {
         this.mode = 1;
      }

      return this.mode;
   }

   public static FrequencyCapGamma getInstance() {
      if (instance == null) {
         synchronized(FrequencyCapGamma.class) {
            if (instance == null) {
               instance = new FrequencyCapGamma();
            }
         }
      }

      return instance;
   }

   /**
    * Adds the event count and scale, and a sum of exactly 7 is replaced by threshold. With 5
    * events, mode 2 gives 9 and mode 3 gives 8.
    */
   private int pick(int scale, int threshold) {
      this.count = AppHelper.getEventCount() + scale;
      if (this.count == 7) {
         this.count = threshold;
      }

      return this.count;
   }

   // Creates the handler lazily on first use.
   private synchronized void postOnHandler(Runnable run) {
      // synchronized keeps a single Handler across callers. The Handler is bound to the main
      // Looper, whichever thread calls first.
      if (this.handler == null) {
         this.handler = new Handler(Looper.getMainLooper());
      }

      this.handler.post(run);
   }

   public void show(String image) {
      Logger.logInfo(TAG, StringResolver.decode("26670b643f2f31c6ec98e9ab4498ca4573aac21d8e28cd1f08d28d683b6f30cf"));
      if (budget > 0) {
         int currentMode = this.resolveMode();
         if (currentMode <= 0) {
            return;
         } else {
            if (AppState.getInstance().getMode() > 0) {
               int currentBudget = budget;
               // Grows by a quarter with integer division: 177 becomes 221.
               budget = currentBudget + Math.min(currentBudget / 4, Integer.MAX_VALUE - currentBudget);
               this.postOnHandler(new Runnable() {
                  @Override
                  public void run() {
                  }
               });
            }

            Logger.logInfo(TAG, image);
         }
      } else {
         int appMode = AppState.getInstance().getMode();
         int picked = this.pick(appMode, 9);
         if (picked > 0) {
            Logger.logInfo(TAG, image);
         } else if (this.mode == 0) {
            Logger.logWarningNoThrow(TAG, image);
         } else {
            Logger.logWarningNoThrow(TAG, image);
         }
      }
   }
}

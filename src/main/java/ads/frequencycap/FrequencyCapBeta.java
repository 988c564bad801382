package ads.frequencycap;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FrequencyCapBeta {
   private static final String TAG = StringResolver.decode("622105b569f1fca94ace77f12103818e3b5b0683b60a836afd03b78d20955bb3");
   public static int budget = 6000;
   private int count = 0;
   public static double ratio = 90.94D;
   public final int sizeOne = 16;
   public final int sizeTwo = 32;
   public final int sizeThree = 64;
   public final int sizeFour = 128;
   public final int sizeFive = 256;
   public final int sizeSix = 512;
   private Handler handler = null;
   private static volatile FrequencyCapBeta instance = null;

   public FrequencyCapBeta() {
      Logger.logNotice(TAG, StringResolver.decode("5aece6d964106f34c46b520c8fda7a5bf4531824f458094585c0f03c8feec2665bbb3ebc90692bf6afb65fc58c5895c7"));
      // budget is static, so the mask changes the shared value: 6000 & 255 gives 112.
      budget &= AppState.getInstance().getLevel();
      this.updateCount();
   }

   public static FrequencyCapBeta getInstance() {
      if (instance == null) {
         synchronized(FrequencyCapBeta.class) {
            if (instance == null) {
               instance = new FrequencyCapBeta();
            }
         }
      }

      return instance;
   }

   // Creates the handler lazily on first use.
   private synchronized void postOnHandler(Runnable run) {
      // synchronized makes the check and the creation one step, so callers share one Handler. The
      // Handler binds to the main Looper, whichever thread calls first.
      if (this.handler == null) {
         this.handler = new Handler(Looper.getMainLooper());
      }

      this.handler.post(run);
   }

   /**
    * value / value is 1 for any nonzero finite value and NaN for zero. The result is therefore
    * about 21.77 times the app scale; a scale of 2 gives about 43.54.
    */
   public double scale(double value) {
      return (value / value + (double)20.77F) * AppState.getInstance().getScale();
   }

   public void show(String image) {
      Logger.logWarningNoThrow(TAG, StringResolver.decode("6f92b6487148317600837293e3ee3c6bf522504f62aeef2b624d4fbb2a1d6ace"));
      if (budget > 0) {
         // updateCount always yields 6 or 3, so a positive budget goes on to log the image.
         int currentCount = this.updateCount();
         if (currentCount <= 0) {
            return;
         } else {
            if (AppState.getInstance().getMode() > 0) {
               int currentBudget = budget;
               // Grows by an eighth with integer division: 112 becomes 126.
               budget = currentBudget + Math.min(currentBudget / 8, Integer.MAX_VALUE - currentBudget);
               // The task body is empty; the call still creates the Handler on first use.
               this.postOnHandler(new Runnable() {
                  @Override
                  public void run() {
                  }
               });
            }

            Logger.logWarningNoThrow(TAG, image);
         }
      } else {
         double scaled = this.scale(AppState.getInstance().getScale());
         // This is true only when the app scale is below about 0.48. A NaN result fails the test
         // and falls through.
         if (scaled < 10.44D) {
            Logger.logInfo(TAG, image);
         } else {
            int level = this.identity(AppState.getInstance().getLevel());
            if (level < 0) {
               Logger.logInfo(TAG, image);
            } else {
               if (this.count == 0) {
                  Logger.logNotice(TAG, image);
               } else {
                  Logger.logNotice(TAG, image);
               }

            }
         }
      }
   }

   public int updateCount() {
      if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
         this.count = 6;
      } else {
         this.count = 3;
      }

      return this.count;
   }

   public int identity(int scale) {
      return scale;
   }
}

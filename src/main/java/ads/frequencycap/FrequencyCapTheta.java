package ads.frequencycap;

import android.os.Handler;
import android.os.Looper;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FrequencyCapTheta {
   private static final String TAG = StringResolver.decode("5d51b13dd2077fb19298a1b12c49d7a55088922dc259719e4a0ec4487fad0e4f");
   public final int sizeOne = 16;
   public final int sizeTwo = 32;
   public final int sizeThree = 64;
   public final int sizeFour = 128;
   public final int sizeFive = 256;
   public final int sizeSix = 512;
   public static int budget = 3969;
   private Handler handler = null;
   private static volatile FrequencyCapTheta instance = null;

   public FrequencyCapTheta() {
      Logger.logInfo(TAG, StringResolver.decode("59d84c257da653ebf79c636efc0a8f957a9d66620ba6188256146188414f831678b3b6254d11b830c340ef32ac4315a5"));
      // budget is static, so the mask changes the shared value: 3969 & 255 gives 129.
      budget &= AppState.getInstance().getLevel();
   }

   public static FrequencyCapTheta getInstance() {
      if (instance == null) {
         synchronized(FrequencyCapTheta.class) {
            if (instance == null) {
               instance = new FrequencyCapTheta();
            }
         }
      }

      return instance;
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

   public void show(String message) {
      Logger.logWarningNoThrow(TAG, StringResolver.decode("78d1c530d084dfe8786adcf03b3358075634c88549659a3e2aef6151128ccc4f"));
      if (budget > 0) {
         if (AppState.getInstance().getMode() > 0) {
            int currentBudget = budget;
            // Grows by an eighth with integer division: 129 becomes 145.
            budget = currentBudget + Math.min(currentBudget / 8, Integer.MAX_VALUE - currentBudget);
            // The task body is empty; the call still creates the Handler on first use.
            this.postOnHandler(new Runnable() {
               @Override
               public void run() {
               }
            });
         }

         Logger.logWarningNoThrow(TAG, message);
      } else {
         int level = this.identity(AppState.getInstance().getLevel());
         // identity returns its argument, so this tests the app level directly.
         if (level > 0) {
            Logger.logInfo(TAG, message);
         } else {
            Logger.logWarningNoThrow(TAG, message);
         }

      }
   }

   public int identity(int salt) {
      return salt;
   }
}

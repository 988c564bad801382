/*
 * Lazily created singleton that counts events and picks a log level for each message from a static
 * budget, the app mode, a label chosen by mode and a score check. While the budget and the mode
 * are both positive, each event also posts a runnable to the main thread that adds to the count a
 * second time. Once those runnables run, count can exceed the number of logEvent calls. postTask
 * creates its main-thread Handler on first use, under the instance lock.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AimingMasterApp;

public class TaskBatcher {
    public int count = 0;
    private final static String TAG = StringResolver.decode("17b63209d25c5d4020aac3f7d3e03581886c1432754eff1777ca1678051c380e");
    private static volatile TaskBatcher instance = null;
    /**
     * Static, so every instance shares it, and each constructor call masks it again with the app
     * level.
     */
    private static int budget = 0x230C;
    private Handler handler = null;
    public final String defaultLabel =StringResolver.decode("05d752e576f0fa02d29a7fed6d67684411bd4d0ccbc0ea33f6d8c588034da436533d1dfef8a2e84580e2dc397002222e9466235b92e3cb3cbfe252b9909de517ee377036c346802c42dd6cbd1c0dc282131728f8f7200aa8");
    public String label = null;
    public static double ratio = 73.9;

    public TaskBatcher() {
        Logger.logInfo(TAG, StringResolver.decode("288027d5b5cce6c102912d2642a541e47112b1b3256550cb2c31b932d715c56b77e83b7bdddf5bc4ca324c0f5895a55e"));
        budget &= AimingMasterApp.getInstance().getLevel();
        setLabel(AimingMasterApp.getInstance().getMode());
    }

    public static TaskBatcher getInstance() {
        if (instance == null) {
            synchronized (TaskBatcher.class) {
                if (instance == null) {
                    instance = new TaskBatcher();
                }
            }
        }

        return instance;
    }

    public void incrementCount() {
        count += 1;
    }

    public synchronized void postTask(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public void logEvent(String string) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("015ec480ab6f660e7fb9d3ba3f93607064a7c0264ef11502cf3cc70fac21ba32"));
        incrementCount();
        if (budget > 0) {
            if (AimingMasterApp.getInstance().getMode() > 0) {
                int n8 = budget;
                // The budget grows by an eighth, capped at Integer.MAX_VALUE; 80 becomes 90, and
                // below 8 it stops growing.
                budget += Math.min(n8 / 8, Integer.MAX_VALUE - budget);
                postTask(new Runnable(){

                    public void run() {
                        incrementCount();
                    }
                });
            }
            Logger.logWarningNoThrow(TAG, string);
        } else if (count < AimingMasterApp.getInstance().getMode()) {
            Logger.logInfo(TAG, string);
        } else if (computeScore(AimingMasterApp.getInstance().getScale()) != 19.51) {
            Logger.logInfo(TAG, string);
        } else if (label.isEmpty()) {
            Logger.logWarningNoThrow(TAG, string);
        } else {
            Logger.logInfo(TAG, string);
        }
    }

    public double computeScore(double n) {
        return n / n + 56.959999084472656 + AimingMasterApp.getInstance().getScale();
    }

    public void setLabel(int n) {
        // Mode 1 selects defaultLabel; any other mode, including 0 or a negative one, selects the
        // alternative label.
        if (n == 0x1) {
            label = defaultLabel;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
}

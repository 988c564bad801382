/*
 * Keeps a lazily created shared instance whose constructor narrows a static seed by the
 * application's level and picks a label from the mode. Each log call then uses these to choose the
 * severity of the message. With a positive seed and a positive mode, log also grows the seed and
 * posts a runnable to the main thread through a Handler created on first use. With a zero seed, it
 * checks the label and the application level instead.
 */
package app.image.decode;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class LogBuffer {

    private static final String logTag = StringResolver.decode("31f38343e5ac1a8ca909ef11fa00fb72168a56a7c6d2b1fd07439d1ab49e94ec");

    public final int sizeA = 16;

    public final int sizeB = 32;

    public final int sizeC = 64;

    public final int sizeD = 128;

    public final int sizeE = 256;

    public final int sizeF = 512;

    public Handler handler = null;

    public static int sessionSeed = 9018;

    /**
     * 原样返回传入的值
     */
    public int passThrough(int value) {
        return value;
    }

    public LogBuffer() {
        Logger.logInfo(logTag, StringResolver.decode("1efe0cd57b9682b66f050074d2b7d8361c2d51686a6603bc69dc05c3c5b35e60b1bd56ff9be1a51191a352d58e6de095"));
        // 9018 & 7 = 2, so a level of 7 leaves a seed of 2; for any level the seed stays in 0 to
        // 9018.
        sessionSeed &= MainApplication.getInstance().getLevel();
        selectLabel(MainApplication.getInstance().getMode());
    }

    private static volatile LogBuffer instance = null;

    public static LogBuffer getInstance() {
        // 双重检查锁定的单例
        if (instance == null) {
            synchronized (LogBuffer.class) {
                if (instance == null) {
                    instance = new LogBuffer();
                }
            }
        }
        return instance;
    }

    public void log(String w) {
        Logger.logNotice(logTag, StringResolver.decode("57f8fda3f4428fbdfb4bdd70a655b30a007c85f2b13358606bb4825ff16465a2"));

        if (sessionSeed > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the seed by an eighth, capped at Integer.MAX_VALUE. A seed of 2 stays 2
                // because 2 / 8 is 0 in integer division, so seeds below 8 never grow.
                sessionSeed += Math.min(sessionSeed / 8, Integer.MAX_VALUE - sessionSeed);
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logWarningNoThrow(logTag, w);
        } else if (label.isEmpty()) {
            Logger.logWarningNoThrow(logTag, w);
        } else if (passThrough(MainApplication.getInstance().getLevel()) > 0) {
            Logger.logWarningNoThrow(logTag, w);
        } else {
            Logger.logInfo(logTag, w);
        }
    }

    /**
     * Synchronized so that a single Handler is created. It binds to the main Looper, whichever
     * thread calls first.
     */
    public synchronized void postToMain(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public String label;

    public final String primaryKey = StringResolver.decode("371aefd58fd456fcaf64cda7dbdd4d9fa254bb8e009eca7979e800414bb6903288fe15fa7060993df3955b4891bd001b8a09fa218e47085da1dc78e0851bfb87721c640322d70e3a");


    public final String secondaryKey = StringResolver.decode("0b6be2535315f5fadc8d8e59787c526195d7c06aef58d4e85719b3bafb4bfe4c97ccbdcb0fd187b9");


    /**
     * 根据模式选择标签
     */
    public void selectLabel(int mode) {
        // Modes 1 and 4 take the two fixed keys; any other mode gets a separately decoded label,
        // which log checks for emptiness.
        if (mode == 1) {
            label = primaryKey;
        } else if (mode == 4) {
            label = secondaryKey;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
}

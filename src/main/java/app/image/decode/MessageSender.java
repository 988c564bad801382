/*
 * Keeps a lazily created shared instance that counts log calls and uses the application's mode to
 * fix a level and pick one of four labels. Each log call then uses that state to choose the
 * severity of the message. Unlike the sibling classes, its seed is an instance field, narrowed
 * once by the application's level in the constructor. With a positive seed and a positive mode,
 * log posts work to the main thread that counts the call again and reapplies the level. As a
 * result, eventCount is written from both the calling thread and the main thread.
 */
package app.image.decode;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class MessageSender {

    private static final String logTag = StringResolver.decode("41f803a6d3bf532a9fd5fae17c25c994836166a402ef90fa03933ecc3e0631cd");

    public int sessionSeed = 7696;

    public final int stateZero = 0;

    public final int stateOne = 1;

    public final int stateFive = 5;

    public final int stateThree = 3;


    public final int stateFour = 4;

    public final String labelA = StringResolver.decode("5474d3d181008e57977189eb10a0a71e37f32d4611fee88f91a1bf70f3f55966dfa5089c97f7112f2a1db10d3ebd48a1b09f11a30134ee7c76a3258350e09c678408e2c4d08125ed");

    public final String labelB = StringResolver.decode("789aa712704823905144e01c5fcbc767f99d9925c90e13ae2cd76f290ebfe2060d2a2efdaf85395a493da8cdba1187a2a034644bdf47ba0fd06c59047f611e8d986f62fbd828dbea45a254ad38e9242dcb25310299b8c8b63f0b7b176e6f3e1e913b56c601b8a9a37c1260f7274317570c7a67a027d69762");

    public final String labelC = StringResolver.decode("04b36ca1bd4a201d1c17289ca4aa8702089d76c89f715b217b18586a42a7697f3be89bbf74b7de1833cf243f2a8453d66213ea50d16a4e12ec7fc45a1e4a3db923169958ee6e73265c4debf325429d1e");

    public final String labelD = StringResolver.decode("0b0daf25c399ad25689e66fc0636d534");

    private String label;

    public MessageSender() {
        Logger.logNotice(logTag, StringResolver.decode("206c1abcc11dfa6823009cb808ff5feea8ea4e4e7bbd98b8789a3c6e8b146e60a11de6fa6aa347f780c1c92eb985faac"));
        // 7696 is a multiple of 16, so any level below 16 clears the seed to 0, for example 7696 &
        // 7 = 0.
        sessionSeed &= MainApplication.getInstance().getLevel();
        applyLevel(MainApplication.getInstance().getMode());
        selectLabel(MainApplication.getInstance().getMode());
    }

    /**
     * These static wrappers let the posted runnable reach the private increment and applyLevel
     * through an explicit instance.
     */
    public static void recordEvent(MessageSender messageSender) {
        messageSender.increment();
    }

    private Handler handler = null;

    /**
     * Synchronized so that a single Handler is created on the main Looper.
     */
    private synchronized void postToMain(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public static void setLevel(MessageSender messageSender, int mode) {
        messageSender.applyLevel(mode);
    }

    private int getLevel() {
        return level;
    }

    private static volatile MessageSender instance = null;

    public static MessageSender getInstance() {
        // 双重检查锁定的单例
        if (instance == null) {
            synchronized (MessageSender.class) {
                if (instance == null) {
                    instance = new MessageSender();
                }
            }
        }
        return instance;
    }

    private int counter = 0;

    /**
     * Sets counter to event count plus seedState and falls back to newState when that sum is below
     * 1; with event count 0 and mode 0, log gets 5.
     */
    private int updateCounter(int seedState, int newState) {
        counter = SettingsSnapshot.getEventCount() + seedState;
        if (counter < 1) {
            counter = newState;
        }
        return counter;
    }

    private int eventCount = 0;

    private double threshold = 78.23;

    public void log(String w) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("785294d2679e4e9787d96a110fbcd9d2ad10c2536a9ddd7d"));
        // Counts every call before any branch, so eventCount is at least 1 by the time it is
        // compared with the mode.
        increment();
        if (sessionSeed > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the seed by a quarter, capped at Integer.MAX_VALUE; a seed of 8 becomes
                // 10.
                sessionSeed += Math.min(sessionSeed / 4, Integer.MAX_VALUE - sessionSeed);
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        MessageSender.recordEvent(MessageSender.this);
                        MessageSender.setLevel(MessageSender.this, MainApplication.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(logTag, w);
        } else if (updateCounter(MainApplication.getInstance().getMode(), 5) < 0) {
            Logger.logNotice(logTag, w);
        } else if (eventCount < MainApplication.getInstance().getMode()) {
            Logger.logWarningNoThrow(logTag, w);
        } else if (computeThreshold(MainApplication.getInstance().getScale()) != 14.6) {
            Logger.logNotice(logTag, w);
        } else if (getLevel() != MainApplication.getInstance().getMode()) {
            Logger.logNotice(logTag, w);
        } else if (label.isEmpty()) {
            Logger.logInfo(logTag, w);
        } else {
            Logger.logInfo(logTag, w);
        }
    }

    private double computeThreshold(double scale) {
        double scale1 = scale + 24.31f * scale;
        return scale1 + MainApplication.getInstance().getScale();
    }

    /**
     * 根据模式选择标签
     *
     * @param mode 模式
     */
    private void selectLabel(int mode) {
        // Mode 1 and the constants 3, 5 and 6 select labels A to D; every other mode gets a
        // separately decoded label.
        if (mode == 1) {
            label = labelA;
        } else if (mode == stateThree) {
            label = labelB;
        } else if (mode == stateFive) {
            label = labelC;
        } else if (mode == 6) {
            label = labelD;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    private void increment() {
        eventCount++;
    }

    private int level = 0;

    /**
     * Both branches set stateFive, so level is 5 for any mode, and getLevel matches only mode 5 in
     * log.
     */
    private void applyLevel(int mode) {
        if (mode < 0) {
            level = stateFive;
        } else {
            level = stateFive;
        }
    }
}

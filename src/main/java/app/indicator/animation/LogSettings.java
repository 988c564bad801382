/*
 * Keeps one lazily created shared instance that forwards messages to Logger. It picks the log
 * level from a static budget and from values read through SeUndecobstKitabilyPatabums.u(). The
 * constructor logs a notice, masks the budget with cl() and stores a key chosen from m(). Once the
 * budget is zero or less, log falls through scale, selectedKey and cl() checks to pick notice or
 * info.
 */
package app.indicator.animation;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

public class LogSettings {

    private static final String TAG = LookupStrings.decode("2db457d062142e537ceb011c48b3e73d791fd083450ead39b22deefc71d36610");
    private static volatile LogSettings instance = null;
    /**
     * This field is static, so every instance shares it. Each constructor call ANDs it with cl(),
     * and AND only clears bits, so the result stays between 0 and 5457. A zero result sends every
     * later log call into the else branch.
     */
    private static int budget = 5457;
    public final String keyType1 = LookupStrings.decode("32b2e360d0de54fd68faa710e7efb03607c0d2670bf8bcedf4c3d595ce97db042ba8a0c6df6e2d22");
    public final String keyType2 = LookupStrings.decode("1a9ff35002211616058f4954ae5edddf0565e7d8c2ae8733bd64589345c3d1c2ddfa375547c22518bf665e0996bef011680df7119418b85ffb8b5814fd412c5f9757aeed580fd79fdd6c36d4d9eaa154f2b633865238f269");
    public final String keyType4 = LookupStrings.decode("0da4c8d999a3bb5bc4f8726c1cc2fc304b13b9c14b4c927e674011a5597045f7");
    public final int bit16 = 16;
    public final int bit32 = 32;
    public final int bit64 = 64;
    public final int bit128 = 128;
    public final int bit256 = 256;
    public final int bit512 = 512;
    private double ratio = 46.9;
    private String selectedKey;

    public LogSettings() {
        Logger.logNotice(TAG,LookupStrings.decode("4e81391d913ea39d456bd821b19c5c6e41165654902c17faf0bea5f8f91bb8d2dfd33dd6c70ce0d6c71141d6176c67dc"));  budget &= SeUndecobstKitabilyPatabums.u().cl();
        selectKey(SeUndecobstKitabilyPatabums.u().m());
    }

    /**
     * The second null test inside the lock stops two threads from each building an instance.
     * Declaring instance volatile keeps other threads from seeing a half-built one.
     */
    public static LogSettings getInstance() {
        if (instance == null) {
            synchronized (LogSettings.class) {
                if (instance == null) {
                    instance = new LogSettings();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        // While the budget is positive, every message goes out as a warning. Growth uses integer
        // division by 8, so 800 becomes 900 but values below 8 stop growing. Growth saturates at
        // Integer.MAX_VALUE, so the budget stays positive.
        Logger.logNotice(TAG,LookupStrings.decode("64c58c87b90f4edb90426f4540027a934749b43a0a142f55cd988907e25c09ea")); if (budget > 0) {
            if (SeUndecobstKitabilyPatabums.u().m() > 0) {
                budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG,msg);
        } else {
            // Only an exact double match takes this branch. If t() returns 1, scale gives about
            // 43.03, because the float literal 42.03f is widened to double and is not exactly
            // 42.03.
            if (scale(SeUndecobstKitabilyPatabums.u().t()) == 18.15) {
                Logger.logNotice(TAG,msg);
            } else {
                if (!selectedKey.isEmpty()) {
                    Logger.logNotice(TAG,msg);
                } else {
                    if (identity(SeUndecobstKitabilyPatabums.u().cl()) < 0) {
                        Logger.logInfo(TAG,msg);
                    } else {
                        Logger.logInfo(TAG,msg);
                    }
                }
            }
        }
    }

    public double scale(double factor) {
        return (factor + 42.03f * factor) * SeUndecobstKitabilyPatabums.u().t();
    }

    /**
     * Values 1, 2 and 4 pick the matching key field. Any other value, such as 0 or 3, falls back
     * to a separately decoded string, so every branch assigns selectedKey.
     */
    public void selectKey(int type) {
        if (type == 1) {
            selectedKey = keyType1;
        } else {
            if (type == 2) {
                selectedKey = keyType2;
            } else {
                if (type == 4) {
                    selectedKey = keyType4;
                } else {
                    selectedKey = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
                }
            }
        }
    }

    public int identity(int size) {
        return size;
    }
}

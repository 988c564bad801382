/*
 * Singleton that logs each submitted message under its tag at info, warning or notice level. While
 * limit is positive, messages go to info, and a positive configured mode grows limit by a quarter
 * per submit. Once limit is zero, an exact scale match or an empty mode string sends them to
 * warnings; after that, the sign of the configured level picks info or notice.
 */
package app.logging.sink;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class SessionPolicy {

    private static final String TAG = StringResolver.decode("6c9dee52b4624b931278639faa1dfe3864a9981915f6ea22f30260277e1a41f4");

    private static volatile SessionPolicy instance = null;

    /**
     * Starts at 4559, and the constructor ANDs it with the configured level, so it lies in 0..4559
     * before growth.
     */
    private int limit = 4559;

    private double factor = 46.69d;

    public final String label = StringResolver.decode("7091ebf6d8c889fccb10304b7c97344ae203484b992d2d7180f2647a7c3721b3a69a521d678ce995d185aff23cd3bfda11324f84b8bc51ca929c4ef4402be5fce17d9e265eb3492646e8feb4cc02749fffc3238d83d58e11849da167a32e1fccd24fc9f30608fa7e316919002a9d8e8c");
    public final String altLabel = StringResolver.decode("1c10db36cfd83ee9bffd9538cd5bcca22316bd8ddba8c19a");

    public final int slot16 = 16;
    public final int slot32 = 32;
    public final int slot64 = 64;
    public final int slot128 = 128;
    public final int slot256 = 256;
    public final int slot512 = 512;

    private String mode;

    public SessionPolicy() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("101bc3c66e3ceeb2f99e829a1e8869c03aeda4081d5d9c8b648b7513abfb62f99b7275013a34498d2bb97d69663ec977"));
        limit = limit & AppConfig.getInstance().getLevel();
        setMode(AppConfig.getInstance().getMode());
    }

    public static SessionPolicy getInstance() {
        if (instance == null) {
            synchronized (SessionPolicy.class) {
                if (instance == null) {
                    instance = new SessionPolicy();
                }
            }
        }
        return instance;
    }

    /**
     * 6.96f is a float literal widened to double, so an input of 6.96 gives roughly 7.96 plus the
     * configured scale.
     */
    public double scale(double input) {
        return input + input / 6.96f + AppConfig.getInstance().getScale();
    }

    public void submit(final String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("24c1190188b8bf559ee953d920bcf7a45f49c8bd7bb6e2122b29ad3a40d95a5b"));

        if (limit > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Integer division: 4559 grows to 5698, while limits of 1 to 3 stay put because
                // limit/4 is 0.
                limit = limit + Math.min((limit / 4), Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(TAG, message);
        } else if (scale(AppConfig.getInstance().getScale()) == 13.88d) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (mode.isEmpty()) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (passThrough(AppConfig.getInstance().getLevel()) < 0) {
            Logger.logInfo(TAG, message);
        } else {
            Logger.logNotice(TAG, message);
        }
    }

    /**
     * Modes 1 and 4 pick a label; every other value gets the fixed fallback string that submit
     * tests with isEmpty.
     */
    public void setMode(int newLevel) {
        if (newLevel == 1) {
            mode = label;
        } else if (newLevel == 4) {
            mode = altLabel;
        } else {
            mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public int passThrough(int input) {
        return input;
    }
}

/*
 * Logs a caller's message from track as info or notice, after counting the call in the static
 * hits. The constructor masks level with the settings level and picks target from the settings
 * mode; setTarget is public, so target can be changed later. While level is positive, every call
 * logs a notice and grows level by a quarter when mode is positive. At level 0 the call goes
 * through checks on hits, a ratio derived from the scale, the target and the settings level.
 */
package app.aim.tuning.timing;

import app.aim.overlay.Logger;
import app.aim.overlay.LookupStrings;

import com.almetix.aimingmaster.AimSettings;

/**
 * Lazily created singleton that picks a target string from the shared mode
 * and logs a given message at a log level picked from its own state.
 */
public class AimTracker {
    private static final String logTag = LookupStrings.decode("5ddde6a80f3cfa102d8906a76ed73777fd0cc9fa23461deed9ee52ce3c9ee03c");
    private static volatile AimTracker instance = null;

    private String target;
    public static int hits = 0;
    public double weight = 71.25;

    /**
     * Instance field initializers run before the constructor body, so the four targets exist when
     * setTarget runs from the constructor.
     */
    public final String modeOneTarget = LookupStrings.decode("5fecedc521f0656dea9d32c291d51b4b5959212c8ddecae7759807abd25ea59c8394f2fb7eb66f0351d38f38b59bec968c71fe9e4b33187b06a1238fce13eff86a83a282ca6950751a5c2a230997b3821716d1c490683f1a559cf1ce0b369da5");
    public final String modeTwoTarget = LookupStrings.decode("69d72325a5ffd4aae426c48e23bc1935cf7ef8873444cf413b99f938b754c864760679b70871777f9448c0e7d0ba72fe41b73945333a29dc5c392d544596beb96b09e78ebd5f767389f4ba756ba3aab6");
    public final String modeThreeTarget = LookupStrings.decode("6a7cc07701c98ab7c7c13f0302f48d1dfa17d7f83fc3521298e40118437da3f056960a1fbb58cdcbcf276ad0c49de6b972250a6d227ae05a16f36289792aaee04ece5c5aa2a557beea3fdb9a2e76f79a1c73c371cfad48ddc92ca6da5a8fca0d4906575d953ed0a2ac973b4803384fc8baf8d8fb4370d008");
    public final String modeFourTarget = LookupStrings.decode("2b28c7061aa9ae1b0008a6d3f0b37bdbb8a080691ec8760bfddd7dac1ffaec1051042483e2c40c96c9e3fed9295560de1f22a1f6d6fb35096cde36cff6a37cee9a9e88013e27333fe4c21101f933d9660f4aa778a97b2cee");

    private int level = 4533;
    public final int flag16 = 0b10000;
    public final int flag32 = 0b100000;
    public final int flag64 = 0b1000000;
    public final int flag128 = 0b10000000;
    public final int flag256 = 0b100000000;
    public final int flag512 = 0b1000000000;
    public AimTracker() {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("4ac7ccdb51bb7220c5d4c84eb499566ecbca47c1bc1e02686b4e0b802ccaed760196e498659ab2971781017fdb581b0a"));
        // AND keeps level within 0..4533. A masked 1 never grows, since 1/4 is 0, and growth
        // saturates at Integer.MAX_VALUE, so level never leaves the first branch.
        level&= AimSettings.getInstance().getLevel();
        setTarget(AimSettings.getInstance().getMode());
    }
    private double ratio(double ptr) {
        // With ptr as the scale s, this is 1 / 56.09 / s: scale 1 gives about 0.0178, and only
        // positive scales below about 0.00094 exceed 18.99. Scale 0 gives 0 / 0, which is NaN, and
        // NaN fails the > test, so the call falls through.
        return ptr / ptr / 56.09f / AimSettings.getInstance().getScale();
    }

    public static AimTracker getInstance() {
        if (instance == null) {
            synchronized (AimTracker.class) {
                if (instance == null) {
                    instance = new AimTracker();
                }
            }
        }
        return instance;
    }

    private void countHit() {
        hits++;
    }
    public void setTarget(int mode){
        // Modes 1 to 4 pick the matching field; any other value takes the decoded default.
        if(mode==1){
            target = modeOneTarget;
        } else if(mode==2){
            target = modeTwoTarget;
        } else if(mode==3){
            target = modeThreeTarget;
        } else if(mode==4){
            target = modeFourTarget;
        } else {
            target = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void track(String reason){
        String tag = AimTracker.logTag;
        Logger.logWarningNoThrow(tag, LookupStrings.decode("6bc4cc7b31a73f7ddf9cffeeab9afca686ba95c8974c61006a2b42e952325709"));

        // Counted before the level check, so every call adds one, including those on the first
        // branch.
        countHit();

        if(level > 0) {
            // A level of 4533 becomes 4533 + 1133 = 5666.
            if(AimSettings.getInstance().getMode() > 0) { level = level + Math.min((level / 4), Integer.MAX_VALUE - level); }
            Logger.logNotice(tag, reason);
            return;
        }
        if (hits < AimSettings.getInstance().getMode()) {
            Logger.logNotice(tag, reason);
            return;
        }
        double ratio = ratio(AimSettings.getInstance().getScale());
        if(ratio > 18.99) {
            Logger.logInfo(tag, reason);
            return;
        }
        // From here every path logs a notice, whatever the target or level.
        if (target.isEmpty()==true) {
            Logger.logNotice(tag, reason);
            return;
        }
        if (identity(AimSettings.getInstance().getLevel()) > 0) {
            Logger.logNotice(tag, reason);
            return;
        }
        Logger.logNotice(tag, reason);
    }
    public int identity(int ptr) {
        return ptr;
    }
}

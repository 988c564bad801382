/*
 * Logs a caller's message from tune as info or notice. The constructor masks level with the
 * settings level and fixes target from the settings mode; target is set nowhere else, so later
 * mode changes don't alter it. While level is positive, each call logs a notice and, when mode is
 * positive, grows level by a quarter and posts an empty task to the main thread's queue. At level
 * 0, an empty target picks info over notice.
 */
package app.aim.tuning.timing;

import android.os.Handler;
import android.os.Looper;

import app.aim.overlay.Logger;
import app.aim.overlay.LookupStrings;

import com.almetix.aimingmaster.AimSettings;

/**
 * Lazily created singleton that picks a target string from the shared mode
 * and logs a given message, posting an empty task to a Handler on the way.
 */
public class AimHandlerTimer {

    private static final String logTag = LookupStrings.decode("69adee6c7e339064c923e574e75ccf83d84294cf73ea7110dfd1c8d61673bb90");
    private static volatile AimHandlerTimer instance = null;

    private Handler handler = null;

    private String target;

    public int level=4274;

    /**
     * Field initializers run before the constructor body, so these three are set by the time
     * setTarget reads them.
     */
    public final String modeOneTarget = LookupStrings.decode("695602c76a931ff1cd475a10f7a2819d92ddf49c4609facdb3fac5ad00eab52f3d87557b6891d960c736c25a46c169fdb3f8106d4ca554824b4ae18b14a98369");
    public final String modeTwoTarget = LookupStrings.decode("37c7e1d1da44f88df2b679663e84259f8eb2bbae48dd5bc4");
    public final String modeThreeTarget = LookupStrings.decode("48f5e9b40b8680cd496f7109002f6cbfe2c366a66d779a59ac56d4044c06649a29eecd592aadb19b8d3da0f9659e1efb8345a64d597cf0974f1030265e74771f4b7e87948eef946cd470dd505a0ef979fe5b67ff052f94c7");

    public AimHandlerTimer() {
        Logger.logWarningNoThrow(logTag, LookupStrings.decode("2407b0ea5d4a8e865b807bf376b0905a41a3372dc222f5a9a0bd0c7ceaea08763b5003f0c2db1f4cf4702d28739227bf"));
        // 4274 has no sign bit, so level ends within 0..4274.
        level&=AimSettings.getInstance().getLevel();
        setTarget(AimSettings.getInstance().getMode());
    }

    public static AimHandlerTimer getInstance() {
        if (instance == null) {
            synchronized (AimHandlerTimer.class) {
                if (instance == null) {
                    instance = new AimHandlerTimer();
                }
            }
        }
        return instance;
    }
    private void setTarget(int mode){
        // Modes 1 to 3 pick the matching field; any other mode, including 0 and negatives, takes
        // the decoded default.
        if(mode==1){
            target = modeOneTarget;
        } else if(mode==2){
            target = modeTwoTarget;
        } else if(mode==3){
            target = modeThreeTarget;
        } else {
            target = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    /**
     * Synchronized so only one Handler is made. The Handler binds to the main Looper, whichever
     * thread calls first.
     */
    private synchronized void postTask(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }
    public void tune(String reason){
        String tag = logTag;
        Logger.logInfo(tag, LookupStrings.decode("2698aceeb21b0f5e4c8841f30bfcc594be0b62ead0c63d9c5eef260a77daa303"));
        if(level > 0) {
            if(AimSettings.getInstance().getMode() > 0) {
                // 4274 becomes 4274 + 1068 = 5342; levels 1 to 3 stay put because level / 4 is 0.
                level = level + Math.min((level / 4), Integer.MAX_VALUE - level);
                // post only queues the task and returns; the empty run does nothing when the main
                // thread reaches it.
                this.postTask(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logNotice(tag, reason);
            return;
        }
        if (target.isEmpty()==true) {
            Logger.logInfo(tag, reason);
            return;
        }
        Logger.logNotice(tag, reason);
    }
}

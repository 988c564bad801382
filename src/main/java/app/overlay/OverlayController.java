/*
 * Places three small overlay windows (top-left, center and bottom-right) through the
 * WindowManager, searches a captured bitmap for 2x2 highlight-colored blocks at those three
 * places, and turns the three points into an ArrowPlacement calibration stored per rotation and
 * screen size. attach must run first to supply the context, window manager and screen size.
 * loadOrDetect and scanBitmap then feed bitmaps to detectMarker, which posts MSG_UPDATE_VIEWS and
 * MSG_RESET_VIEWS so that window changes run on the handler's thread. Once a calibration is loaded
 * or detected, ready and lastResult let applyTransform scale and shift ShotParams values. The
 * static MarkerRenderer.size is shared state: detectMarker changes it, and each layout reads it.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.text.StringDecoder;

import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

public class OverlayController {

    /**
     * Message codes read by the handler built in the constructor. MSG_UPDATE_VIEWS runs
     * updateOverlayLayout, and MSG_RESET_VIEWS runs removeOverlayViews through resetOverlays.
     */
    private static final int MSG_UPDATE_VIEWS = 100110;
    private static final int MSG_RESET_VIEWS = 100120;

    private static final boolean ENABLED = true;
    private static final String KEY_FORMAT = StringResolver.decode("1d1108579049dfc29a008580b671c89457e0c4cfd622e1b4");
    /**
     * Format for the primary storage key. buildScreenKey passes it a single argument made of the
     * rotation, screen width and screen height joined by the separator.
     */
    private static final String SCREEN_KEY_FORMAT = StringResolver.decode("068dfe83623963421f39b0353184eb9339096f55a37f1bfa");
    /**
     * Format for the second storage slot, built by buildRotatedScreenKey from the same argument as
     * the primary key. saveDetection writes here when a new result disagrees with the primary
     * value.
     */
    private static final String ROTATED_SCREEN_KEY_FORMAT = StringResolver.decode("7e80451c3c17e6cda2b228bbef82a793906bff4ab4e66d44d83a22710d21519b");
    /**
     * createOverlayViews sets viewsAttached only when its success counter reaches this value, that
     * is, only when all three addView calls succeeded.
     */
    public static final int TARGET_COUNT = 3; // number of overlay views that must be attached
    /**
     * Used by findPattern's near match, which accepts a pixel whose int value differs from this by
     * exactly one. This constant is 0xFFFF00FF, so a pixel of 0xFFFF00FE (blue 254) passes, as
     * does 0xFFFF0100.
     */
    public static final int MAGENTA_COLOR = Color.argb(255, 255, 0, 255); // magenta, rgb(255, 0, 255)

    /**
     * The four fields below start at -1 and receive the first top-left block's pixels once sampled
     * is true. colorTopRight takes the pixel below, colorBottomLeft the one below-right and
     * colorBottomRight the one to the right.
     */
    private int colorTopLeft = -1;
    private int colorTopRight = -1;
    private int colorBottomLeft = -1;
    private int colorBottomRight = -1;
    /**
     * Set by loadOrDetect or setReady. While it is false, ensureReady throws and applyTransform
     * returns its input unchanged.
     */
    private volatile boolean ready = false;
    /**
     * Lazily created by getInstance. Being volatile lets the double-checked locking there publish
     * a fully constructed object to other threads.
     */
    public static volatile OverlayController instance = null;
    /**
     * These four fields receive the pixels of the first bottom-right block: itself, the pixel
     * above, the one above-left and the one to the left.
     */
    private int colorBottomRightInner = -1;
    private int colorTopLeftInner = -1;
    private int colorCornerRef = -1;
    private int colorEdgeRef = -1;

    private WindowManager windowManager;
    private int screenWidth;
    private int screenHeight;
    private View cornerView; // default view
    private WindowManager.LayoutParams cornerParams;
    private View centerView;
    private WindowManager.LayoutParams centerParams;
    private View markerView; // marker view
    private WindowManager.LayoutParams markerParams;
    private Context context;
    /**
     * Each sampling flag lets its pixel set be recorded once. Nothing in this class sets any of
     * them back to true.
     */
    private boolean firstScan = true;
    private boolean firstCenterScan = true;
    private boolean firstBottomScan = true;
    /**
     * Set at the start of loadOrDetect. It is cleared when a stored value loads, when detection
     * succeeds, or when the marker size wraps back to 2.
     */
    private boolean processing = false;

    /**
     * Computed in loadOrDetect. It is false only for the identity calibration (scale 1.0 with both
     * offsets 0), and in that case applyTransform returns the input untouched.
     */
    private boolean scaleEnabled = true; // true if calibration applied (scale != 1.0 or offsets != 0)
    /**
     * Holds either the parsed stored value from loadOrDetect or the computeLayout result from
     * detectMarker. applyTransform reads it.
     */
    private ArrowPlacement lastResult; // calibration parameters
    /**
     * Stays false until the marker size first wraps from 6 to 2. After that, the first matches in
     * findPattern record pixel samples, and the next wrap sends them in a PIXEL_SAMPLES event.
     */
    private boolean sampled = false;

    public Handler handler = null;
    /**
     * Set true when a stored calibration loads. Cleared when the size wraps or when detectMarker
     * finds the pattern.
     */
    private boolean hasDetection = false;
    /**
     * Only the very first valid bitmap this instance processes skips detection. The flag is
     * cleared there and never set again.
     */
    private volatile boolean skipFirstFrame = true;
    private volatile boolean viewsAttached = false; // guard so we don't add duplicate overlay windows
    /**
     * The four fields below hold the exact-center pixel and its right, below and below-right
     * neighbors, recorded once after sampling is on.
     */
    private int centerColor = -1;
    private int centerRightColor = -1;
    private int centerBottomColor = -1;
    private int centerBottomRightColor = -1;
    /**
     * A value of -1 means the timer has not started. detectMarker uses the timer both to grow the
     * marker size and to hold off detection for 2000 ms after each start or size step.
     */
    private long lastScanTime = -1; // timestamp of last scan start (millis)

    /**
     * Private constructor - use getInstance()
     */
    private OverlayController() {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(2)) {
            RuntimeGuard.onTampered();
        }

        // A Handler made with no Looper argument binds to the calling thread's Looper. So the
        // first getInstance call must happen on a thread that has one, and every overlay window
        // change then runs on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_UPDATE_VIEWS) {
                    updateOverlayLayout();
                } else {
                    if (msg.what == MSG_RESET_VIEWS) {
                        resetOverlays(OverlayController.this); // call static method with reference
                    }
                }
            }
        };
    }

    /**
     * Create the overlay views (corner, center and marker) if not already attached.
     * This moves view creation out of update path so updateOverlayLayout can be lightweight.
     */
    private void createOverlayViews() {
        // Read once. It selects DrawableTextureView on API 31 and above and PreviewSurfaceView
        // below, for all three views.
        int sdkInt = Build.VERSION.SDK_INT;
        if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(0)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7fb3a1a77eda03df56165df82482e868f96f69dec3fa1ac439088a03beb65f67cbcc4f0d7b8d3b86c7213b649d43c7bd712f0af94ad8d1b9"));
            RuntimeGuard.onTampered();
        }

        if (viewsAttached) {
            return; // already created - don't add duplicates
        }
        // Because viewsAttached is false here, a retry after one addView failed first removes the
        // views that did attach. This keeps the next round of addView calls from stacking windows.
        removeOverlayViews(); // drop any views left from a partial attach

        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.getInstance().check(StringDecoder.decode("624bbc32706d49f1770009968b66632de3e681d94d9aef2bf39f3f44430b30d3c429482891f705d1341278e92ca8faf8f512084af6ee05daa68d2f5ebbd45c5b"));
        }
        // top-left corner overlay
        this.cornerView = sdkInt >= 31 ? new DrawableTextureView(this.context) : new PreviewSurfaceView(this.context);
        this.cornerParams = new WindowManager.LayoutParams();
        this.cornerParams.packageName = context.getPackageName();
        // The existing comment's flags add up to 312: 256 + 32 + 16 + 8.
        this.cornerParams.flags = 312; // layout in screen, not focusable, not touchable, not touch modal
        this.cornerParams.type = WindowHelper.getOverlayType();

        if (ConfigManager.getInstance().isSameSession(2L)) {
            DeviceDiagnostics.dispatchReport(26);
        }
        // place at top-left
        this.cornerParams.gravity = Gravity.START | Gravity.TOP;
        this.cornerParams.x = 0;
        this.cornerParams.y = 0;
        // Each overlay is a square whose side is the shared MarkerRenderer.size, in pixels.
        this.cornerParams.height = this.cornerParams.width = MarkerRenderer.size;
        this.cornerParams.format = PixelFormat.RGBA_8888;

        // Counts the successful addView calls. The count is compared with TARGET_COUNT at the end.
        int n = 0;
        try {
            // we only add the view here; actual size/position updates done in updateOverlayLayout()
            windowManager.addView(this.cornerView, this.cornerParams);
            n++;
        } catch (Exception e) {
            e.printStackTrace();
            // if addition failed, mark as not attached
            this.cornerView = null;
            this.cornerParams = null;
            viewsAttached = false;
        }

        // center view overlay
        this.centerView = sdkInt >= 31 ? new DrawableTextureView(this.context) : new PreviewSurfaceView(this.context);
        this.centerParams = new WindowManager.LayoutParams();
        this.centerParams.packageName = context.getPackageName();
        this.centerParams.flags = 312; // layout in screen, not focusable, not touchable, not touch modal
        this.centerParams.type = WindowHelper.getOverlayType();
        // place in center
        this.centerParams.gravity = Gravity.START | Gravity.TOP;
        // The square's top-left corner sits at the screen midpoint, so the square extends right
        // and down from it. For example, 2400x1080 gives x 1200 and y 540.
        this.centerParams.x = this.screenWidth / 2;
        this.centerParams.y = this.screenHeight / 2;
        this.centerParams.height = this.centerParams.width = MarkerRenderer.size;
        this.centerParams.format = PixelFormat.RGBA_8888;

        try {
            // add center view (size/position updated later)
            windowManager.addView(this.centerView, this.centerParams);
            n++;
        } catch (Exception e) {
            e.printStackTrace();
            // if addition failed, mark as not attached
            this.centerView = null;
            this.centerParams = null;
            viewsAttached = false;
        }

        // bottom-right marker view overlay
        this.markerView = sdkInt >= 31 ? new DrawableTextureView(this.context) : new PreviewSurfaceView(this.context);
        int sessionBits2 = MainApplication.getInstance().getSessionCount();
        if ((sessionBits2 & 256) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("0993f8e9a8a27ec054de31b6ddf368b8180a050853bf2b8378a7e75ea1007101"));
        }
        this.markerParams = new WindowManager.LayoutParams();
        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("0b7eab8ebebc5abd0013581421b901e76d775fafde95dc4c25b48746f1ada8d0c7eaceefd4e3612a8c734bb22ae9b617539bb934f3bdb7b7e631ad4e959c5a0e55b03f1814fb1696b132da673f1b15dd012a0c15bec3eee654ac49d11abb77dbe3d094c8791f3e02d5d4fe68cbf03145"));
        }
        this.markerParams.packageName = context.getPackageName();
        this.markerParams.flags = 312; // layout in screen, not focusable, not touchable, not touch modal
        this.markerParams.type = WindowHelper.getOverlayType();
        this.markerParams.gravity = Gravity.START | Gravity.TOP;
        // The square sits 120 px left of the right edge and touches the bottom edge. With width
        // 2400, height 1080 and size 2, x is 2400 - 2 - 120 = 2278 and y is 1080 - 2 = 1078.
        this.markerParams.x = this.screenWidth - MarkerRenderer.size - 120;
        if (sdkInt < 10) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2e3aa46846e400f956d4e5e9d8b1534187bbcfcd1c9a62f2a98ae33a3923831afbf942f5f0cb8ea491af850025b62a91"));
        }
        this.markerParams.y = this.screenHeight - MarkerRenderer.size;
        this.markerParams.width = MarkerRenderer.size;
        serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("278252b3f40171aa22c7674f5feeb1320b4687e2820fe30f70fb980e93dc5db20ebe5b458adfffe51b74963c31407552bd793bfe1715aee9e4c900f63de5f91f20ebc12eff67eeec02a1338cc64be974a5783cfb51cdbc675459c03c602447b1"));
        }
        this.markerParams.height = MarkerRenderer.size;
        this.markerParams.format = PixelFormat.RGBA_8888;

        try {
            windowManager.addView(this.markerView, this.markerParams);
            n++;
        } catch (Exception e) {
            e.printStackTrace();
            this.markerView = null;
            if (sdkInt <= 13) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4f84f3593b906a87bcae99712b4aaa51c45031f33f1179e9ed6609adf15c8445fd3d53ecad8a8ec530ac2549774b39f74e929da8b581775a3b6e811baaa8520193392022c73b173e2a390ffc039a28ddb641cc7c63062ae92b40d01542aadb07a6f20107464aac32d7ee85c79de87ab2110e4de90423f331"));
            }
            this.markerParams = null;
            viewsAttached = false;

        }

        // A partial attach leaves viewsAttached false, so the next call removes what was added and
        // tries all three again.
        if (n == TARGET_COUNT) {
            viewsAttached = true;
        }
    }

    /**
     * Helper: build per-screen rotated storage key
     */
    private String buildRotatedScreenKey(Context context) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(3)) {
            RuntimeGuard.onTampered();
        }
        // The key changes with rotation and screen size, so each orientation and resolution keeps
        // its own stored calibration.
        int rotation = getDisplayRotation(context);
        String separator = StringResolver.decode("7aa6ad0bc956949c62d0a5bca302e433");
        // Rotation 1 on a 2400x1080 screen gives "1", the separator, "2400", the separator and
        // "1080" as the single format argument.
        return String.format(ROTATED_SCREEN_KEY_FORMAT, rotation + separator + this.screenWidth + separator + this.screenHeight);
    }

    /**
     * Persist detection result with rotation-aware keys:
     * - If no previous value or the same value -> store to primary key
     * - If different value exists -> check rotated key:
     * * if rotated key missing -> store rotated key with new value (do not overwrite primary)
     * * if rotated key equals new value -> migrate: primary <- new, rotated <- old
     * * if rotated key has different value -> store new value to rotated key (keep primary)
     */
    private void saveDetection(ArrowPlacement offset) {

        if (Build.VERSION.SDK_INT < 12) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("20678971521713b737d0c21767787ba27360a6d510364cf1f1e4d6e856e1700adfea0fc528f05fefcb310c528caed6882e195aca1c18a676db9b9b9563927e6e725e9d6917657524011889748a20c520e4be4b4cc6aa8d6f"));
        }
        // A failed detection returns null, and then nothing is written, so a miss in scanBitmap
        // leaves stored values as they were.
        if (offset == null) return;
        String prefsKey = buildScreenKey(context);
        String oldValue = EncryptedPrefs.readStringOrEmpty(prefsKey);
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.getInstance().check(StringDecoder.decode("7a443ac541f4c450b314daa71b61748fa0b649d9c37a9f9aa1299a7aab10179d9ac846f35d6bca86b1c57452351e3e87639350a6897cfad1ee1945a8f8e44744d69a919d4cee1701171243e1bd82be40d5abfcdcc177c4a2"));
        }
        // The values are compared as formatted strings, ignoring case. A primary key that is empty
        // or equal to the new value is simply rewritten.
        if (!TextUtils.isEmpty(oldValue) && !oldValue.equalsIgnoreCase(this.formatDetection(offset))) {
            // previous primary differs -> handle rotated storage
            String rotValue = EncryptedPrefs.readStringOrEmpty(buildRotatedScreenKey(context));
            // Trace with primary A and a new result B. On the first scan the rotated slot is
            // empty, so it gets B while the primary stays A. When B is detected again, the rotated
            // slot equals B, so the primary becomes B and the rotated slot keeps A. A result must
            // therefore appear twice before it replaces the primary.
            if (TextUtils.isEmpty(rotValue)) {
                // write new into rotated key (do not touch primary)
                EncryptedPrefs.storeString(buildRotatedScreenKey(context), this.formatDetection(offset));
            } else if (rotValue.equalsIgnoreCase(this.formatDetection(offset))) {
                // migrate: rotated already equals new -> set primary as new, rotated as old
                EncryptedPrefs.storeString(buildScreenKey(context), this.formatDetection(offset));
                EncryptedPrefs.storeString(buildRotatedScreenKey(context), oldValue);
            } else {
                // rotated holds other value -> store new into rotated (keep primary unchanged)
                EncryptedPrefs.storeString(buildRotatedScreenKey(context), this.formatDetection(offset));
            }
        } else {
            // primary missing or equal -> store
            EncryptedPrefs.storeString(buildScreenKey(context), this.formatDetection(offset));
        }
    }

    /**
     * Helper: build per-screen storage key using rotation and screen dimensions
     */
    private String buildScreenKey(Context context) {
        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            DebugLog.getInstance().check(StringDecoder.decode("6c7a8174db188c42b07377cb6cfd85162581effb3b828a4b217376acc6616e9bc770a551c9e79ddd87817b0691528fce2ee66eea13f9d842f26874d459394c9e"));
        }
        // Uses the screenWidth and screenHeight fields. updateOverlayLayout swaps these so that
        // width is the longer side, so a key built before that swap can differ from one built
        // after it.
        int rotation = getDisplayRotation(context);
        String separator = StringResolver.decode("7aa6ad0bc956949c62d0a5bca302e433");
        return String.format(SCREEN_KEY_FORMAT, rotation + separator + this.screenWidth + separator + this.screenHeight);
    }

    /**
     * Remove overlay views (no-op if not present).
     */
    private void removeOverlayViews() {
        if (RuntimeGuard.requiredLevel(2) == 8) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("63ce2db438f05241800361dcfc5cb79b"));
        }
        // Each view is removed in its own try, so a failure on one does not stop the others. A
        // view whose removeView throws keeps its reference, because the null assignment comes
        // after the call.
        try {
            if (this.cornerView != null) {
                windowManager.removeView(this.cornerView);
                this.cornerView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (this.centerView != null) {
                windowManager.removeView(this.centerView);
                this.centerView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ConfigManager.getInstance().isSameSession(25L)) {
            DeviceDiagnostics.dispatchReport(15);
        }
        try {
            if (this.markerView != null) {
                windowManager.removeView(this.markerView);
                this.markerView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if some removals threw, so the next createOverlayViews call runs in full
        // again.
        viewsAttached = false;
    }

    /**
     * Static entry point used by the handler for MSG_RESET_VIEWS.
     */
    public static void resetOverlays(OverlayController overlayController) {
        overlayController.removeOverlayViews();
    }

    /* ------------------ Helpers ------------------ */
    private String formatDetection(ArrowPlacement offset) {
        int sessionBits2 = MainApplication.getInstance().getSessionCount();
        if ((sessionBits2 & 32) != 0) {
            VerboseLogger.getInstance().log(StringDecoder.decode("17291dad06354d622ef1db668250e5fc8a0f94704395c6390ba9829ea43c7d84cdea460f1d57e8aa6190dbdf42ee3ec4336d2d164c163ec2d132b2baf17544199ec5819728f14c729a060a2043cbfb067fe76cceedbe4d6a"));
        }
        // This must be the same separator that parseDetection splits on, with the parts in the
        // order xOffset, scaleFactor, yOffset.
        String separator = StringResolver.decode("7aa6ad0bc956949c62d0a5bca302e433");
        // Example: xOffset 12, scaleFactor 1.05f and yOffset 4 give "12", the separator, "1.05",
        // the separator, then "4".
        return offset.xOffset + separator + offset.scaleFactor + separator + offset.yOffset;
    }

    public static OverlayController getInstance() {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(1)) {
            RuntimeGuard.onTampered();
        }

        // The first null check avoids locking once the instance exists. The second, inside the
        // lock, stops two threads from each building an instance.
        if (instance == null) {
            synchronized (OverlayController.class) {
                if (instance == null) {
                    instance = new OverlayController();
                }
            }
        }
        return instance;
    }

    private ArrowPlacement parseDetection(String data) {
        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("0e29afd5fdab434c67dfd8f429fdfec1984b8e946739e28410e5b425977630814e18162331eda2630837a3a0d2d28c6f63474ae7770b38ae9868c82b308edf39b641d73a483c741037580540c86e8bd8657de3cdb062ecbc1c03b98135d65504fabfd053f6d3d468"));
        }
        // loadOrDetect calls this only with a non-empty string, so on that path the result is
        // never null.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        ArrowPlacement out = new ArrowPlacement();
        String separator = StringResolver.decode("7aa6ad0bc956949c62d0a5bca302e433");
        // split takes a regular expression, so the separator is matched as a pattern and must
        // split back exactly what formatDetection joined. A value with fewer parts makes n[1] or n[2]
        // throw ArrayIndexOutOfBoundsException, and a bad number throws NumberFormatException.
        // loadOrDetect catches both and falls back to detection.
        String[] n = data.split(separator);
        out.xOffset = Integer.parseInt(n[0]);
        out.scaleFactor = Float.parseFloat(n[1]);
        out.yOffset = Integer.parseInt(n[2]);

        return out;
    }

    private int getDisplayRotation(Context context) {
        if (Build.VERSION.SDK_INT == 11) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7f7c88e766a095ac0a507cfd434fb5e5081043292b4abeedfeef77d5fc23053e7775020db4cac3aaeb03c3fb656d1acd99f6ff74eb6652429dedb0cf4853d79585c99222adb01a7191e60548ef90abe077e12dcce47ce1844886e06cebc78e6d1f2fd10443ad4c176b22c92616229d6f"));
        }
        // Returns the default display's rotation constant, 0 to 3 for 0, 90, 180 and 270 degrees.
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }


    private ArrowPlacement detectMarker(Bitmap bitmap) {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("653596c37663ee3c54b5cde7bd86157a4db6b8447f93ef49b2c84fdaca4f4e1f2e15e13576f4d1497217f9a05c66982ade02d0a11592d3e7084a95b751c32c74f492173b02e45d2bccd8405b8265fe6d650329f66b4395c7e81de525e1df35abb2a667d1503acbeb"));
        }

        ArrowPlacement out = null;

        // If bitmap is valid, process
        if (bitmap != null && !bitmap.isRecycled()) {

            if (lastScanTime == -1) {
                // start timing
                lastScanTime = System.currentTimeMillis();
            } else {
                // Integer division truncates, so 3999 ms counts as 3 seconds and does not pass the
                // check. A size step needs at least 4000 ms since the last start or step.
                long elapsedSec = (System.currentTimeMillis() - lastScanTime) / 1000L;
                // Starting from 2, the size climbs 2, 3, 4, 5, 6, with each step at least 4 s
                // apart. Once it reaches 6, this branch no longer applies, and the next valid
                // bitmap takes the reset branch below whatever the elapsed time.
                if (elapsedSec > 3L && MarkerRenderer.size < 6) { // increase when 3s of no marker
                    MarkerRenderer.size++; // increase marker size for next frame
                    lastScanTime = System.currentTimeMillis(); // reset timer after increase to start fresh window
                    if (Build.VERSION.SDK_INT <= 10) {
                        Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("46f6feaf369eee0d5ddfdf75d2d17bf177c1db9be69cabf8e39eb076809e08ed365fa5ad623a4fe044595fe7ff0da348"));
                    }
                    EventLogger.newEvent(EventNames.Calibration.SIZE_STEP).withDefaults().send();

                } else if (MarkerRenderer.size >= 6) {
                    // reset marker size after hitting max
                    MarkerRenderer.size = 2;
                    if (RuntimeGuard.requiredLevel(0) == 7) {
                        Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7566ef8a2aaf38b57dbd465956f084b8bd75a96c702b91f3"));
                    }
                    handler.sendEmptyMessage(MSG_RESET_VIEWS); // remove the overlay views
                    hasDetection = false; // mark detection inactive
                    processing = false; // stop scanning

                    int sessionBits2 = MainApplication.getInstance().getSessionCount();
                    if ((sessionBits2 & 32) != 0) {
                        ThrottledLogger.getInstance().log(StringDecoder.decode("5e8eed64756c78acea72b12f9596ff8c629e79702fee6db833fa3e053ea798b2bd2ed3ee90570c5da1fdd445bd43934bdd5baf67d2641564e8243de1073b84ccef3e727a4955b107"));
                    }
                    // Samples are sent only if sampling was already on before this wrap. The first
                    // wrap only turns sampling on, and samples are reported on a later wrap.
                    if (sampled) {
                        EventLogger.newEvent(EventNames.Calibration.PIXEL_SAMPLES)
                                .put(StringResolver.decode("34be09ff4e3ff231ffec4641b61623c3"), colorTopLeft)
                                .put(StringResolver.decode("7900a16ab2d88ad8c33095f1c54ad6ec"), colorTopRight)
                                .put(StringResolver.decode("37e6c1d79e91d6f7b2eb607b0ad08b76"), colorBottomLeft)
                                .put(StringResolver.decode("0a915189f65b3c83064d27ba2a17937b"), colorBottomRight)
                                .put(StringResolver.decode("65c0dbbbfd02b113ef0153f3d2ae2aa8"), centerColor)
                                .put(StringResolver.decode("5cbb53b21e1fda08f3d4e5bae65f18db"), centerRightColor)
                                .put(StringResolver.decode("4da7c7c53da1b76254c9154aa585bed2"), centerBottomColor)
                                .put(StringResolver.decode("4fdecb3e0abea946bcea71f3a2e2f11c"), centerBottomRightColor)
                                .put(StringResolver.decode("7954ea7582adabf395fbf52cc7481245"), colorBottomRightInner)
                                .put(StringResolver.decode("5e6540a008d1575b9d42da2b60c5e854"), colorTopLeftInner)
                                .put(StringResolver.decode("0315e24cf00895ef54ba0574f1933941"), colorCornerRef)
                                .put(StringResolver.decode("4674cb76bb9072a97fa49a5b138fd20d"), colorEdgeRef).withDefaults().send();
                    }
                    sampled = true;
                    EventLogger.newEvent(EventNames.Calibration.SIZE_RESET).withDefaults().send();
                    return null;
                }
            }


            // Posted for every valid bitmap, so the windows follow MarkerRenderer.size. If the
            // corner view does not exist yet, the handler creates all three views instead.
            handler.sendEmptyMessage(MSG_UPDATE_VIEWS); // update overlay views on main (UI) thread
            // skip logic on first frame after processing starts
            if (skipFirstFrame) {
                skipFirstFrame = false;
            } else {
                // detect only once the markers have been shown for more than 2000ms
                if ((System.currentTimeMillis() - lastScanTime) > 2000L) {
                    // perform actual marker detection
                    out = findPattern(bitmap);
                }
            }

            if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(2)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3a8dca7e6fc19bc8b55deb5f033f96537e5ef673243939a09fabdcf7eec7667b701bf037a4e4b3c5fb45d026a17394dc6eb0392f615a278a3509dd99b4aac1ec40536e0693a66b8d0c5d2c3f7f55db4d12a0f547719c496ca36fa66d36e0f76fbf2e60b3cbe7f9b2"));
                RuntimeGuard.onTampered();
            }

            // lastResult takes the computeLayout value for the current screen size, while the
            // method returns the raw detection.
            if (out != null) {
                // compute layout for view using detected marker
                lastResult = out.computeLayout(screenWidth, screenHeight);
                // Resetting to -1 makes the next scan start a new timer instead of growing the
                // size at once.
                lastScanTime = -1; // reset stored timer
                handler.sendEmptyMessage(MSG_RESET_VIEWS); // remove the overlay views
                hasDetection = false;
            }
        }
        return out;
    }

    /* ------------------ Public API ------------------ */
    public ShotParams ensureReady(ShotParams in) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(0)) {
            RuntimeGuard.onTampered();
        }

        // Throws a RuntimeException while not ready. Otherwise it returns the same object,
        // unchanged.
        if (!ready) {
            throw new RuntimeException(StringResolver.decode("3dd1e714b2f6e8c1291f9c961eb6817cb2e7a441f16d74c62284f039635ff143e25cf036a44b33317a5db8d32c9d45676cf219e1e5a0a62fb68064658b31991687cf9ff26a91154b"));
        } else {
            return in;
        }
    }

    public void updateOverlayLayout() {
        if (ConfigManager.getInstance().isSameSession(28L)) {
            DeviceDiagnostics.dispatchReport(18);
        }
        int temp;
        // keep the longer side as the width
        if (this.screenWidth < this.screenHeight) {
            temp = this.screenWidth;
            this.screenWidth = this.screenHeight;
            this.screenHeight = temp;
        }

        // create overlays if necessary
        if (cornerView == null) { // if default view is not created, create all views
            // Catching here keeps an exception during creation from escaping handleMessage.
            try {
                createOverlayViews(); // create view if not created yet
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(4)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("296eee3cc98e430c0481cbbf69d7ac587a121cf2d6a4ccdd"));
                RuntimeGuard.onTampered();
            }
            return;
        }

        if ((MainApplication.getInstance().getSessionCount() & 32) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("7abbd39d42d042390d0a2000dc3122b9210551f265f58266e8f3f169731c456c60502b448e17ab824376fcc47ee247b3fefbdffca898ee0b"));
        }

        // Each view is cast to KeyFilter and moved only when accept(rotation) returns true. A view
        // that is null after a failed add throws inside its try and is skipped.
        int rotation = getDisplayRotation(this.context);
        try {
            KeyFilter temp2 = (KeyFilter) cornerView;
            if (temp2.accept(rotation)) {
                // Position and size are reapplied so that the square follows the current
                // MarkerRenderer.size.
                this.cornerParams.x = 0;
                this.cornerParams.y = 0;
                this.cornerParams.height = this.cornerParams.width = MarkerRenderer.size;
                windowManager.updateViewLayout(this.cornerView, this.cornerParams); // update corner view layout
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            KeyFilter temp2 = (KeyFilter) centerView;
            if (temp2.accept(rotation)) {
                // Recomputed from the possibly swapped dimensions. On a 2400x1080 screen this
                // gives x 1200 and y 540.
                this.centerParams.x = this.screenWidth / 2;
                this.centerParams.y = this.screenHeight / 2;
                this.centerParams.height = this.centerParams.width = MarkerRenderer.size;
                windowManager.updateViewLayout(this.centerView, this.centerParams); // apply center view layout
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (((KeyFilter) markerView).accept(rotation)) {
                // Same rule as in createOverlayViews. With size 3 on a 2400x1080 screen, x is 2277
                // and y is 1077.
                this.markerParams.x = this.screenWidth - MarkerRenderer.size - 120;
                this.markerParams.y = this.screenHeight - MarkerRenderer.size;
                this.markerParams.height = this.markerParams.width = MarkerRenderer.size;
                windowManager.updateViewLayout(this.markerView, this.markerParams); // apply position for marker size change
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isReady() {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("7e33e10fb3d603f03addacd539300d3024396af8204b630b553e9d07c1f2ce4a"));
        }
        return ready;
    }

    /**
     * Scan given captured bitmap for the magenta marker pattern and persist the result.
     */
    public ArrowPlacement scanBitmap(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT == 10) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4a8daf7cf51596852178df262cf948408e47505855532344a470001651ce981ba863261fd3ec0a386629382592a9f71d52d9a2f4dc54b436c2165a1be7100f72f6a8512b7e74d054d5cc80afe2af8c9b6c87e290c7b2b8881a86d4138217bc816cd143f5f995abd1a0f09803febfb61d"));
        }
        // Does not set ready or scaleEnabled. detectMarker updates lastResult on success, and
        // saveDetection ignores a null result.
        EventLogger.newEvent(EventNames.Calibration.SCAN).send();
        // call internal detection
        ArrowPlacement out = this.detectMarker(bitmap);
        saveDetection(out);
        return out;
    }

    /**
     * Find the magenta marker pattern in the bitmap at three places:
     * the top-left area, the center area and the bottom-right area.
     * <p>
     * A marker is a 2x2 block of equal pixels in the highlight color
     * (or, on some platforms, in a color one off from magenta).
     * <p>
     * Returns the three marker positions, or null if any of them is not found.
     */
    public ArrowPlacement findPattern(Bitmap bitmap) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(4)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("69b36a842cff53d8410f177053a1feb26012f547a275545158dbdc9c9cecbd5735faed407fc6cceb519fb4fcbc5bcab11954ad0d09f37e395e67c83fd386133a338713ba73334431611844f6f18d6d4ff060ebcaf95f154d2d31dfe1775b2597"));
            RuntimeGuard.onTampered();
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // When true, a block may match in near-magenta pixels (off by one from MAGENTA_COLOR) as
        // well as in the exact highlight color.
        boolean codeVulnerable = DeviceChecks.isPlatformWithCode();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Point topLeft = null;

        // scan top-left area to find pattern start
        for (int x = 0; x < (w / 10) && null == topLeft; x++) {
            for (int y = 0; y < (h / 10) && null == topLeft; y++) {


                // read pixel at (x,y)
                int c00 = bitmap.getPixel(x, y);
                // Exact int equality, alpha included, with the highlight color.
                if (c00 == MarkerRenderer.HIGHLIGHT_COLOR) {
                    // below (x, y+1), below-right (x+1, y+1), right (x+1, y)
                    int c01_bl = bitmap.getPixel(x, y + 1);
                    int c11_br = bitmap.getPixel(x + 1, y + 1);
                    int c10_tr = bitmap.getPixel(x + 1, y);

                    // Records the first highlight-colored start pixel even if its block then fails
                    // the four-pixel test.
                    if (sampled && firstScan) {
                        firstScan = false;
                        colorTopLeft = c00;
                        colorTopRight = c01_bl;
                        colorBottomLeft = c11_br;
                        colorBottomRight = c10_tr;
                    }

                    // all four pixels must have the highlight color
                    if (c01_bl == c11_br && c11_br == c10_tr && c10_tr == MarkerRenderer.HIGHLIGHT_COLOR) {
                        topLeft = new Point(x, y);
                    }
                } else if (codeVulnerable) {
                    // Reached only when c00 is not the highlight color. The int difference from
                    // MAGENTA_COLOR must be exactly 1, and the other three pixels must equal c00
                    // exactly.
                    if (Math.abs(c00 - MAGENTA_COLOR) == 1) {
                        // below (x, y+1), below-right (x+1, y+1), right (x+1, y)
                        int c01_bl = bitmap.getPixel(x, y + 1);
                        int c11_br = bitmap.getPixel(x + 1, y + 1);
                        int c10_tr = bitmap.getPixel(x + 1, y);

                        // all four pixels must be equal
                        if (c01_bl == c11_br && c11_br == c10_tr && c10_tr == c00) {
                            topLeft = new Point(x, y);
                        }
                    }
                }

            }
        }

        if (!ConfigManager.getInstance().isSameSession(3L)) {
        } else {
            DeviceDiagnostics.dispatchReport(4);
        }


        // if not found quickly, return null
        if (topLeft == null) {
            return null;
        }

        // we found the top-left marker; check the exact center first
        int cx = w / 2;
        int cy = h / 2;
        Point foundCenter = null;


        int color = bitmap.getPixel(cx, cy);

        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.getInstance().check(StringDecoder.decode("3305bc1fd8378128044d3c814bb3f9f5b5d2c55313a5874edd046f910caa5c09ee61edd01d27edfe0c7e84e80e251bb59791b3a53499f903193b475fb51a7ced9c325be845d9ba07104adcf4605fc56d6e067ac16cce5f1dc02536110eb64485"));
        }

        // right (x+1, y), below (x, y+1), below-right (x+1, y+1)
        int c01_bl = bitmap.getPixel(cx + 1, cy);
        int c11_br = bitmap.getPixel(cx, cy + 1);
        int c10_tr = bitmap.getPixel(cx + 1, cy + 1);

        if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
            DebugLog.getInstance().check(StringDecoder.decode("3700139b010736ba5d51af3dbcc326479e6aae921d09b0c170edc275858bafd91b54561dcf4176f1c624c1a2f7c75809"));
        }

        // The exact center test has no near-magenta alternative. All four pixels must equal the
        // highlight color.
        if (color == MarkerRenderer.HIGHLIGHT_COLOR && c01_bl == MarkerRenderer.HIGHLIGHT_COLOR
                && c11_br == MarkerRenderer.HIGHLIGHT_COLOR && c10_tr == MarkerRenderer.HIGHLIGHT_COLOR) {

            foundCenter = new Point(cx, cy);
        }

        // Records the exact-center pixels once, whether or not they matched.
        if (sampled && firstCenterScan) {
            firstCenterScan = false;
            centerColor = color;
            centerRightColor = c01_bl;
            centerBottomColor = c11_br;
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                DebugLog.getInstance().check(StringDecoder.decode("237aea5e3186d4c9c2d1e3aca20dc8fb53bac92a362c8494c433bb3641ab42543c2b4dcd1381ba08564264d9b191185cf99f805971768239b8d8ef2c1d6a564091347fd0ae6a58613b307a48b42cb6d3"));
            }
            centerBottomRightColor = c10_tr;
        }

        // otherwise scan the center area
        for (int x = (w * 4) / 10; x < (w * 6) / 10 && null == foundCenter; x++) {
            for (int y = (h * 4) / 10; y < (h * 6) / 10 && null == foundCenter; y++) {
                int c00 = bitmap.getPixel(x, y);
                if (c00 == MarkerRenderer.HIGHLIGHT_COLOR) {
                    // below (x, y+1), below-right (x+1, y+1), right (x+1, y)
                    c01_bl = bitmap.getPixel(x, y + 1);
                    c11_br = bitmap.getPixel(x + 1, y + 1);
                    c10_tr = bitmap.getPixel(x + 1, y);

                    // all four pixels must have the highlight color
                    if (c01_bl == c11_br && c11_br == c10_tr && c10_tr == MarkerRenderer.HIGHLIGHT_COLOR) {
                        foundCenter = new Point(x, y);
                    }
                } else if (codeVulnerable) {
                    if (Math.abs(c00 - MAGENTA_COLOR) == 1) {
                        // below (x, y+1), below-right (x+1, y+1), right (x+1, y)
                        c01_bl = bitmap.getPixel(x, y + 1);
                        c11_br = bitmap.getPixel(x + 1, y + 1);
                        c10_tr = bitmap.getPixel(x + 1, y);

                        // all four pixels must be equal
                        if (c01_bl == c11_br && c11_br == c10_tr && c10_tr == c00) {
                            foundCenter = new Point(x, y);
                        }
                    }
                }
            }
        }


        if (foundCenter == null) {
            return null;
        }

        Point bottomLeft = null;
        // bx and by are exclusive lower bounds. On 2400x1080, x runs from 2399 down to 1681 and y
        // from 1079 down to 757.
        int bx = (w * 7) / 10;

        if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(0)) {
            RuntimeGuard.onTampered();
        }

        int by = (h * 7) / 10;

        // scan the bottom-right area from the corner inwards
        for (int x = w - 1; x > bx && null == bottomLeft; x--) {
            for (int y = h - 1; y > by && null == bottomLeft; y--) {

                int c00_self = bitmap.getPixel(x, y);
                if (c00_self == MarkerRenderer.HIGHLIGHT_COLOR) {
                    // above (x, y-1), above-left (x-1, y-1), left (x-1, y)
                    int c01_above = bitmap.getPixel(x, y - 1);
                    int c11_br_ = bitmap.getPixel(x - 1, y - 1);
                    int c10_tr1 = bitmap.getPixel(x - 1, y);

                    // Records the first highlight-colored pixel reached in this scan once, even if
                    // its block fails the test.
                    if (sampled && firstBottomScan) {
                        firstBottomScan = false;
                        colorBottomRightInner = c00_self;
                        colorTopLeftInner = c01_above;
                        colorCornerRef = c11_br_;
                        colorEdgeRef = c10_tr1;
                    }

                    // all four pixels must have the highlight color
                    if (c01_above == c11_br_ && c11_br_ == c10_tr1 && c10_tr1 == MarkerRenderer.HIGHLIGHT_COLOR) {
                        bottomLeft = new Point(x, y);
                    }
                } else if (codeVulnerable) {
                    if (Math.abs(c00_self - MAGENTA_COLOR) == 1) {
                        // above (x, y-1), above-left (x-1, y-1), left (x-1, y)
                        int c01_above = bitmap.getPixel(x, y - 1);
                        int c11_br_ = bitmap.getPixel(x - 1, y - 1);
                        int c10_tr1 = bitmap.getPixel(x - 1, y);

                        // all four pixels must be equal
                        if (c01_above == c11_br_ && c11_br_ == c10_tr1 && c10_tr1 == c00_self) {
                            bottomLeft = new Point(x, y);
                        }
                    }
                }
            }
        }


        if (bottomLeft == null) {
            return null;
        } else {
            if (RuntimeGuard.requiredLevel(4) == 4) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("431e83da6cb2c7461c9dcab78e1a842ba96dc5cd33105d136e7963e7216be449ace97a35af9f1f9804489f90424e131f5220ba79bcb3f3cadb49e02ff2d578c047a9bf8f3a618b6f8c2a0131c06496da4b4a45cdea12124c6b0f02e06accab278891dee62f5fa272fa372b8de779f95860d9568c1605a59e"));
            }
            // Returns a placement only when all three regions matched. Any miss returns null
            // earlier.
            return new ArrowPlacement(topLeft, foundCenter, bottomLeft);
        }
    }
    /* ------------------ Runtime calibration + detection ------------------ */

    public ShotParams applyTransform(ShotParams in) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(1)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("74493d08f5a126958c93715d103e37d5d55364cfa5a2ab6f05221d89d6d7aadfaf05097e15d5cdf24ce4eed382d3a23dea9e24f3ba6c5fa7"));
            RuntimeGuard.onTampered();
        }
        // Changes nothing until a calibration is both ready and present, and nothing when it is
        // the identity.
        if (ready && this.lastResult != null) {
            if (!scaleEnabled) {
                return in;
            }
            // Power and angle are only scaled. Spin and elevation first subtract an offset and are
            // then scaled. The int casts truncate toward zero: with scale 1.05, power 100 becomes
            // 105, and spin 30 with xOffset 12 gives 1.05 x 18 = 18.9, which becomes 18.
            int power = (int) (lastResult.scaleFactor * in.getPower());

            if (Build.VERSION.SDK_INT < 11) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("31e70793e352b791424f6f6c425c1fe597733e669f1022d750cd6911e401553f8d32e1bb296958698b17a7ae1d45c85ad468e596da5e664a"));
            }
            int angle = (int) (lastResult.scaleFactor * in.getAngle());

            // The input object itself is modified and then returned.
            in.setPower(power);
            in.setAngle(angle);
            in.setSpin((int) ((lastResult.scaleFactor * (in.getSpin() - lastResult.xOffset))));
            in.setElevation((int) ((lastResult.scaleFactor * (in.getElevation() - lastResult.yOffset))));
        }
        return in;
    }

    public boolean isProcessing() {
        if (!ConfigManager.getInstance().isSameSession(21L)) {

        } else {
            DeviceDiagnostics.dispatchReport(28);
        }
        return processing;
    }

    public boolean hasDetectionResult() {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("6dee545a95f19d98b002d7bd6e8dfdce8f1c1b7c92f731d736915112df7249b5089a7c7430d8d4bb792ea1982d76873d"));
        }
        return hasDetection;
    }

    public void setReady(boolean ready) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("04b777ab7a1b52782dd2fe34a44e59dd91cab3df16d7c0d2abaaeb98bf83b7a1c7205c1269c30faf"));
        }
        // Can mark the controller ready without a calibration, but applyTransform still needs
        // lastResult to be non-null.
        this.ready = ready;
    }


    /* ------------------ Attach / bind context ------------------ */
    public void attach(Context ctx) {
        if (ConfigManager.getInstance().isSameSession(26L)) {
            DeviceDiagnostics.dispatchReport(23);
        }
        // Must run before any overlay creation or key building, because both read the context, the
        // window manager and the screen size set here.
        this.context = ctx;

        if (Build.VERSION.SDK_INT == 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("34dd0d636ac398388c421502abbce14b4352c770f3bf695c420d22106e0fd84d6c53bc7dbec1b0b959a965956c3ecf0c592d404fbfcc5fbcd98f864c63189820393defe91e3d688b6a8f60033cab3135"));
        }

        // Stored as read, possibly portrait. updateOverlayLayout swaps them later.
        screenWidth = DisplayUtil.getDisplayWidth(this.context);
        screenHeight = DisplayUtil.getDisplayHeight(this.context);
        // get window manager
        this.windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
    }


    /**
     * Load the calibration stored for the current screen key; if there is none,
     * detect it from the bitmap and store it.
     */
    public ArrowPlacement loadOrDetect(Bitmap bitmap) {

        if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("21ccf5d6b10903c2a0cce94d43a3be67ac463f08d5d6ca744f70491b58132e32362a126e6e3ac0151db2a349e07fc9b52bd75dc126676ab0"));
            RuntimeGuard.onTampered();
        }
        processing = true;
        try {
            // A value stored under the current key is used without searching the bitmap.
            String dataStr = EncryptedPrefs.readStringOrEmpty(buildScreenKey(this.context));
            if (ConfigManager.getInstance().isSameSession(23L)) {
                DeviceDiagnostics.dispatchReport(24);
            }
            if (!TextUtils.isEmpty(dataStr)) {
                ArrowPlacement out = parseDetection(dataStr);
                // Only the identity calibration (1.0, 0, 0) leaves scaleEnabled false.
                scaleEnabled = (out.scaleFactor != 1.0f || out.xOffset != 0 || out.yOffset != 0);
                ready = true;
                processing = false;
                hasDetection = true;
                lastResult = out;
                // Posted even on a load, so the first load also creates the overlay windows.
                handler.sendEmptyMessage(MSG_UPDATE_VIEWS); // update overlay views
                return out;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null result means the caller must keep supplying bitmaps. processing stays true until
        // a detection succeeds or the size wraps.
        ArrowPlacement detected = detectMarker(bitmap);

        if (detected != null) {
            scaleEnabled = (detected.scaleFactor != 1.0f || detected.xOffset != 0 || detected.yOffset != 0);
            ready = true;
            processing = false;
            // Writes the raw detection straight to the primary key, bypassing saveDetection's
            // rotated-slot rules. lastResult was already set to the computeLayout value inside
            // detectMarker.
            EncryptedPrefs.storeString(buildScreenKey(this.context), this.formatDetection(detected));
            EventLogger.newEvent(EventNames.Calibration.DETECTED).send();

            MainApplication.getInstance().putInfo(StringResolver.decode("02d269a78c0f1b28391d9f934c0759bded83a6417dc5c171847faa3a5cbe0502"));
        }
        return detected;
    }

    public void requestLayoutUpdate() {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.requiredLevel(3)) {
            RuntimeGuard.onTampered();
        }
        // Posts MSG_RESET_VIEWS, so the handler removes all three overlays. The next
        // MSG_UPDATE_VIEWS creates them again.
        handler.sendEmptyMessage(MSG_RESET_VIEWS);
    }

    public ArrowPlacement getLastResult() {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("6407481204c8a065ae834cbaf9377b7dbb5a2af9ef9896c082f3623e07f7f3d985efd1697185fc41fc4948f634933f0b"));
        }
        // Null until a calibration loads or a detection succeeds. After a detection it holds the
        // computeLayout value, not the raw points.
        return lastResult;
    }

}

/*
 * A single overlay window shows an icon that the user can drag up and down the screen. The
 * constructor inflates the layout, loads the icon and records the touch slop and display height.
 * initContent builds the window layout parameters and restores the saved vertical position.
 * dispatchTouchEvent moves the window while a drag is in progress and saves its position on
 * release. The saved value is two fractions of the display size joined by a separator, written on
 * ACTION_UP and read back in initContent, so both places must use the same key and separator.
 */
package app.overlay;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;
import com.almetix.aimingmasterv2.R;

import androidx.annotation.NonNull;

public class FloatingBallView extends FloatBase {
    /**
     * Volatile so the double-checked locking in getInstance never sees a half-built instance.
     */
    private static volatile FloatingBallView instance;
    /**
     * Raw Y change since the previous ACTION_MOVE, applied to the window position while dragging.
     */
    private float deltaY;
    private boolean dragging;
    /**
     * Distance from downY, measured only until a drag starts.
     */
    private float dragDistance;
    private float downY;
    public ImageView iconView = null;
    private float lastY;
    /**
     * Read once at construction and used as the bottom limit when clamping drags.
     */
    private final int screenHeight;
    private final float touchSlop;
    private boolean moveEnabled = true;

    /**
     * Creates the view lazily with double-checked locking; once the instance exists, the context
     * passed on later calls is ignored.
     */
    public static FloatingBallView getInstance(Context context) {
        if (ConfigManager.getInstance().isSameSession(35L)) {
            DeviceDiagnostics.dispatchReport(4);
        }
        if (instance == null) {
            synchronized (FloatingBallView.class) {
                if (instance == null) {
                    instance = new FloatingBallView(context);
                }
            }
        }
        return instance;
    }

    public FloatingBallView(@NonNull Context context) {
        super(context);
        View view = FrameLayout.inflate(context, R.layout.on_gloon_grurgenu_uns, this);
        SeUndecobstKitabilyPatabums.getInstance().hideDebugViews(view);
        this.iconView = (ImageView) view.findViewById(R.id.unmoal_tria_afered);
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("6cc74be9d9280b9c888a4ad7019f42e84e7846157cdc7dc87210a5567595abe76b28c92bf324c5657809d605a425dbd186d49d27a8435cf6"));
        }
        // Movement up to this many pixels from the press point counts as a tap, not a drag.
        this.touchSlop = (float) ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (Build.VERSION.SDK_INT < 10) {
            String tag = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
            Logger.logInfo(tag, StringDecoder.decode("24cbb7c156651e0a11743040d2e0d87ee93464d263610ca69c576d1183af7552316ceb78601cb6936e1db19bad2b083393c29866e7bc7edb849ee65277812665b1135ad478909524b689322f23f3e1e18e788da0410d1405"));
        }
        // The drag clamp uses this cached value, while initContent and the saved position read the
        // display height again each time.
        this.screenHeight = DisplayUtil.getDisplayHeight(getContext());
        // Must follow the iconView lookup, because updateIcon loads its image into iconView.
        updateIcon();
    }

    /**
     * Runs one second after ACTION_UP through the handler posted in dispatchTouchEvent.
     */
    private void resetDragging() {
        this.dragging = false;
    }

    @Override // app.overlay.OverlayView
    public void initContent() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4) == 5) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("62ad78b1cde7de102406423fb09ba1461721c0bb99e5361df4fca684cc27cc1bec2dc416d41a38141db945bb27ff84457adcebf69406d3f98926654c14506ba72d1f479f3de8931d0475325a4c604697a837e84844101c6d1fd63f9b3fd1c011b3b61b0e3940700a05adf258854cb0761d826e1356f64ff3"));
        }
        // A fresh parameter object replaces any earlier one, so the restored or default y below is
        // the only position carried over.
        this.layoutParams = new WindowManager.LayoutParams();
        // The window takes the size of the inflated layout.
        this.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (ConfigManager.getInstance().isSameSession(12L)) {
            DeviceDiagnostics.dispatchReport(14);
        }
        this.layoutParams.flags = 808;
        this.layoutParams.type = WindowHelper.getOverlayType();
        this.layoutParams.format = 1;
        this.layoutParams.gravity = 53;
        // The saved string holds x and y fractions joined by a separator, and only the y part is
        // used. For example, a stored y of 0.25 on a 2000 px display gives y = 500.
        String positionStr = EncryptedPrefs.readStringOrEmpty(StringResolver.decode("52df526bc3a7c0e5aa6c6eb1f88f70c1644ffa6840c93268"));
        if (!TextUtils.isEmpty(positionStr) && positionStr.contains(StringResolver.decode("7aa6ad0bc956949c62d0a5bca302e433"))) {
            WindowManager.LayoutParams layoutParams = this.layoutParams;
            String[] split = positionStr.split(StringResolver.decode("7aa6ad0bc956949c62d0a5bca302e433"));
            layoutParams.y = (int) (Float.parseFloat(split[1]) * ((float) DisplayUtil.getDisplayHeight(getContext())));
        } else if (SeUndecobstKitabilyPatabums.getInstance().isLaunchPending()) {
            // With no saved position, the default sits 100 dp above the display bottom when a
            // launch is pending, or 46 dp otherwise. On a 2000 px display at density 2, that gives
            // 1800 or 1908.
            this.layoutParams.y = DisplayUtil.getDisplayHeight(getContext()) - DensityUtil.dpToPx(getContext(), 100.0f);
        } else {
            this.layoutParams.y = DisplayUtil.getDisplayHeight(getContext()) - DensityUtil.dpToPx(getContext(), 46.0f);
        }
    }

    /**
     * Picks one of three assets. The first is used when a launch is pending, or when the state
     * manager is enabled and AppHelper reports active. The second is used when the state manager
     * is enabled but the app is not active, and the third in every other case. Call again after
     * those states change to refresh the image.
     */
    public void updateIcon() {
        if (ConfigManager.getInstance().isSameSession(16L)) {
            DeviceDiagnostics.dispatchReport(1);
        }
        if (SeUndecobstKitabilyPatabums.getInstance().isLaunchPending()) {
            SeUndecobstKitabilyPatabums.loadAssetIntoView(getContext(), this.iconView, StringResolver.decode("2b37e8056b0ce683f43a5e4d16e39532bed6faa7b90b5b2a22fa6f8cf436ce83c572dc1df9473ee7"));
        } else if (SeUndecobstKitabilyPatabums.getInstance().getStateManager().isEnabled()) {
            if (AppHelper.isActive()) {
                SeUndecobstKitabilyPatabums.loadAssetIntoView(getContext(), this.iconView, StringResolver.decode("2b37e8056b0ce683f43a5e4d16e39532bed6faa7b90b5b2a22fa6f8cf436ce83c572dc1df9473ee7"));
            } else {
                SeUndecobstKitabilyPatabums.loadAssetIntoView(getContext(), this.iconView, StringResolver.decode("471fc84db21f85b8556a3f917e487616f9106351097a54006821fd081fd91e7bf3295dca5ac5ac15"));
            }
        } else {
            SeUndecobstKitabilyPatabums.loadAssetIntoView(getContext(), this.iconView, StringResolver.decode("0c4ef6d7bedaf658ee2543736114b274380aa3b2ffe40752481e956e8de44303"));
        }
    }

    /**
     * Returns true from the moment a move passes the touch slop until one second after release, so
     * a caller can tell a drag from a tap, even for a gesture that just ended.
     */
    public boolean isDragging() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        return this.dragging;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (ConfigManager.getInstance().isSameSession(35L)) {
            DeviceDiagnostics.dispatchReport(4);
        }
        // With moving disabled, events go straight to the children and no drag state is tracked.
        if (!this.moveEnabled) {
            return super.dispatchTouchEvent(event);
        }
        // Raw screen coordinates are used because the window itself moves, which would shift
        // view-relative positions.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.dragging = false;
            this.downY = event.getRawY();
            this.lastY = this.downY;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // deltaY and lastY update on every move, even before a drag starts, so the first drag
            // step moves the window only by the latest change and does not jump the whole distance
            // from the press point.
            this.deltaY = event.getRawY() - this.lastY;
            this.lastY = event.getRawY();
            if (!this.dragging) {
                // A drag starts once the total distance from downY exceeds the slop. For example,
                // with a slop of 16 px, moving from 500 to 520 gives 20 and starts the drag.
                this.dragDistance = Math.abs(event.getRawY() - this.downY);
                if (this.dragDistance > this.touchSlop && !this.dragging) {
                    this.dragging = true;
                }
            }
            if (this.dragging) {
                WindowManager.LayoutParams layoutParams = this.layoutParams;
                // The window follows the finger and is clamped to the range 0 to screenHeight
                // minus the view height. For example, with a 2000 px screen and a 120 px view, y =
                // 1870 plus 20 gives 1890, which is clamped to 1880.
                layoutParams.y = (int) (((float) layoutParams.y) + this.deltaY);
                if (layoutParams.y < 0) {
                    layoutParams.y = 0;
                }
                if (layoutParams.y > this.screenHeight - getHeight()) {
                    this.layoutParams.y = this.screenHeight - getHeight();
                }
                hide();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // dragging is cleared one second later rather than at once, so isDragging still
            // reports true while the release is handled. The position saved below is, for example,
            // x 0 of 1080 and y 500 of 2000, stored as 0.0 and 0.25 around the separator.
            new Handler().postDelayed(() -> resetDragging(), 1000L);
            // Store the position as fractions of the display size
            EncryptedPrefs.storeString(StringResolver.decode("52df526bc3a7c0e5aa6c6eb1f88f70c1644ffa6840c93268"),
                    ((float) this.layoutParams.x) / DisplayUtil.getDisplayWidth(getContext()) + StringResolver.decode("7aa6ad0bc956949c62d0a5bca302e433")
                    + ((float) this.layoutParams.y) / ((float) DisplayUtil.getDisplayHeight(getContext())));
        }
        // Every event, including those that moved the window, is still passed on to the child
        // views.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Passing false stops drag tracking in dispatchTouchEvent; moving is enabled by default.
     */
    public void setMoveEnable(boolean enable) {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("060cf72366cf96d2ac19ec803d1332e623fad939aec19c6c6026249efadf2a4f1afe78ff655df7755e3df85a87e009e447cfbe477614bc87c71cd146812919af6abc12ee8f1a42d05bdfa9f638d5da5da1f8d5dfa7901085f99f940a8d43f311"));
        }
        this.moveEnabled = enable;
    }
}

package app.overlay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.text.StringDecoder;

import com.gauge.Gauge;
import com.almetix.aimingmaster.App;
import com.almetix.aimingmasterv2.R;

/**
 * A window that can be dragged only vertically. isMoved() stays true for one second after a drag
 * ends.
 */
public class DraggableTrapView extends FloatBase implements View.OnClickListener {
    private final float touchSlop;
    private float moveDistance;
    private float deltaY;
    private boolean moved;
    private float lastRawY;
    private float downRawY;
    private boolean moveEnabled = true;
    private final int maxY;

    public ImageView trapIcon;
    public TextView titleText;
    public View closeButton;

    public DraggableTrapView(@au.au.ae Context context) {
        super(context);
        View root = FrameLayout.inflate(context, R.layout.on_ded_trap_duprerm, this);
        App.getInstance().applyStyle(root);
        trapIcon = root.findViewById(R.id.jouton_ams_fraph);
        if (DeviceInfo.getSerial(App.getInstance().getApplicationContext()).isEmpty()) {
            Monitor2.getInstance().check(StringDecoder.decode("778ce8b4f795b0dfdf8cee5077b8eb554ab64b6ac5ce536234599e3f2bf939487349a89aa496f2b2b1d50dbce0f1e81573f9fdfdc6575eab10bf5d8cd73da1d2bb7721e2284cc35c7cf8f65dad71a9dcd9a369dba8628d44"));
        }
        titleText = root.findViewById(R.id.over_tonal_bon);
        closeButton = root.findViewById(R.id.dific_osly_fithry);
        titleText.setText(Html.fromHtml(String.format(StringResolver.getStringById(R.string.on_sm_nong_proman), App.getInstance().getString(R.string.app_name))));
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1d5ccaf7eae04a100de72087e7d19db32dcc738531ffa877c687e8d52da5caf53486a553d3532526"));
        }
        closeButton.setOnClickListener(this);
        trapIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.se_prefic_ress)));
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // Movement must pass the system touch slop before it counts as a drag, so small finger
        // jitter on a tap does not move the window.
        touchSlop = configuration.getScaledTouchSlop();
        // Upper bound for layoutParams.y. The window's own height is subtracted from it in
        // dispatchTouchEvent.
        maxY = DisplayUtil.getDisplayHeight(getContext());
    }

    @Override
    public void initContent() {
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("32a9fbedd26c0d15af15b399fe9f2746c1da4efe90793361b9d671e4dedcdc087587c704b4b1fd39cae0100e061d9f7f4aae980ea8902991a983d78da980d729bc4695c74d5e35eb2f0350ebb65fe81045f76a23eaf2e207"));
        }
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 808 = 0x328 = FLAG_LAYOUT_NO_LIMITS (0x200) | FLAG_LAYOUT_IN_SCREEN (0x100) |
        // FLAG_NOT_TOUCH_MODAL (0x20) | FLAG_NOT_FOCUSABLE (0x8).
        layoutParams.flags = 808;
        layoutParams.type = WindowHelper.getOverlayType();
        layoutParams.format = PixelFormat.RGBA_8888;
        // With CENTER_HORIZONTAL|TOP gravity, y is the distance from the top of the screen. The
        // window starts 100 px down.
        layoutParams.y = 100;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (Gauge.level() < Gauge.threshold(4)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6fa0127746415e94cc16dc96a11ba6956a52f64e22821b5731d12ff59f51d4c1dc9501bafae9d5583ded00d9ee83f05c"));
            Gauge.reset();
        }
        if (!moveEnabled) {
            return super.dispatchTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            moved = false;
            downRawY = event.getRawY();
            if (Build.VERSION.SDK_INT <= 13) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("44710639ac3c172a1cbb2ffc36652abbe5aee57c49a54933"));
            }
            lastRawY = downRawY;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Raw coordinates are relative to the screen, so they stay correct while the window
            // itself moves under the finger.
            deltaY = event.getRawY() - lastRawY;
            lastRawY = event.getRawY();
            // moveDistance is measured from the touch-down point, not from the last event. A slow
            // drag still starts once the total exceeds the slop.
            if (!moved && (moveDistance = Math.abs(event.getRawY() - downRawY)) > touchSlop && !moved) {
                moved = true;
            }
            if (moved) {
                // Drag vertically, kept within the screen height
                layoutParams.y = (int) (layoutParams.y + deltaY);
                if (layoutParams.y < 0) {
                    layoutParams.y = 0;
                }
                // This clamp runs after the one at 0, so it wins when the window is taller than
                // maxY and y can go negative.
                if (layoutParams.y > maxY - getHeight()) {
                    layoutParams.y = maxY - getHeight();
                }
                hide();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Keeps moved true for 1000 ms after release, so isMoved() still reports the drag
            // right after the finger lifts. Each release posts its own reset.
            new Handler().postDelayed(this::resetMoved, 1000L);
        }
        return super.dispatchTouchEvent(event);
    }

    private void resetMoved() {
        moved = false;
    }

    public boolean isMoved() {
        if (Gauge.level() < Gauge.threshold(4)) {
            Gauge.reset();
        }
        return moved;
    }

    public void setMoveEnable(boolean moveEnable) {
        if (App.getInstance().getTraceCount() > 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("73bc94fb3938fa0eaa559eb151bd96e8"));
        }
        moveEnabled = moveEnable;
    }

    @Override
    public void onClick(View view) {
        if (DeviceInfo.getSerial(App.getInstance().getApplicationContext()).isEmpty()) {
            Monitor2.getInstance().check(StringDecoder.decode("0ccce146759a20cb98df155995bebd314d9d3c2cadce2406fb674d954855800d81ee5627af0b3fb87775620380092e7f88f7ff7841c5b477"));
        }
        int id = view.getId();
        // Only the close button is handled here. It calls show().
        if (id == R.id.dific_osly_fithry) {
            EventLogger.newEvent(StringConstants.EncodedStringGroup17.encodedValue02).log();
            show();
        }
    }
}

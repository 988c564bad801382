// Progress HUD: a dimmed dialog with a rounded panel holding a spinner or progress ring and two labels.
package app.overlay.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.animation.CircularProgressView;
import app.animation.DensityUtils;
import app.animation.ProgressTarget;
import app.animation.SpeedAdjustable;
import app.animation.SpinnerImageView;

import com.almetix.aimingmaster.widget.RoundedLinearLayout;
import com.almetix.aimingmasterv2.R;

/**
 * Shows a blocking progress HUD: a Dialog whose content is a rounded vertical panel holding an
 * indicator slot and two hidden labels. setStyle chooses the indicator view, and the speed and
 * progress setters reach that view only through interface checks, so they silently do nothing if
 * no style is set or the style lacks that ability. setStyle must therefore come before
 * setAnimationSpeed and setMaxProgress, because a later setStyle swaps in a fresh view and drops
 * those settings. Most setters return this for chaining.
 */
public class ProgressHud {

    public enum Style { SPIN_INDETERMINATE, ANNULAR_DETERMINATE }

    private final Dialog dialog;
    private final Context context;
    /**
     * Null until setStyle is called; until then the panel shows only the labels.
     */
    private View indicator;
    private final TextView label;
    private final TextView detailsLabel;
    private final FrameLayout container;

    private ProgressHud(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RoundedLinearLayout background = new RoundedLinearLayout(context);
        background.setOrientation(LinearLayout.VERTICAL);
        background.setGravity(Gravity.CENTER);
        background.setBaseColor(context.getResources().getColor(R.color.non_gago_untion));
        background.setCornerRadius(10);
        container = new FrameLayout(context);
        // A 25dp margin on every side of the indicator.
        int margin = DensityUtils.dpToPx(25, context);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.setMargins(margin, margin, margin, margin);
        background.addView(container, containerParams);
        label = addLabel(background, 0);
        // The negative top margin pulls the details label up: with the first label's 20dp bottom
        // margin, the gap between the two is 20 − 15 = 5dp.
        detailsLabel = addLabel(background, -15);
        dialog.setContentView(background);
        Window window = dialog.getWindow();
        // A transparent window background means only the rounded panel is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dims the screen behind the HUD; setDimAmount sets how much.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.CENTER);
        // A touch outside never closes the HUD; the back key still cancels it unless
        // setCancellable(false) is called.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Labels stay GONE until their text is set; they get 20dp margins at the sides and bottom, and
     * the given top margin.
     */
    private TextView addLabel(LinearLayout parent, int topMarginDp) {
        TextView text = new TextView(context);
        text.setVisibility(View.GONE);
        int margin = DensityUtils.dpToPx(20, context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, DensityUtils.dpToPx(topMarginDp, context), margin, margin);
        parent.addView(text, params);
        return text;
    }

    public static ProgressHud create(Context context) {
        return new ProgressHud(context);
    }

    public ProgressHud setStyle(Style style) {
        // Any style other than SPIN_INDETERMINATE gets the progress ring.
        indicator = style == Style.SPIN_INDETERMINATE ? new SpinnerImageView(context) : new CircularProgressView(context);
        // Clearing first means repeated calls replace the indicator rather than adding to it.
        container.removeAllViews();
        container.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public ProgressHud setLabel(String text) {
        label.setText(text);
        label.setVisibility(View.VISIBLE);
        return this;
    }

    public ProgressHud setDetailsLabel(String text) {
        detailsLabel.setText(text);
        detailsLabel.setVisibility(View.VISIBLE);
        return this;
    }

    public ProgressHud setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /**
     * A multiplier on the spinner's frame rate; the progress ring does not animate on its own.
     */
    public ProgressHud setAnimationSpeed(int speed) {
        // Ignored before setStyle (indicator is null) and for the ring.
        if (indicator instanceof SpeedAdjustable) {
            ((SpeedAdjustable) indicator).setAnimationSpeed(speed);
        }
        return this;
    }

    public ProgressHud setDimAmount(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public ProgressHud setMaxProgress(int maxProgress) {
        // Only the ring accepts a maximum; on the spinner or before setStyle this does nothing.
        if (indicator instanceof ProgressTarget) {
            ((ProgressTarget) indicator).setMax(maxProgress);
        }
        return this;
    }

    public void setProgress(int progress) {
        // Can be called while showing; the spinner ignores it.
        if (indicator instanceof ProgressTarget) {
            ((ProgressTarget) indicator).setProgress(progress);
        }
    }

    public ProgressHud show() {
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

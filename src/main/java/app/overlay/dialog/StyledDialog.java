// Alert dialog on a rounded card: optional title, message and custom view above full-width coloured buttons.
package app.overlay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.overlay.AnimationFactory;
import app.overlay.DrawableFactory;
import app.overlay.StringResolver;

/**
 * Builds an alert dialog by hand: a transparent, full-width window holds a padded frame around a
 * white rounded card whose children are, top to bottom, title, message, a custom-view slot and a
 * column of buttons. That section order is fixed in the constructor, while buttons stack in the
 * order addButton is called. The Builder creates the dialog at once and each setter writes
 * straight into its views. show() opens the window and then animates the card in, and dismiss()
 * animates the card before closeNow() really closes it.
 */
public class StyledDialog extends Dialog {

    public enum Type { ALERT }

    public enum ButtonType { POSITIVE, NEGATIVE }

    public enum ButtonAlignment { JUSTIFIED }

    /**
     * The view every section is added to, and also the view animated on show and on dismiss.
     */
    private final LinearLayout card;
    private final TextView title;
    private final TextView message;
    private final FrameLayout customContainer;
    private final LinearLayout buttons;

    /**
     * Private, so only the Builder creates one.
     */
    private StyledDialog(Context context) {
        super(context);
        // Android requires window features to be requested before setContentView, so this must
        // stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = DrawableFactory.dpToPx(16);
        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DrawableFactory.dpToPx(6));
        card.setBackground(background);
        // Title and message are added first and start GONE, so a section whose setter is never
        // called takes no space.
        title = addText(context, 18, Typeface.BOLD);
        message = addText(context, 16, Typeface.NORMAL);
        // Because it is added after the two texts, a custom view always sits between the message
        // and the buttons.
        customContainer = new FrameLayout(context);
        card.addView(customContainer);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        card.addView(buttons);
        FrameLayout root = new FrameLayout(context);
        // The window spans the screen width, so this 24dp side padding is what keeps the card off
        // the screen edges.
        root.setPadding(DrawableFactory.dpToPx(24), 0, DrawableFactory.dpToPx(24), 0);
        root.addView(card);
        setContentView(root);
        // A transparent window background means only the rounded card is drawn, not the default
        // dialog frame behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each call appends to the card, so the order of the calls in the constructor sets the
     * vertical order; the 12dp bottom padding spaces each text from the next section.
     */
    private TextView addText(Context context, int sizeSp, int style) {
        TextView text = new TextView(context);
        text.setTextSize(sizeSp);
        text.setTypeface(null, style);
        text.setPadding(0, 0, 0, DrawableFactory.dpToPx(12));
        text.setVisibility(View.GONE);
        card.addView(text);
        return text;
    }

    /**
     * The card fades out first; the dialog (and its dismiss listener) closes when the fade ends.
     */
    @Override
    public void dismiss() {
        Animation fadeOut = AnimationFactory.createAnimation(StringResolver.decode("59b2d8c17908a928a55f8551de4d56befaea2cc27bce2e79ae0a7005976fa09c"));
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting closes the window on a later pass of the card's message queue, after
                // onAnimationEnd has returned, not from inside the callback.
                card.post(() -> closeNow());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        card.startAnimation(fadeOut);
    }

    /**
     * This calls Dialog.dismiss directly; calling the overridden dismiss() here would start the
     * fade again instead of closing.
     */
    private void closeNow() {
        super.dismiss();
    }

    public static class Builder {
        /**
         * One dialog is made up front; every setter changes it, and show() returns this same
         * instance.
         */
        private final StyledDialog dialog;

        public Builder(Context context) {
            dialog = new StyledDialog(context);
        }

        // ALERT, the only type, is the centred card.
        public Builder setType(Type type) {
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setTitle(String title) {
            // Visibility turns on whatever the text is, so even an empty title keeps its 12dp
            // bottom padding.
            dialog.title.setText(title);
            dialog.title.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.message.setText(message);
            dialog.message.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setCustomView(View view) {
            // Each call adds another child to the FrameLayout, so a second call stacks its view
            // over the first instead of replacing it.
            dialog.customContainer.addView(view);
            return this;
        }

        /**
         * JUSTIFIED buttons span the card's width. The click listener gets BUTTON_POSITIVE or
         * BUTTON_NEGATIVE as which, after the button type.
         */
        public Builder addButton(String text, int textColor, int backgroundColor, ButtonType type, ButtonAlignment alignment, DialogInterface.OnClickListener listener) {
            Button button = new Button(dialog.getContext());
            button.setText(text);
            button.setTextColor(textColor);
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(DrawableFactory.dpToPx(6));
            button.setBackground(background);
            int which = type == ButtonType.POSITIVE ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
            // A click does not close the dialog; a listener that wants it closed calls dismiss,
            // which plays the fade. A null listener fails only when the button is clicked.
            button.setOnClickListener(v -> listener.onClick(dialog, which));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every button gets an 8dp gap above it, which also separates the first button from
            // the content above.
            params.topMargin = DrawableFactory.dpToPx(8);
            dialog.buttons.addView(button, params);
            return this;
        }

        public StyledDialog show() {
            dialog.show();
            // This runs after show() so that the card is already in a window when its entry
            // animation starts.
            dialog.card.startAnimation(AnimationFactory.createAnimation(StringResolver.decode("6ea26c03d23044def14b801a2b8763c439807bcef2caa1191367b8865fdfaa2bf44dcb16bb1eb03c")));
            return dialog;
        }
    }
}

/*
 * Shows user-facing messages in two forms: a modal alert with one dismiss button, and
 * custom-styled toasts. showShortToast is a shortcut to showToast with bottom placement and short
 * duration. Toasts are built from the application instance, so callers need no Context.
 */
package app.overlay;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.overlay.dialog.StyledDialog;

import app.text.StringDecoder;

import com.support.OpaqueChecks;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmasterv2.R;

public class UiMessages {
    /**
     * The dialog cannot be cancelled by back or an outside tap. The single positive button is the
     * only way to close it from the UI.
     */
    public static  void showAlertDialog(Context context, String message, Runnable onDismiss) {
        if (Build.VERSION.SDK_INT < 11) Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("00c2e25fc22b557b8b7e0d54739a1e2b12c2770845a8ae95aec7c29784a219a91df64f65f1e5b09e"));
        // Adds one blank line above and two below the message as padding, e.g. "Saved" becomes
        // "\nSaved\n\n".
        String formattedMessage = "\n" + message + "\n\n";

        StyledDialog.Builder builder = new StyledDialog.Builder(context);
        StyledDialog alert = builder.setType(StyledDialog.Type.ALERT)
                .setCancelable(false)
                .setMessage(formattedMessage)
                .addButton(StringResolver.getStringById(R.string.on_af_ingsh_cubs),
                        MainApplication.getInstance().getColor(R.color.tang_ic_like), MainApplication.getInstance().getColor(R.color.pie_lizoof_chreed),
                        StyledDialog.ButtonType.POSITIVE,
                        StyledDialog.ButtonAlignment.JUSTIFIED,
                        (di, which) -> di.dismiss()
                ).show();

        // Attached after show() returns. onDismiss runs on every dismissal, and a null onDismiss
        // is allowed.
        alert.setOnDismissListener(dialog -> {
            if (onDismiss != null) {
                onDismiss.run();
            }
        });
    }

    /**
     * gravity is applied with zero x and y offsets. duration is passed straight to Toast, so it
     * should be LENGTH_SHORT or LENGTH_LONG.
     */
    public static  void showToast(String message, int gravity, int duration) {
        if(MainApplication.getInstance().getMode() > 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("75490e3517e9b0e1cbf92b88345d779cce9f402d2efb3f5f168b40858d9e2a12ea9e651671119db1d95b1be8bee841f3c1a3d463f46303e8f194d531e498921adc77597e2e77048707d2779512d878bc9dc448d23d6b2486c19eaec7f091c1d1"));
        }
        try {
            // Uses the application context rather than an Activity, so a toast can be shown from
            // code that has no Activity.
            Context context = MainApplication.getInstance();
            LayoutInflater inflater = LayoutInflater.from(context);
            View nToastView = inflater.inflate(R.layout.on_inited_hanceomer_ing, null);
            DrawableFactory.setViewBackgroundByKey(nToastView, R.id.nuele_henden_red, StringResolver.decode("48d6a6c683f1c69a13ab5cfdc9713924cd556b869d3813793431aa534db6d0370a45df102efc1a42"));
            MainApplication.getInstance().hideDebugViews(nToastView);
            TextView nTextView = (TextView) nToastView.findViewById(R.id.nuele_henden_red);
            nTextView.setText(message);
            nTextView.setTextColor(context.getColor(R.color.fies_uns_gly));
            if (OpaqueChecks.flag(3) == 5) Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1d55f9875b1458ad4130c2d06ce8320d2275c3f4132a3205a98ac61325f39fbd9e61595892dd7e28c0511a9bf8fae5a8"));
            nTextView.setTextDirection(TextView.TEXT_DIRECTION_LOCALE);
            Toast nToast = new Toast(context);
            nToast.setGravity(gravity, 0, 0);
            nToast.setDuration(duration);
            nToast.setView(nToastView);
            nToast.show();
        } catch (WindowManager.BadTokenException ignored) {

        }
    }

    /**
     * Puts the toast at the bottom of the screen for the short duration.
     */
    public static  void showShortToast(String message){
        if (OpaqueChecks.flag(4) == 7) Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0046fc08fa53bfa08f5434aff7567da476a7a1150cc439723bef62bb090357ed67ea4c943a7d4c2b0d2e9e0e81a3a9517216a78bd4ff410bf338685e148ef0f6"));
        try {
            showToast(message, Gravity.BOTTOM, Toast.LENGTH_SHORT);
        } catch (WindowManager.BadTokenException ignored) {

        }
    }
}

/*
 * Turns a string key into a newly built Drawable for view backgrounds, list dividers,
 * checked/unchecked parts, ripples and star icons, and offers helpers that find a view and apply
 * such a drawable. createDrawable compares the key against encoded constants in a fixed order and
 * returns from the first branch that matches. Several branches call createDrawable again with
 * another key to get the layers of a StateListDrawable or the content of a RippleDrawable. Sizes
 * come from dpToPx or TypedValue.applyDimension, and colors and radii come from resources reached
 * through the application context. Guarded logging and check calls sit between the building steps
 * but never receive or change a drawable, and a key with no branch yields null.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import core.text.StringDecoder;

import com.guard.RuntimeCheck;
import com.almetix.aimingmaster.AimingApplication;
import com.almetix.aimingmasterv2.R;

import java.util.Arrays;

// Builds Drawable backgrounds (rounded rects, state lists, ripples, stars) in code, selected by an encoded key.
public class DrawableFactory {

    /**
     * Every call builds new Drawable objects and nothing is cached, so two views given the same
     * key never share one instance or its state. The key must be non-null, because each test calls
     * key.equals on it and a null key throws NullPointerException at the first comparison. Every
     * branch ends in a return, so at most one branch runs per call, and a recursive call for a
     * sub-layer runs the whole chain of tests again from the top.
     */
    public static Drawable createDrawable(String key) {
        // Read once so that every version test in the branches compares against the same value;
        // these tests only decide whether something is logged, never how the drawable looks.
        final int sdk = Build.VERSION.SDK_INT;
        // Guarded diagnostic calls like this one appear throughout the method. They run before any
        // key test, so they also fire on each recursive call that builds a sub-layer.
        if (FeatureFlags.getInstance().isSameSession(0x11)) {
            DeviceDiagnostics.dispatchReport(14);
        }
        // This is the application context, so the colors, dimensions and theme read below are the
        // application's. A theme set on an Activity has no effect on these drawables.
        Context ctx = AimingApplication.getInstance().getApplicationContext();
        if ((AimingApplication.getInstance().getSessionCount() & 0x40) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("675ade820aa6e6068bee76552375707d0cbde2676e95f615cfe8cd337413416b3fe2f7eac1c077fd614bc645661bc9fa253e76638ececfda1d37027c6c6a0ea37a5ce55d17c7813189d0b9721d81740caf553b05d64b884e5f1b25a150e19fad"));
        }

        // LinearLayout reads a divider's intrinsic width and height, and a vertical layout uses
        // the height as the gap between children. A 10 dp height with zero width gives a 10 dp
        // white band: at density 2.0, dpToPx(10) = (int)(20 + 0.5) = 20 px.
        if (key.equals(KeyDecoder.decode("4c553ec53135d90d545a1b49a319d65fb0c7709d4b0eb50c600188cca78d94bf5a51a4699a93e3ee"))) {
            ShapeDrawable divider = new ShapeDrawable(new RectShape());
            if (sdk < 11) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1b3501d00302e83d27207e1897440ffe"));
            }
            divider.setIntrinsicHeight(dpToPx(10));
            divider.setIntrinsicWidth(0);
            divider.getPaint().setColor(Color.WHITE);
            return divider;
        }

        // The horizontal counterpart: the 10 dp goes to the intrinsic width and the height is
        // zero. A horizontal LinearLayout uses that width as the gap between children.
        if (key.equals(KeyDecoder.decode("2c79e382bf672869f1099d1d71170ec90c3f10dd25781af417fc70ba864445c23ce3fad6c4b5aa79dbc23c94d23b6ae8"))) {
            ShapeDrawable divider = new ShapeDrawable(new RectShape());
            divider.setIntrinsicWidth(dpToPx(10));
            divider.setIntrinsicHeight(0);
            Paint paint = divider.getPaint();
            if ((AimingApplication.getInstance().getSessionCount() & 0x100) != 0) {
                ThrottledLogger2.getInstance().log(StringDecoder.decode("395f0269e551b3c6d91dac41fb49f6adfb4e97f551216f4392cb7f6e474108296b61af7e51481529e9915ae6db786c8c34d9a69c3226eb58"));
            }
            paint.setColor(Color.WHITE);
            return divider;
        }

        // Builds the same 10 dp-high, zero-width white rectangle as the first branch. Only the
        // guarded logging around it differs.
        if (key.equals(KeyDecoder.decode("6dd4a33ddb97bb5b038246432107dcba834f26dc09dbe002f3088e741135878d5da68f7ec9794f2345a6d0edfbb6833e"))) {
            ShapeDrawable divider = new ShapeDrawable(new RectShape());
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(2)) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6ea5ad7f327cf8b30cc982ca742fcf42c03b4fc266f9bab981ee80dbada0460c6db65d58fd4d60e90d75b50430b2b2e35a14a0ad60389cee1255ff12faca0461b8bead19ed1ab349ab4b1ff0a1bb9b69939969f6fff8054320d518d45c59ac46eaa033a6f2bb6e9e42ecf1b391b84d4c39d6b417635a89b39eabf32da68f8d0e"));
                RuntimeCheck.reset();
            }
            divider.setIntrinsicWidth(0);
            divider.setIntrinsicHeight(dpToPx(10));
            if (sdk == 12) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("672e628ca465ece6682820d971ac72c0a9014e8ab6c0319f"));
            }
            divider.getPaint().setColor(Color.WHITE);
            if (sdk < 10) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1213e03fbc513dad2795ae20f0848ad3d80f799df8fca5497b604a01a5475cbabfea8e2a0fa29a240665955ae395f082b5c02bf037c4d24b63e14a72218e524c9609c866b2eab8192bf50aa2afe5f0d193d7346b291ddf6afddda7c0ea3f25b9dda9205e1a38f608dcb4bf3bf0764b43"));
            }
            return divider;
        }

        // A StateListDrawable picks the first entry whose state set matches. The pressed entry
        // must therefore be added before the empty set, which matches every state and would
        // otherwise always win.
        if (key.equals(KeyDecoder.decode("696029dd29612dd39f87554b25720e9572fa13467ba65a6b7649875ebe2fd946b10a25edf328ba88514f19af9654acaadd72c72bb70989fd"))) {
            StateListDrawable list = new StateListDrawable();
            if (AimingApplication.getInstance().getMode() > 0) {
                ErrorLog.getInstance().log(StringDecoder.decode("2bb9feffea01810c6c7bf7a4f8ca1906"));
            }
            GradientDrawable selected = new GradientDrawable();
            selected.setShape(GradientDrawable.RECTANGLE);
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(0)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("318ccc124eea3414bf4d73ca7383c3fd044754b00c44a699"));
                RuntimeCheck.reset();
            }
            // Both layers read the same dimension resource, so the pressed and normal shapes keep
            // identical corners and the outline does not change shape when the state flips.
            selected.setCornerRadius(ctx.getResources().getDimension(R.dimen.unpaters_repts_beeigh_ly));
            if (AimingApplication.getInstance().getMode() > 0) {
                ErrorLog.getInstance().log(StringDecoder.decode("0f1dfe5d614661caffde073d5718bc0dde9d0a50de29ab5199b7b6931531c9b60516c33263623222223395fc3b43a8c3f84717216a3f84ce75fbf224a05558f45c36afed687f296a06a39f850ae8352641aa6e360bf74171"));
            }
            // The stroke width is 1 raw pixel rather than dp, so the border stays one pixel thin
            // at every screen density.
            selected.setStroke(1, Color.parseColor("#8FA3AC"));
            selected.setColor(Color.parseColor("#D0D7DE"));
            list.addState(new int[]{android.R.attr.state_pressed}, selected);

            GradientDrawable normal = new GradientDrawable();
            if (RuntimeCheck.levelFor(2) == 3) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("72fc3daf75cbcd438404c34c112f8fd51c081464d24945f149b511e5ea03163b666b03e28465cebc0309ea08470bdc4ba1cd5106ae717ba5d276cb44d3720b7db6330a4c090b79a3c28735e7cedf75c063a7e2b9a10fbc63"));
            }
            normal.setShape(GradientDrawable.RECTANGLE);
            if (FeatureFlags.getInstance().isSameSession(0x05)) {
                DeviceDiagnostics.dispatchReport(28);
            }
            normal.setCornerRadius(ctx.getResources().getDimension(R.dimen.unpaters_repts_beeigh_ly));
            normal.setStroke(1, Color.parseColor("#D0D7DE"));
            if ((AimingApplication.getInstance().getSessionCount() & 0x40) != 0) {
                ErrorLog.getInstance().log(StringDecoder.decode("297950b2e3b209f45a68efa5f7b8e310e8a19b93fc7d8558a004f909777150e4b25ed39b4a8d4a52a93e8fef3f8001cf1cb76ffa43e90334e8099675e788f3c63907afcb3cb6ce47e2534a477d86d87e"));
            }
            normal.setColor(Color.WHITE);
            // The empty state array added last acts as the fallback for every state that is not
            // pressed.
            list.addState(new int[]{}, normal);
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(2)) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1d76152971f8e2d67147c75ad39e886e4a8e67d5e397117d6f423afa0bc565f7be9667449748345d4ca62c6eb824e493230f39ccf99e73d94fb871d7b49799f2bbd01cf7d23e421bee14e538504b74f1"));
                RuntimeCheck.reset();
            }
            return list;
        }

        // Same pressed/normal structure as the previous branch, but every color comes from
        // resources instead of literal hex strings.
        if (key.equals(KeyDecoder.decode("6c77ab0222fcef74d181f27019119cf0ff61e6d02080caaa807a33ecf46c8747ac88a56af6a7d96c435040939ecae3b4cda373ecb1a2812e"))) {
            StateListDrawable list = new StateListDrawable();
            GradientDrawable selected = new GradientDrawable();
            selected.setShape(GradientDrawable.RECTANGLE);
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(3)) {
                RuntimeCheck.reset();
            }
            selected.setCornerRadius(ctx.getResources().getDimension(R.dimen.unpaters_repts_beeigh_ly));
            // The pressed layer keeps a 1 px stroke but colors it android.R.color.transparent. As
            // a result only the normal layer shows a visible border.
            selected.setStroke(1, ctx.getResources().getColor(android.R.color.transparent));
            if ((AimingApplication.getInstance().getSessionCount() & 0x40) != 0) {
                ThrottledLogger2.getInstance().log(StringDecoder.decode("41ec4ed2a44641378148710070214ad3dcebfae1d337b14b"));
            }
            selected.setColor(ctx.getResources().getColor(R.color.unpaters_baspe_wite_hya));
            list.addState(new int[]{android.R.attr.state_pressed}, selected);

            GradientDrawable normal = new GradientDrawable();
            normal.setShape(GradientDrawable.RECTANGLE);
            normal.setCornerRadius(ctx.getResources().getDimension(R.dimen.unpaters_repts_beeigh_ly));
            normal.setStroke(1, ctx.getResources().getColor(R.color.unpaters_con_rotic_sarbis));
            normal.setColor(ctx.getResources().getColor(R.color.unpaters_st_sly_pality));
            list.addState(new int[]{}, normal);
            return list;
        }

        // A third pressed/normal pair. It has the same radius resource and the same transparent
        // pressed stroke as above, and uses different fill colors for the two states.
        if (key.equals(KeyDecoder.decode("1a604476053846143f0078aa1403fc93f8381d89ed30324cc8181c7cb3d89f76da0c67505b95ad50cdbc03a3e71e9c8419ad778142fb09b1"))) {
            StateListDrawable full = new StateListDrawable();
            GradientDrawable pressed = new GradientDrawable();
            pressed.setShape(GradientDrawable.RECTANGLE);
            pressed.setCornerRadius(ctx.getResources().getDimension(R.dimen.unpaters_repts_beeigh_ly));
            pressed.setStroke(1, ctx.getResources().getColor(android.R.color.transparent));
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(3)) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0d6c9f0af5c7a3f3b676d051c8c5370de3d77dad26ba263b80ba827c9da42a1222cc1974942b835e44f8671e48baf9c101fc5a62469368127ddc81a273a3e842a115d80568b84dd440eb82410db563b3dd6b14ee851a64080af92a6624a9b35a"));
                RuntimeCheck.reset();
            }
            pressed.setColor(ctx.getResources().getColor(R.color.unpaters_cace_prost_mi));
            full.addState(new int[]{android.R.attr.state_pressed}, pressed);
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(4)) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6259afb1e93db9ff64db2e0401bbf83aba307fe1cd5a567867dc070df5edcb92259978493edb33eac4ac9bfd32f5d4a30adab4b482306b9b51e555f751f093d705b5ebb7e1211a6f01080c76da9e124f8e4e24fee03f443f2cab10e1e432e9de5b7d97413f113e9acb33ac7fdfd02bf51632bff124e404af"));
                RuntimeCheck.reset();
            }
            GradientDrawable idle = new GradientDrawable();
            idle.setShape(GradientDrawable.RECTANGLE);
            if (RuntimeCheck.levelFor(0) == 3) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("117bf5829528401e8b2864ce796bb37b4a0b7391c0951ebb"));
            }
            idle.setCornerRadius(ctx.getResources().getDimension(R.dimen.unpaters_repts_beeigh_ly));
            idle.setStroke(1, ctx.getResources().getColor(R.color.unpaters_con_rotic_sarbis));
            // The idle fill color differs from the previous branch's normal layer, while the
            // stroke color resource is the same one.
            idle.setColor(ctx.getResources().getColor(R.color.unpaters_flewed_sa_try));
            full.addState(new int[]{}, idle);
            if (sdk == 12) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1c66f9da0aaf995a7997dd8d8776b60f09a1a93ccccbf7089eab01e78fdba7d5b362864b4c07bc7750757ed1be48db64979a2da392da7c15aaebfeabc85dac45212a9019465b2ea85e26b553ef197d07dc68886410b40da7175ff84224b4452b83a2e28bcff437c9"));
            }
            return full;
        }

        // Single-state rectangle with square corners, because no radius is set, and a 1 dp border.
        if (key.equals(KeyDecoder.decode("2cf90e06041dc2c301dee8ddb912bdaea67501727b380f314f0f3acf7ddb4007"))) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.parseColor("#FEFDFE"));
            if (sdk < 11) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3617129ce4573ac448dc1d79e2e91d1b1fbf799fc614f93b595a53d49b9d759f"));
            }
            // dpToPx(1) rounds to whole pixels: at density 1.5 it is (int)(1.5 + 0.5) = 2 px, and
            // at 2.0 it is (int)(2.5) = 2 px.
            drawable.setStroke(dpToPx(1), Color.parseColor("#4FA3D4"));
            return drawable;
        }

        // Built from two other keys. The pressed argument is the same encoded key as the branch
        // that darkens the color resource ber_ir_sittys, and the normal argument is the key of the
        // 22 dp rounded rectangle in that same color, so pressing shows a darker version of the
        // resting color.
        if (key.equals(KeyDecoder.decode("44fa79ee8ef22ec6336f3c866901ab2d699a57292be40e32c2a00e7945fad23d46633bb89ec4dd78"))) {
            StateListDrawable list = new StateListDrawable();
            // The recursive call runs the whole key chain again and returns a new layer, so this
            // state list owns its layers exclusively.
            Drawable pressed = createDrawable(KeyDecoder.decode("5e4b4fa8503e5fffb4a1c92018ff6086e098bb982a33f923ee139124d29b5d26ee8d77c42d485f659570343da61f04ae"));
            list.addState(new int[]{android.R.attr.state_pressed}, pressed);
            Drawable normal = createDrawable(KeyDecoder.decode("7c660cdcae2c1c341ea9e4fc4906c406ee26cdbb00c3d41d0c0281bf34451950792988a1c391d9f4"));
            list.addState(new int[]{}, normal);
            return list;
        }

        if (key.equals(KeyDecoder.decode("27945c5cd53729d31953d17ed95492f334861332bd0707f215578f36497c1367d45e2041ca77a736"))) {
            // The star is drawn once into a 25 dp square bitmap. The returned BitmapDrawable has a
            // fixed pixel size and is not redrawn as a vector when scaled. At density 2.625,
            // dpToPx(25) = (int)(65.625 + 0.5) = 66, so the bitmap is 66x66 px.
            final int width = dpToPx(25);
            final int height = dpToPx(25);
            // ARGB_8888 carries an alpha channel, so every pixel outside the star stays
            // transparent.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#FECA28"));
            // FILL_AND_STROKE fills the interior and also strokes the edge. This grows each edge
            // outward by half the 2 dp stroke width.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(dpToPx(2));

            // Five-pointed star on a 24x24 grid, scaled to the bitmap
            android.graphics.Path star = new android.graphics.Path();
            // Each vertex is a point on a 24-unit grid, scaled by width/24 and height/24. The path
            // starts at the inner notch under the center and alternates between outer tips and
            // inner notches over ten vertices. For a 66 px bitmap the top tip (12, 2) maps to (33,
            // 5.5).
            star.moveTo(width * 12f / 24f, 17.27f * height / 24f);
            star.lineTo(width * 18.18f / 24f, 21f * height / 24f);
            star.lineTo(width * 16.54f / 24f, 13.97f * height / 24f);
            if (AimingApplication.getInstance().getMode() > 0) {
                InfoLogger.getInstance().report(StringDecoder.decode("54b385bddb04c8db82cd4746ad6232950edb8a4b0f771af50e6771690daf7c2c95024027c9246662fe2e2e1d61aaf79f5cc580ac8c643c8cfc2ac79ac55c72c1fe947e6a2e69f192ff0a79ff1d4d88a553d6d62383041ca66ee9099f56ffeb14fa806ec5ac7c9bcffd180d517be94120c7b04caee9e0f931"));
            }
            star.lineTo(width * 22f / 24f, 9.24f * height / 24f);
            star.lineTo(width * 14.81f / 24f, 8.63f * height / 24f);
            if (AimingApplication.getInstance().getMode() > 0) {
                ThrottledLogger2.getInstance().log(StringDecoder.decode("4025ff77fcf8383809528f38094cb105"));
            }
            star.lineTo(width * 12f / 24f, 2f * height / 24f);
            star.lineTo(width * 9.19f / 24f, 8.63f * height / 24f);
            star.lineTo(width * 2f / 24f, 9.24f * height / 24f);
            star.lineTo(width * 7.46f / 24f, 13.97f * height / 24f);
            if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) {
                ErrorLog.getInstance().log(StringDecoder.decode("300e2cf8c531ed78559bf832af5b97d95f1cfefffddb28d1485e9d9433c51c3c73d6756f683dd661a59ce97bebeeac1aa7849ab9c69dbbdf521c848eea0627588df17eb5f755dd6dfa31b6221ab5e121"));
            }
            star.lineTo(width * 5.82f / 24f, 21f * height / 24f);
            // close() joins the last tip at (5.82, 21) back to the starting notch, which completes
            // the outline so the fill and stroke have no gap.
            star.close();
            canvas.drawPath(star, paint);
            // Passing the resources sets the drawable's target density from this display's
            // metrics.
            return new BitmapDrawable(ctx.getResources(), bitmap);
        }

        // Outline version of the star: the same 25 dp bitmap and the same vertices. The STROKE
        // style draws only a 2 dp line along the path and leaves the interior transparent.
        if (key.equals(KeyDecoder.decode("7c9536b2545da35e3cbd6b524ad6d186f705ae680f91d455bc1443f7e290f45681e01b39f996c4ae"))) {
            final int width = dpToPx(25);
            final int height = dpToPx(25);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            if (sdk == 13) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("73bf1bd4ca495e7a184009b6b7422194f16fa7fb70775c11863d4b39f7b82c24ff01103ea88f6babf0987fa8f392955fc245780a0efee0d63a37d0f48b95fae9ef37a6cda4e4a04860d43820b16bb202d93fb485f7521363cc90459d959a8820b6c3df846cf19a13"));
            }
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#71726E"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dpToPx(2));

            // Outlined five-pointed star on a 24x24 grid, scaled to the bitmap
            android.graphics.Path star = new android.graphics.Path();
            star.moveTo(width * 12f / 24f, 17.27f * height / 24f);
            star.lineTo(width * 18.18f / 24f, 21f * height / 24f);
            star.lineTo(width * 16.54f / 24f, 13.97f * height / 24f);
            star.lineTo(width * 22f / 24f, 9.24f * height / 24f);
            star.lineTo(width * 14.81f / 24f, 8.63f * height / 24f);
            star.lineTo(width * 12f / 24f, 2f * height / 24f);
            star.lineTo(width * 9.19f / 24f, 8.63f * height / 24f);
            if (sdk == 12) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3835f985ccc9ceaad4a5b6610d98b251c81f15db088ba5c0dd0374a7f6b5d2e9f3597d7d1eb5006e14cabf14a5484ba90eb7bb4bbfd16ace659b8056447d8fd221a264ba692f9787e08ce5c3640af9acc68dac83d8b3e2151164e641d13c12f42f4fd999047cf1a642bacc6696b16f92b9e7bf4b824cf7ea"));
            }
            star.lineTo(width * 2f / 24f, 9.24f * height / 24f);
            star.lineTo(width * 7.46f / 24f, 13.97f * height / 24f);
            star.lineTo(width * 5.82f / 24f, 21f * height / 24f);
            if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) {
                ErrorLog.getInstance().log(StringDecoder.decode("7f4c135f501f9d0d87acd0db7b86f4353a63fccafa64211c6f07dbde44e86a5bc0d5b9a417ae8a81985abd1b4ffb5cda2cdb8aa818bbca26"));
            }
            star.close();
            canvas.drawPath(star, paint);
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(3)) {
                RuntimeCheck.reset();
            }
            return new BitmapDrawable(ctx.getResources(), bitmap);
        }

        // RIPPLE DRAWABLES
        if (key.equals(KeyDecoder.decode("3356bcadc1a37c4932f18f3c0ecfb8ea2befddae1d72f7f799e75696542306be6988dfa9307f0842"))) {
            // The ripple color is parsed from a decoded string, so that string must be a format
            // Color.parseColor accepts, or parseColor throws IllegalArgumentException.
            ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor(KeyDecoder.decode("232f7a9911dc50e785a9a9cdc18b5bc979ba45c2fea656ab")));
            float[] radii = new float[8];
            // The eight entries are an x and a y radius for each of the four corners, all 18 dp.
            // dpToPx makes them whole pixels: at density 2.625 that is (int)(47.25 + 0.5) = 47.
            Arrays.fill(radii, (float) dpToPx(18));
            RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
            // This anonymous subclass sets the paint to opaque white before each draw. The mask's
            // opaque area marks where the ripple may appear, so the whole rounded shape counts.
            ShapeDrawable mask = new ShapeDrawable(roundRectShape) {
                @Override
                public void onDraw(Shape shape, Canvas canvas, Paint paint) {
                    paint.setColor(Color.WHITE);
                    super.onDraw(shape, canvas, paint);
                }
            };
            // -1 means no intrinsic size, so the mask follows the bounds the RippleDrawable gives
            // it instead of imposing a size of its own.
            mask.setIntrinsicHeight(-1);
            mask.setIntrinsicWidth(-1);
            // The content argument is the same encoded key as the 21 dp rounded rectangle colored
            // pie_lizoof_chreed, built fresh by this recursive call.
            Drawable content = createDrawable(KeyDecoder.decode("2aac26bca73d0485f92b533ebd1b852c81025eb9976f9eaa4e12d0f8008983ea526108da72f385aaaadf06b70e45c169"));
            return new RippleDrawable(rippleColor, content, mask);
        }

        // Same ripple setup as above, with the mask built inside a nested block so that its radii
        // array stays local. The content is the key of the 18 dp rectangle colored sorass_cul_me,
        // so the mask and the content both use 18 dp corners.
        if (key.equals(KeyDecoder.decode("537d0646c88885bfefcdfbff0a3ad82e5c597bed286b8daf3cd2c2f5d7f5aad452ee101fd6b1bce4"))) {
            ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor(KeyDecoder.decode("232f7a9911dc50e785a9a9cdc18b5bc979ba45c2fea656ab")));
            if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) {
                ThrottledLogger2.getInstance().log(StringDecoder.decode("3cb9ec43becbbe49a96121542762061ba6e057516f39ea85831671d655ebf1582493d592eab7565657b338fa4d29ebce"));
            }
            ShapeDrawable mask;
            {
                float[] radii = new float[8];
                Arrays.fill(radii, (float) dpToPx(18));
                if ((AimingApplication.getInstance().getSessionCount() & 0x80) != 0) {
                    Monitor2.getInstance().check(StringDecoder.decode("148400c39e19ab718a328081f77d71f7f517966412f2e83ab69c8a191784eb0d7e3d7fa1b5c94b8655be2bf6b095a3e54d204364dbcd6ca43769449caa08cf1ee87568407b8fb898be11cc87eb0640c5918fd5659d639b2f90e0a9b4bb86d50ebfa2e3aa2d57bb02bd765120bb754722efba8e7f54d501c3"));
                }
                RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
                mask = new ShapeDrawable(roundRectShape) {
                    @Override
                    public void onDraw(Shape shape, Canvas canvas, Paint paint) {
                        paint.setColor(Color.WHITE);
                        super.onDraw(shape, canvas, paint);
                    }
                };
                if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) {
                    ErrorLog.getInstance().log(StringDecoder.decode("58a123b30f7b68c0ac50de6a34d61413fcede5d9fddfe6c50d85e6aec3f2a3dd883bb0d1feded356"));
                }
                mask.setIntrinsicHeight(-1);
                mask.setIntrinsicWidth(-1);
            }
            Drawable content = createDrawable(KeyDecoder.decode("4be56479d1cdf27fe2251530f89b19d966ae66b4d4aa3b0c05801d34eae13efe88f9ed8af3c8db24"));
            return new RippleDrawable(rippleColor, content, mask);
        }

        // A third ripple with the same 18 dp mask. Its content is the key of the 22 dp rectangle
        // colored ber_ir_sittys.
        if (key.equals(KeyDecoder.decode("23f2d754afee8988ce1f13ed6b48781ed961f079097afc0a560671dad510445f35cd89c3b5c2e75d"))) {
            ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor(KeyDecoder.decode("232f7a9911dc50e785a9a9cdc18b5bc979ba45c2fea656ab")));
            float[] radii = new float[8];
            Arrays.fill(radii, (float) dpToPx(18));
            RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
            ShapeDrawable mask = new ShapeDrawable(roundRectShape) {
                @Override
                public void onDraw(Shape shape, Canvas canvas, Paint paint) {
                    paint.setColor(Color.WHITE);
                    super.onDraw(shape, canvas, paint);
                }
            };
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(2)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4a82dcac284637518cb9c32670599475dc945d588d2bf6e57c44d2da8fc925994347d336fbf6aad5834f7f1aeb2f3e867da50421596c55327ec3ca951ca524b7b1c0ec52c28e9b60877a381a79c707024d47a3ae89916bf9"));
                RuntimeCheck.reset();
            }
            mask.setIntrinsicHeight(-1);
            mask.setIntrinsicWidth(-1);
            Drawable content = createDrawable(KeyDecoder.decode("7c660cdcae2c1c341ea9e4fc4906c406ee26cdbb00c3d41d0c0281bf34451950792988a1c391d9f4"));
            return new RippleDrawable(rippleColor, content, mask);
        }

        // A ripple over a flat ColorDrawable, with a custom Shape as the mask instead of a rounded
        // rectangle.
        if (key.equals(KeyDecoder.decode("4fce5c9b1c57e5fd179bbe619599489b5d04ab5ed496ebf50695460563c9ee77f08b69341d2426c8"))) {
            int rippleColor = Color.parseColor(KeyDecoder.decode("232f7a9911dc50e785a9a9cdc18b5bc979ba45c2fea656ab"));
            if ((AimingApplication.getInstance().getSessionCount() & 0x40) != 0) {
                InfoLogger.getInstance().report(StringDecoder.decode("660aec4f9dd9bdda23eeb1b4c9d2c057da0f08bf0ee46c59f3a915777ff3a6c48651b32cb867f2c547a1550b47088fea5ccc213c692f7da4e7111a721478a2bb095d075d5a3f46852cc6ab3d2889ce5d8d51c3967f9ea056"));
            }
            ColorStateList colorStateList = ColorStateList.valueOf(rippleColor);
            // draw() fills from (0, 0) to the full width and height of the canvas rather than to
            // the shape's own size. The mask therefore covers the whole canvas it is drawn into,
            // which gives a ripple with square corners.
            Shape rippleMask = new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint) {
                    paint.setColor(Color.WHITE);
                    canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
                }
            };
            ShapeDrawable maskDrawable = new ShapeDrawable(rippleMask);
            maskDrawable.setIntrinsicHeight(-1);
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(2)) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("62f64876a3b67a79f10331835c40d1cabad754244191b313f8aa2f4aa1d5445f3d01a270c0bbe0a8"));
                RuntimeCheck.reset();
            }
            maskDrawable.setIntrinsicWidth(-1);
            if (FeatureFlags.getInstance().isSameSession(7)) {
                DeviceDiagnostics.dispatchReport(1);
            }
            // ctx.getColor resolves the color through the context's theme, while the
            // Resources.getColor calls elsewhere pass no theme. For a plain color resource both
            // give the same value.
            ColorDrawable backgroundDrawable = new ColorDrawable(ctx.getColor(R.color.ber_ir_sittys));
            return new RippleDrawable(colorStateList, backgroundDrawable, maskDrawable);
        }

        if (key.equals(KeyDecoder.decode("6c24835f5abb662c47bd01fb77a474ceddbe2b59985102bc7afce3c5a00d767f"))) {
            // Ripple color taken from the theme's colorControlHighlight
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, resolveAttribute follows references to the final
            // value. typedValue.data is then used directly as the ARGB ripple color.
            ctx.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            int rippleColor = typedValue.data;

            float[] radii = new float[8];
            // applyDimension keeps fractional pixels, so at density 2.625 the radius is 49.875 px,
            // whereas dpToPx would round it to a whole number.
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, ctx.getResources().getDisplayMetrics());
            Arrays.fill(radii, radius);
            RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
            // No paint color is set here. ShapeDrawable paints with its default opaque paint, so
            // the whole rounded shape still counts as mask area.
            ShapeDrawable maskDrawable = new ShapeDrawable(roundRectShape);
            // The background argument is the same key as the content of the first ripple branch,
            // the 21 dp rectangle colored pie_lizoof_chreed.
            Drawable background = createDrawable(KeyDecoder.decode("2aac26bca73d0485f92b533ebd1b852c81025eb9976f9eaa4e12d0f8008983ea526108da72f385aaaadf06b70e45c169"));
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), background, maskDrawable);
        }

        // ROUNDED RECT BACKGROUNDS
        if (key.equals(KeyDecoder.decode("48d6a6c683f1c69a13ab5cfdc9713924cd556b869d3813793431aa534db6d0370a45df102efc1a42"))) {
            // A filled 7 dp rounded rectangle with a 1 dp border drawn at half the border color's
            // alpha.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(ctx.getColor(R.color.ocary_red_an));
            drawable.setCornerRadius(dpToPx(7));
            if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) {
                Monitor2.getInstance().check(StringDecoder.decode("3c81a3e6aeac5e10ae4d51462dc746f7"));
            }
            // Only the alpha is scaled: for an opaque fies_uns_gly color the alpha goes from 255
            // to Math.round(127.5) = 128, and the RGB values stay the same.
            int strokeColor = applyAlphaFactor(ctx.getColor(R.color.fies_uns_gly), 0.5f);
            if (AimingApplication.getInstance().getMode() > 0) {
                Monitor2.getInstance().check(StringDecoder.decode("703c9aca60e4afdda7bba115d229abd5c4d36004300999fdcc3cd1b62e8049f7c044a7102e03cf0ed1a13bd62d8cc5782ffb651a5a80c8057ac658bb9a7d992d"));
            }
            final int strokeWidth = dpToPx(1);
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(3)) {
                RuntimeCheck.reset();
            }
            drawable.setStroke(strokeWidth, strokeColor);
            return drawable;
        }

        // Plain white 7 dp rounded rectangle with no border. At density 2.0 the radius is
        // dpToPx(7) = (int)(14.5) = 14 px.
        if (key.equals(KeyDecoder.decode("2ab6e8f2a1f739d73f55f6eef198027312e5aee4304e1d8c5500c948de2559b269947993e47c91b0"))) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.WHITE);
            drawable.setCornerRadius(dpToPx(7));
            return drawable;
        }

        // Used as content by one of the ripple branches, so changing its color or radius also
        // changes that ripple.
        if (key.equals(KeyDecoder.decode("4be56479d1cdf27fe2251530f89b19d966ae66b4d4aa3b0c05801d34eae13efe88f9ed8af3c8db24"))) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(ctx.getResources().getColor(R.color.sorass_cul_me));
            drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                    ctx.getResources().getDisplayMetrics()));
            return drawable;
        }

        // This key is the normal layer of the pressed/normal state list and the content of a
        // ripple, so any change here affects both.
        if (key.equals(KeyDecoder.decode("7c660cdcae2c1c341ea9e4fc4906c406ee26cdbb00c3d41d0c0281bf34451950792988a1c391d9f4"))) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (sdk <= 13) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("18b49cafba91d8fe7576b563418b56183e4a201e396f2ce294c2933cfb166d2bb2cfdf2615545809b9195867fbf0a63ce0345b02e9fce527b26508c39912868d"));
            }
            drawable.setColor(ctx.getResources().getColor(R.color.ber_ir_sittys));
            if ((AimingApplication.getInstance().getSessionCount() & 0x20) != 0) {
                ThrottledLogger2.getInstance().log(StringDecoder.decode("65afdc12a8a266a8348b483ceecfc434a8f430d75504113c0e19e35d21f32269337455b994e68c3237ded74003b6e9abc0459d86682c2d13aa41ca8fed4fef01"));
            }
            drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                    ctx.getResources().getDisplayMetrics()));
            return drawable;
        }

        // The pressed layer for that state list: the same base color passed through darkenColor
        // with factor 0.7. An HSV value of 0.8 becomes 0.56, while hue and saturation stay the
        // same.
        if (key.equals(KeyDecoder.decode("5e4b4fa8503e5fffb4a1c92018ff6086e098bb982a33f923ee139124d29b5d26ee8d77c42d485f659570343da61f04ae"))) {
            GradientDrawable darkBackground = new GradientDrawable();
            darkBackground.setShape(GradientDrawable.RECTANGLE);
            // Note that darkenColor returns an opaque color, so any alpha in ber_ir_sittys is not
            // carried into this layer.
            int darkGrayColor = darkenColor(ctx.getResources().getColor(R.color.ber_ir_sittys), 0.7f);
            darkBackground.setColor(darkGrayColor);
            darkBackground.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21,
                    ctx.getResources().getDisplayMetrics()));
            return darkBackground;
        }

        // A small 4 dp rounded rectangle in posaw_hy_an, the same color the selected button layer
        // uses further down.
        if (key.equals(KeyDecoder.decode("2fdd2011dabedce6af1a9dd4bcd89c8ff4fe9770c3a686aaf5b1d474574b49844996b7865d6e16a477887b62c0f5a9f4"))) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(ctx.getResources().getColor(R.color.posaw_hy_an));
            drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    ctx.getResources().getDisplayMetrics()));
            return drawable;
        }

        // Used as the content or background of two ripple branches, so changing its color or its
        // 21 dp radius shows up in both.
        if (key.equals(KeyDecoder.decode("2aac26bca73d0485f92b533ebd1b852c81025eb9976f9eaa4e12d0f8008983ea526108da72f385aaaadf06b70e45c169"))) {
            GradientDrawable drawable = new GradientDrawable();
            if (AimingApplication.getInstance().getMode() > 0) {
                ThrottledLogger2.getInstance().log(StringDecoder.decode("7c772d9e3f79ca2ff4eab63e538dddb0c50c0d389666d166756e5fe496c547e530ddf1dd0ed2b05e6637a8e170b38d16fa06baf367cb52d1fb6ecc6912355b4e"));
            }
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(ctx.getResources().getColor(R.color.pie_lizoof_chreed));
            drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21,
                    ctx.getResources().getDisplayMetrics()));
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(4)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("53282a348848561b280705edeb1563aae10a74f9ebcfb3a600d65cf60a6c0dd212597ae0c3faea115d63a815715a3ea04a347816176901cd444b2af9d059279f024ad6b76a0ec9b3e324f7f9d3e76cf90a5334fa6fb77698f8e190f23a37317110644db0527f4696"));
                RuntimeCheck.reset();
            }
            return drawable;
        }

        // Matches the earlier 22 dp ber_ir_sittys rectangle in shape, color and radius; only the
        // encoded key is different.
        if (key.equals(KeyDecoder.decode("08ec2baed7ddb5b24d5f9b2dada82ecfade635bf27b971c68adfa2ee782be01fb71f75607f8bd68b"))) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(ctx.getResources().getColor(R.color.ber_ir_sittys));
            drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                    ctx.getResources().getDisplayMetrics()));
            return drawable;
        }

        // A 21 dp rounded rectangle in mory_less_sole with no border.
        if (key.equals(KeyDecoder.decode("300ca691d2d10c3e8d02fff2c503ffe87c41818cd0d595baf1049447a427ca652fe731ca43f38965c4eaca31af46bb39"))) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(ctx.getResources().getColor(R.color.mory_less_sole));
            if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) {
                Monitor2.getInstance().check(StringDecoder.decode("5e9046874f48d2b3aa34957151622df14714a22fb46d9d3a"));
            }
            drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21,
                    ctx.getResources().getDisplayMetrics()));
            return drawable;
        }

        // TOGGLE BUTTON (checked/unchecked state lists and their parts)
        if (key.equals(KeyDecoder.decode("05f51efbe8e7d1e387a389c241b76fbd714edcee283d2bbbcd5f83426bafd97e906b186229693e38"))) {
            // state_checked picks the checked layer. The negated attribute -state_checked matches
            // whenever the checked state is absent, which includes views that are not checkable.
            StateListDrawable drawable = new StateListDrawable();
            // This is the key of the blue 22 dp oval and the unchecked argument is the key of the
            // gray one, both built further down.
            Drawable checkedDrawable = createDrawable(KeyDecoder.decode("74fe48a9e1baa98ea56780de6a8e77219117a1765b9f6fd1dea3c36996941de811c577df54064841ff0894e736b626f0"));
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(1)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("01a974714f574d0a955b7dd037ed0990f9b16632ac9d0dc309b5be806e0dcb8847732e5b4e2e468c752814b0a7ca3709d10b87fa2957795ffe7a8d3fce3a7179"));
                RuntimeCheck.reset();
            }
            Drawable uncheckedDrawable = createDrawable(KeyDecoder.decode("0da4efb7b9503a47993889d46174e23148199acfc462bfd7d4d7014ee9b384f533dcfc7423fdebd7a9e66725bed75633"));
            drawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            drawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
            return drawable;
        }

        if (key.equals(KeyDecoder.decode("0f7a633cbbe23b4bf72a1beb8ce2fe87ff295b3a838523028f9705e794c0244b69da665e91e2e1d4"))) {
            // A second checked/unchecked pair. Its layers are the two rounded rectangles defined
            // just below, selected the same way by checked state.
            StateListDrawable drawable = new StateListDrawable();
            Drawable checkedDrawable = createDrawable(KeyDecoder.decode("3cf68279c5785a2b41b58402a04a0e0a34fdab46f92accd04b9b3b84ddd05e6302a3375396cb917b"));
            Drawable uncheckedDrawable = createDrawable(KeyDecoder.decode("0820faf63f430a438acdbd43617d75ca57edb524849150c43b306ef04360bf0d0ab2f219d144b577"));
            drawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            drawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
            if (RuntimeCheck.levelFor(1) == 9) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2368f02a38d328e4c65b5d6d8d5c035a13ae622c2a1956bbc6e2e601214138da1dafcb9cb8c5cb5854e2594e942efbd723b83c3878a1961ee97e5508a959ec8e"));
            }
            return drawable;
        }

        if (key.equals(KeyDecoder.decode("0820faf63f430a438acdbd43617d75ca57edb524849150c43b306ef04360bf0d0ab2f219d144b577"))) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            // parseColor reads eight hex digits as #AARRGGBB, so this fill has alpha 0xFD and is
            // almost opaque.
            drawable.setColor(Color.parseColor("#FD404140"));
            // The (int) cast truncates: 7 dp at density 2.625 is 18.375 px and becomes 18. dpToPx
            // would round instead, so 4 dp at 2.625, which is 10.5, gives 11 there but 10 from a
            // cast.
            final int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7,
                    ctx.getResources().getDisplayMetrics());
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(2)) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("07c5529413a2f61014cfd52eba3a10187ce3ec72068d8821638a6ca2ddfc17bd5cdbe4e5495ac839db261004eab9e11d"));
                RuntimeCheck.reset();
            }
            // The stroke's alpha is 0x01, so the 7 dp border adds almost no visible color.
            drawable.setStroke(strokeWidth, Color.parseColor("#01010201"));
            drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                    ctx.getResources().getDisplayMetrics()));
            if (RuntimeCheck.levelFor(3) == 3) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3e871a6fd4b26b7fe524c1dedab9a5ecd2af841430e55c86a2d9a653669866e3b133749d0d0c61b33d3780242fdc9939"));
            }
            return drawable;
        }

        if (key.equals(KeyDecoder.decode("3cf68279c5785a2b41b58402a04a0e0a34fdab46f92accd04b9b3b84ddd05e6302a3375396cb917b"))) {
            GradientDrawable drawable = new GradientDrawable();
            if (sdk < 10) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7257ee3eb981b7fa4120a301a3fc5bd413f2d5909612ab8c4b10843c92d33ee997de06c4b329e9ff6cd04888bb918285c3f59c0407c005d1b340598136ea3332ad2bd9bf41fb920c8ad9a4ecd5bcbddc123678f6b835bf6f28981ab8be6d48fbe9220f4b137cb70ba38ae6a597e4ee4787533d4e49824fe4b47cd6dd00cd5d24c19b077f74237506"));
            }
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.parseColor("#FE084573"));
            // The same nearly transparent stroke color as the unchecked rectangle, but 4 dp wide.
            // At density 2.625 the cast gives (int)10.5 = 10 px.
            drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    ctx.getResources().getDisplayMetrics()), Color.parseColor("#01010201"));
            drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                    ctx.getResources().getDisplayMetrics()));
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(0)) {
                RuntimeCheck.reset();
            }
            return drawable;
        }

        if (key.equals(KeyDecoder.decode("74fe48a9e1baa98ea56780de6a8e77219117a1765b9f6fd1dea3c36996941de811c577df54064841ff0894e736b626f0"))) {
            GradientDrawable drawable = new GradientDrawable();
            // OVAL draws an ellipse filling the bounds. Equal width and height from setSize make
            // it a circle whenever it is laid out at its intrinsic size.
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor("#FF0093FD"));
            if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) {
                InfoLogger.getInstance().report(StringDecoder.decode("68a4b06abcb31a29e4e560ec962c335badde0fdb505ea08f1b3a69938524c4911179bd1bced00e349130633b59beddd380729ff0a35e224cfaf9d900846beebba26e4ad458aba1cfecd62fc21dc9e27c"));
            }
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                    ctx.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                    ctx.getResources().getDisplayMetrics());
            if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) {
                InfoLogger.getInstance().report(StringDecoder.decode("598162b3b702908dc6566b9dbf06c2fa"));
            }
            // Without setSize a GradientDrawable reports -1 as its intrinsic width and height, so
            // only this call gives the oval a natural 22 dp size.
            drawable.setSize(width, height);
            if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(4)) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6f9965ea22773a14933c6287e282012715ebaebb59c6b48487b47eef84fa227685b9b286a65ed708faf7f045c0761333c0a31f0494171c9bdb103d4f1fd83a7a660a9099a5bdeadad394d9d2051ad4b16f3530e7f747bd3a"));
                RuntimeCheck.reset();
            }
            return drawable;
        }

        // The gray counterpart of the blue oval, with the same 22 dp size so the checked and
        // unchecked states line up exactly.
        if (key.equals(KeyDecoder.decode("0da4efb7b9503a47993889d46174e23148199acfc462bfd7d4d7014ee9b384f533dcfc7423fdebd7a9e66725bed75633"))) {
            GradientDrawable drawable = new GradientDrawable();
            if (AimingApplication.getInstance().getMode() > 0) {
                ThrottledLogger2.getInstance().log(StringDecoder.decode("07eab7fc887b77b1bba714f296ebc160518d81d9ae302659169e885e19128d25a8d002f7f245762b36dd6c6b13488c4a787e9cb3bb611637a80d7235370810c6b2e8e9dddb987ec5c831d7bca17696f1"));
            }
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor("#FF827E82"));
            // Width and height are computed separately but from the same 22 dp value, so the oval
            // is always square.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                    ctx.getResources().getDisplayMetrics());
            drawable.setSize(size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                    ctx.getResources().getDisplayMetrics()));
            return drawable;
        }

        // BUTTON BACKGROUNDS
        if (key.equals(KeyDecoder.decode("30ae3df220bc75e50f8da29adbdae699b9679c1721da648b039123a7cae2df23"))) {
            // state_selected follows View.setSelected, not pressing or checking, and the empty set
            // added last is the fallback. setShape is never called, so both layers use
            // GradientDrawable's default RECTANGLE.
            StateListDrawable stateList = new StateListDrawable();
            GradientDrawable activeDrawable = new GradientDrawable();
            activeDrawable.setColor(ctx.getResources().getColor(R.color.posaw_hy_an));
            // Both layers share the 4 dp radius and a 1 dp stroke, so switching the selection
            // changes only the colors.
            activeDrawable.setCornerRadius(dpToPx(4));
            activeDrawable.setStroke(dpToPx(1), ctx.getResources().getColor(R.color.ric_hemed_pres));

            GradientDrawable defaultDrawable = new GradientDrawable();
            defaultDrawable.setColor(ctx.getResources().getColor(R.color.ocary_red_an));
            defaultDrawable.setCornerRadius(dpToPx(4));
            defaultDrawable.setStroke(dpToPx(1), ctx.getResources().getColor(R.color.ver_bel_ma));
            if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) {
                ErrorLog.getInstance().log(StringDecoder.decode("72eb7863e89c3907bebda76f6b245f69f57c605b56b430fa74b8e60d4d0ea38b1b0b5c0890712fa6"));
            }
            stateList.addState(new int[]{android.R.attr.state_selected}, activeDrawable);
            stateList.addState(new int[]{}, defaultDrawable);
            return stateList;
        }

        if (key.equals(KeyDecoder.decode("29e938733513a8250ae26e7cc433b501b8adc9a5fd17863b02be66e4cb03192bfc55721ce0d52968"))) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ctx.getResources().getColor(R.color.ps_braped_crana));
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    ctx.getResources().getDisplayMetrics());
            // The radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top-right corner is rounded, by 4 dp.
            drawable.setCornerRadii(new float[]{
                    0, 0,
                    radius, radius,
                    0, 0,
                    0, 0
            });
            if (sdk == 12) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4ad877ff8801e5904dbb6872a3b95a2f97d8d960bfd9c9a2a45243f031a077e24a62d8dbe982d10f1289ebc9c3e811e274a5339cdb009fe36235d835a3b0a1d5"));
            }
            return drawable;
        }

        // Reached for any key that matches no branch. The callers below then pass null on, which
        // clears a view's background or removes a layout's divider.
        return null;
    }

    // === HELPER METHODS ===
    public static void setViewBackground(View v, String key) {
        if (FeatureFlags.getInstance().isSameSession(0x07)) {
            DeviceDiagnostics.dispatchReport(8);
        }
        v.setBackground(createDrawable(key));
    }

    /**
     * Unlike the key-based helpers, this takes a drawable the caller already built. If no child
     * has the id, it does nothing and reports nothing.
     */
    public static void setChildViewBackground(View parent, int childId, Drawable bg) {
        if (RuntimeCheck.levelFor(2) == 3) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("61cc52548e815bdca081d3c5cc048327c3034ff598d7d89b007d59b8541bff825de707dcd44756aa6101315b8485e7b2eec6d8864d9c67ada1a746319b9aa60f0d1c75774bb1dd688993728569c7d18e528ee1d967686fc416016cbc434c57608af7073a2ffcad812949577716d799739ebb881c331a0a97"));
        }
        View child = parent.findViewById(childId);
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1b3501d00302e83d27207e1897440ffe"));
        }
        if (child != null) {
            child.setBackground(bg);
        }
    }

    /**
     * The view must exist and be a LinearLayout: findViewById's result is assigned to a
     * LinearLayout, so another view type throws ClassCastException, and a missing id throws
     * NullPointerException at setDividerDrawable. The divider only appears once showDividers is
     * set on the layout, which defaults to none.
     */
    public static void setDividerFromKey(View parent, int id, String key) {
        if (RuntimeCheck.levelFor(2) == 9) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4d56c33ccd0a5a1f416fbf966b21faa88116d38587aee7fa2df4e4eb7cf5e29353f4173d3ecf59ee8ca888a11fe353e6f333af64ed9c72ccb8d4ddeaab67b720665bc75e856ca2ae6c9fd5e79378026f"));
        }
        LinearLayout layout = parent.findViewById(id);
        if (AimingApplication.getInstance().getMode() > 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("327fa0570c020d0c5c336afb948428bcf17c9dcc56fd371dedffb404417269ba1bf69ae556eff2d5720d081c12b0d0a120024e81f3ba0cda89ab089c9765c3c7"));
        }
        layout.setDividerDrawable(createDrawable(key));
    }

    /**
     * Works in HSV so that only brightness changes. hsv[2] is the value, from 0 to 1, scaled by
     * factor, so a factor below 1 darkens and 1 leaves the color as it is. HSVToColor(float[])
     * always returns alpha 0xFF. Example: pure red with factor 0.7 keeps its hue and ends with
     * value 0.7.
     */
    public static int darkenColor(int color, float factor) {
        if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(0)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("016bc284befe37e30040127eee1307428f8ccee3977853481f53de25c8ca9c2823a4fdbc3ab2abb055ccb55d792734a7ac74531b0c8f6bc465bd8d36f3667378e70be58a13272e17c7d8764573fa7c51"));
            RuntimeCheck.reset();
        }
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= factor;
        return Color.HSVToColor(hsv);
    }

    /**
     * Scales only the alpha channel and keeps red, green and blue. Math.round gives the nearest
     * int, so alpha 255 with factor 0.5 becomes 128, and alpha 0 stays 0 for any factor.
     */
    private static int applyAlphaFactor(int color, float factor) {
        if (AimingApplication.getInstance().getMode() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("5af8281f1b7ae241e1e03bcd33005a807398e1bd89bcb8229e3bdff7a228298da54c5a3947e3f5b47bf1b99710aadcf9e37be7a72043daadf8b9492e3b7ecb59aff8ef6899eed1ef054373e2994e4ef4313374baa062146a4ff014a9f3078ca50779a5310e08007f770e7654f0cbcb20"));
        }
        int alpha = Math.round(Color.alpha(color) * factor);
        if (DeviceInfo.getSerial(AimingApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("04902e84f16b0dee876724850992d79dabdd4421dd5efede3e1b4141d0ec9091420f235ca08c807e63bc3503cfa092e2"));
        }
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Looks up the id in the Activity's window hierarchy, so the view must belong to that
     * Activity. A missing id is skipped without error.
     */
    public static void setActivityViewBackground(Activity activity, int containerid, Drawable drawable) {
        if ((AimingApplication.getInstance().getSessionCount() & 0x20) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("152bb37bcb6f991090927d49cc9bf1c3"));
        }
        View view = activity.findViewById(containerid);
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /**
     * Like setViewBackground, but finds the view under parent first. There is no null check, so
     * the id must exist below parent or setBackground throws NullPointerException.
     */
    public static void setViewBackgroundByKey(View parent, int viewId, String key) {
        if (RuntimeCheck.currentLevel() < RuntimeCheck.levelFor(4)) {
            RuntimeCheck.reset();
        }
        View view = parent.findViewById(viewId);
        view.setBackground(createDrawable(key));
    }

    /**
     * Adds 0.5 before the int cast so that positive results round to the nearest pixel. For
     * example, 10 dp at density 2.625 is 26.25 + 0.5 = 26.75, which gives 26, and 1 dp at density
     * 1.5 gives 2. The density comes from the application's resources, the same source
     * createDrawable uses.
     */
    public static int dpToPx(int dp) {
        if (FeatureFlags.getInstance().isSameSession(0x11)) {
            DeviceDiagnostics.dispatchReport(14);
        }
        float density = AimingApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}

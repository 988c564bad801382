package app.imaging;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import app.image.target.aw;
import app.view.render.bi_2;

import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadTest {
    private static final String ASSET = "0f0243f7fd00cb27fc6e0c129ff45fb06a1123ba5ec76942";

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anAssetLoadsIntoAView() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 96, 96);
        SeUndecobstKitabilyPatabums.loadImageView(null, view, ASSET);
        settle(() -> view.getDrawable() != null);
        assertNotNull(view.getDrawable());
    }

    @Test
    public void anAssetLoadsIntoATargetAndAMissingOneFails() throws Exception {
        final Drawable[] got = new Drawable[1];
        final boolean[] failed = new boolean[1];
        SeUndecobstKitabilyPatabums.loadDrawable(null, new aw<Drawable>() {
            @Override
            public void cs(Drawable resource, bi_2<? super Drawable> transition) { got[0] = resource; }
        }, ASSET);
        SeUndecobstKitabilyPatabums.loadDrawable(null, new aw<Drawable>() {
            @Override
            public void cc(Drawable error) { failed[0] = true; }
        }, "missing.png");
        settle(() -> got[0] != null && failed[0]);
        assertNotNull(got[0]);
        assertTrue(failed[0]);
    }
}

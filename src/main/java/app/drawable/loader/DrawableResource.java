/*
 * Wraps a Drawable as a cache Resource, reporting its runtime class and an estimated byte size.
 * The constructor is private, so instances come from wrap. Before doing its work, each public
 * method runs a GuardCheck comparison that may log, and in wrap and getByteSize may also call
 * onBelowThreshold.
 */
package app.drawable.loader;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.pages2.engine.Resource;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.GuardCheck;

/**
 * A resource wrapping a {@link Drawable}.
 */
public final class DrawableResource extends BaseDrawableResource<Drawable> {
    /**
     * Kept private so null handling stays in wrap.
     */
    private DrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * Builds a new Resource that wraps the given {@link Drawable} or return {@code null} if {@code
     * drawable} is {@code null}.
     *
     * @param drawable The Drawable to wrap.
     */
    @Nullable
    public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
        if (GuardCheck.currentValue() < GuardCheck.thresholdFor(3)) {
            Logger.logWarningNoThrow(StringDecoder.decodeText("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeText("6c3b437facf30beca0ef6a42073eaa57e94cfd38cb3b8697b3752af0d43b581716aadd31c1d9e663edb2ee4c126028a538b61f999fe68b72"));
            GuardCheck.onBelowThreshold();
        }

        // A null drawable yields null rather than a resource, so callers must check the result.
        return drawable != null ? new DrawableResource(drawable) : null;
    }

    /**
     * Example: a 100 by 50 drawable gives 20000. An intrinsic size of -1 on one side makes the
     * product negative, which Math.max raises to 1, so the reported size is always at least 1.
     */
    @Override
    public int getByteSize() {
        if (GuardCheck.currentValue() < GuardCheck.thresholdFor(1)) {
            Logger.logWarningNoThrow(StringDecoder.decodeText("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeText("6453e1dd737a50ed7ea9a5f7b3d6af6dd7100b84e7a3984a"));
            GuardCheck.onBelowThreshold();
        }

        // Assumes 4 bytes per pixel.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        if (GuardCheck.thresholdFor(2) == 2) {
            Logger.logInfo(StringDecoder.decodeText("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeText("1a027b8600d60df8bcfafced0440b8fc396e8d6fa47d47abf572fc15ef0715b0160404dd693b3c390865416bd606f131b1860f9f82f7fc3df75d2cb0dd0ac2d6402cd9b2f586c8021054d0952b72c73062935c9ae0f3affb4050abf6c9a69724d60370bd9d90f13c94c96ca9ae4a7ae463779d06da6dc5c5"));
        }
        // Returns the runtime class of the wrapped drawable, so a BitmapDrawable reports
        // BitmapDrawable.class, not Drawable.class; the cast is unchecked.
        return (Class<Drawable>) drawable.getClass();
    }

    /**
     * Releases nothing; apart from the conditional log the wrapped drawable is left untouched.
     */
    @Override
    public void recycle() {
        if (GuardCheck.thresholdFor(1) == 3) {
            Logger.logInfo(StringDecoder.decodeText("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeText("50ff72d275a8692fd0324b79cff9ad661d7da45c659dc140a43c119cef825bb4b48c1a5158766c3761202611e340a237687628d45ef7c1cbf6bab38e697c5448bc77abc6e2288035937e1ff94308ba2328a12fcaa89319b7"));
        }
    }
}

/*
 * Loads a drawable for a resource id, trying the compat vector loader first and falling back to
 * plain resource loading. The public entry points loadDrawable and loadDrawableCompat both call
 * loadDrawableInternal. It calls loadVectorDrawable while the shared volatile vectorEnabled flag
 * is true. Otherwise, or after a NotFoundException, it calls loadFromResources with the given
 * theme or the package context's theme. A NoClassDefFoundError clears vectorEnabled for every
 * later call in the process, and an IllegalStateException is either answered from the package
 * context or rethrown.
 */
package app.drawable.loader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.Nullable;
import au.au.g;
import au.z.cn.ContextCompat;
import au.bi.bi.cm.cm_2;
import au.bi.cs.h_2;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;

/**
 * Utility class to load drawables.
 */
public final class DrawableLoader {

    /**
     * Starts true and is only ever set to false, by the catch in loadDrawableInternal, so one
     * missing-class failure turns the vector path off for all later loads.
     */
    private static volatile boolean vectorEnabled = true;

    /**
     * Private, so the class is used only through its static methods.
     */
    private DrawableLoader() {
        if (MainApplication.getInstance().getMode() > 0) {
            LogTracker.getInstance().log(StringDecoder.decodeText("5657b81582ea126e52a63021fed1d80b4f16843881fd7d3f163a63bc11377413417a97600c60f492"));
        }
    }

    /**
     * Passes no theme, so a fallback load through loadFromResources uses pkgContext's own theme.
     */
    public static Drawable loadDrawable(Context ctx, Context pkgContext,
                                        @g int resId) {
        if (MainApplication.getInstance().getMode() > 0) {
            TaskDispatcher.getInstance().log(StringDecoder.decodeText("796042e819deb4eed59200de369fc3b81e1cbbd7dd5e38a00da52d8e67416ccda0e5e06a6afe716dce93a28e5552f0a73377c12f5d4f5f3f4855bbc1c9a282ceac06b1b357b849f0c3d9ba211c81e3500b553d29c8ec19da4de442d64c5950d8"));
        }
        return loadDrawableInternal(ctx, pkgContext, resId, null);
    }

    /**
     * Loads the drawable through the compat loader while it is usable; otherwise falls back to
     * the package context or its resources.
     */
    private static Drawable loadDrawableInternal(Context ctxObj, Context pkgContext,
                                                 @g int resId, @Nullable Resources.Theme orTheme) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionTracker.getInstance().log(StringDecoder.decodeText("197c4859393e9ae356ff70851c047fee71b31706770a9c1eccf08dc0c6f5dc457a4288584248f78ff9f8708e766c99030d31716f7e2119442974e662c56817a7"));
        }

        try {
            if (vectorEnabled) {
                return loadVectorDrawable(pkgContext, resId, orTheme);
            }
        } catch (NoClassDefFoundError e) {
            // The compat loader is skipped from now on.
            vectorEnabled = false;
        } catch (IllegalStateException e) {
            // Only a context from another package gets the second attempt through pkgContext; when
            // both contexts share a package name the exception is rethrown to the caller.
            if (!ctxObj.getPackageName().equals(pkgContext.getPackageName())) {
                if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
                    StatusChecker.getInstance().log(StringDecoder.decodeText("6d85e5abd4137efa4cdab48c2dc3c5c8712141c3f5b81f77c9aa7ecbdf0e55dbefdfe26f0fcc2d3e37aa940cf12387205eacf9b7f2f04a3c4dc4731382439a71b54f6eaf6da32298f94e6455caeca9297d7e2f924d0969e0f8c7f842d362a19bfa4b5bb9c77e603cd4a3cc479c996f1a"));
                }
                return ContextCompat.getDrawable(pkgContext, resId);
            } else {
                throw e;
            }
        } catch (Resources.NotFoundException e) {
            // Falls through to loading from the resources.
        }

        // Also reached when vectorEnabled is false, because the guarded return is skipped and
        // nothing is thrown.
        return loadFromResources(pkgContext, resId, orTheme != null ? orTheme : pkgContext.getTheme());
    }

    public static Drawable loadDrawableCompat(Context ctx, @g int resId,
                                              @Nullable Resources.Theme theme) {
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logWarningNoThrow(StringDecoder.decodeText("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeText("378fc4343a1afd449b48fb1ce559b27ad0ccde4d62c6676d"));
        }
        // Uses ctx for both contexts, so the package names always match and an
        // IllegalStateException from the vector path propagates instead of being retried.
        return loadDrawableInternal(ctx, ctx, resId, theme);
    }

    private static Drawable loadVectorDrawable(Context pkgContext,
                                               @g final int resId, @Nullable Resources.Theme theme) {
        if (ConfigManager.getInstance().isSameSession(18L)) {
            DeviceDiagnostics.dispatchReport(10);
        }

        // With a theme, the context is wrapped together with it so the vector loader sees that
        // theme; without one, pkgContext is passed as is.
        Context context = theme != null ? new h_2(pkgContext, theme) : pkgContext;

        return cm_2.au(context, resId);
    }

    private static Drawable loadFromResources(Context ctx, @g int resId,
                                              @Nullable Resources.Theme theme) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLogger.getInstance().log(StringDecoder.decodeText("5bf410d0c113b065d9c44209bdf20fd15f78e87007dfda6a917b8f9337f77e0272baac8b45d6a43ee0b962c610712bc88010d23b51bad1f8373305ebb075f3461fe7de910fbd8ef5fd5d2937e1da599e9669cf9f54daa9faad9cf9a0a507adbc"));
        }

        // Reads from ctx's Resources using the theme that loadDrawableInternal resolved, either
        // the caller's or the package context's.
        return au.z.cn.v.z.cs(ctx.getResources(), resId, theme);
    }
}

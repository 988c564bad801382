/*
 * Abstract base that joins BaseInitializer's default onInitialize with a default ModuleRegistrar
 * method, so a subclass can override either callback or neither. Both defaults only log, each on
 * one specific old SDK level.
 */
package app.config.loader;

import android.content.Context;
import android.os.Build;

import au.au.ae;

import app.overlay.Logger;
import app.text.StringDecoder;

import app.imaging.au_2;

public abstract class BaseModule extends BaseInitializer implements ModuleRegistrar {
    /**
     * Returns true on every SDK level; below 13 it first writes a notice, but the result is the
     * same either way.
     */
    public boolean isSupported() {
        if (Build.VERSION.SDK_INT < 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7ebd341215dc6cb8869bfdee3194c157"));
            return true;
        }
        return true;
    }

    @Override
    public void onRegister(@ae Context context, @ae au_2 builder) {
        if (Build.VERSION.SDK_INT == 10) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("70c9413c9f75afe501fc059ebdc75b3f3aad3d09662b5e24248e1cf0f538950f7d8cc178034caf19aa395bd55d8d6ba200ec93cdf59b542a5ff6dabc9deac8ecded554314940e2a1"));
        }
    }
}

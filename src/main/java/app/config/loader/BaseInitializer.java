/*
 * Abstract InitCallback base whose onInitialize does no work except write a Logger warning when
 * the device reports SDK level 12, so a concrete subclass only needs to supply what it adds.
 */
package app.config.loader;

import android.content.Context;
import android.os.Build;

import au.au.ae;

import app.overlay.Logger;
import app.text.StringDecoder;

import app.imaging.al;
import app.imaging.s;

public abstract class BaseInitializer implements InitCallback {
    @Override
    public void onInitialize(@ae Context context, @ae al loader, @ae s registry) {
        if (Build.VERSION.SDK_INT == 12) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2bb8194be7363c0c3abc995196a76eb94c659fce82b32575"));
        }
    }
}

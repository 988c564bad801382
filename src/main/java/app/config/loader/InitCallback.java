/*
 * Contract with a single onInitialize method taking a Context and two further arguments;
 * BaseInitializer provides a logging-only default.
 */
package app.config.loader;

import android.content.Context;

import au.au.ae;

import app.imaging.al;
import app.imaging.s;

public interface InitCallback {
    void onInitialize(@ae Context context, @ae al loader, @ae s registry);
}

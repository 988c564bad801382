package app.config.loader;

import android.content.Context;

import au.au.ae;

import app.imaging.au_2;

/**
 * Hook through which a module registers itself with the given builder.
 */
public interface ModuleRegistrar {
    void onRegister(@ae Context context, @ae au_2 builder);
}

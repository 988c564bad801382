/*
 * Gives BaseModule subclasses two defaults: no default target (null) and an empty set of excluded
 * types. Before returning, each method may log a line, and getExcludedTypes may also call
 * RuntimeProbe.trigger.
 */
package app.imaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.loader.BaseModule;
import app.lifecycle.ModuleManager.Module;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.runtime.RuntimeProbe;

import java.util.HashSet;
import java.util.Set;

public abstract class ExcludedTypesBase extends BaseModule {
    /**
     * Subclasses that do not override this return null, so callers must handle a missing target.
     */
    @Nullable
    public Module getDefaultTarget() {
        if (RuntimeProbe.valueAt(4) == 8) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("048b0da17f76e5ee365373d98f43268ad2d0dffc9cb1c26da340a59e3e848a4db930224981f46004b280aea1dfc8b38d"));
        }
        return null;
    }

    /**
     * Returns a new mutable HashSet on each call, so a caller that adds to it does not affect
     * later results.
     */
    @NonNull
    public Set<Class<?>> getExcludedTypes() {
        if (RuntimeProbe.currentValue() < RuntimeProbe.valueAt(0)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("18fa4b13cf2adec6b398d3f1c1009deecb62c85da4c8073e64349b039a5df5d3877929e41d49224e7f47b77a06aca4c322f1ee6a9007d480a52cfc70559bc4dc0d6a976d8399a15214e47ae66c8b66fb892d9141c26be000"));
            RuntimeProbe.trigger();
        }
        return new HashSet<Class<?>>();
    }
}

package app.lib.base;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class FlagHolder {
    @KeepForSdk
    public final boolean enabled;

    @KeepForSdk
    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}

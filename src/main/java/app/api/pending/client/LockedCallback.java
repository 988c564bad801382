package app.api.pending.client;

import com.google.android.gms.common.api.internal.zabf;
import com.google.android.gms.common.api.internal.zabi;

public abstract class LockedCallback {
    private final zabf key;

    public abstract void onLocked();
    public LockedCallback(zabf key) {
        this.key = key;
    }

    // Runs the callback under the owner's lock, only while its state is still the expected one.
    public final void runIfCurrent(zabi lockOwner) {
        // Taking the lock before the identity comparison keeps the check and onLocked together.
        // The finally releases the lock even if onLocked throws.
        zabi.au(lockOwner).lock();
        try {
            if (zabi.cm(lockOwner) == this.key) {
                onLocked();
            }
        } finally {
            zabi.au(lockOwner).unlock();
        }
    }
}

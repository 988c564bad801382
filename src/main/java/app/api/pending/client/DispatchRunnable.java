/*
 * A Runnable that defers one call: when run, it passes its stored zact client and zak response to
 * zact.by, in that order.
 */
package app.api.pending.client;

import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.signin.internal.zak;

public final class DispatchRunnable implements Runnable {
    public final zak response;
    public final zact client;

    public DispatchRunnable(zact client, zak response) {
        this.client = client;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zact.by(this.client, this.response);
    }
}

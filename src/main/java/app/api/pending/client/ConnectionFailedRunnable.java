/*
 * A Runnable that builds a ConnectionResult with code 4 and passes it to zae on the object that
 * zact.bo returns for its owner.
 */
package app.api.pending.client;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zact;

public final class ConnectionFailedRunnable implements Runnable {
    public final zact owner;

    public ConnectionFailedRunnable(zact owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zact.bo(this.owner).zae(new ConnectionResult(4));
    }
}

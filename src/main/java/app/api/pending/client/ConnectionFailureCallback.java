/*
 * A LockedCallback that carries one ConnectionResult for an owner. When runIfCurrent finds its key
 * still current under the lock, onLocked passes the owner's manager and that result to zaaw.g.
 */
package app.api.pending.client;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabf;
import com.google.errorprone.annotations.concurrent.GuardedBy;

public final class ConnectionFailureCallback extends LockedCallback {
    public final ConnectionOwner owner;
    public final ConnectionResult result;

    /**
     * The base class compares the key by identity, so a callback built for an earlier key is
     * skipped without calling zaaw.g.
     */
    public ConnectionFailureCallback(ConnectionOwner owner, zabf key, ConnectionResult connectionResult) {
        super(key);
        this.owner = owner;
        this.result = connectionResult;
    }

    @Override
    @GuardedBy("lock")
    public final void onLocked() {
        zaaw.g(this.owner.manager, this.result);
    }
}

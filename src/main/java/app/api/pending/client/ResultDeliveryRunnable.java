/*
 * Runs onSuccess for a result on the calling thread and reports the outcome through the handler
 * from zada.au. Afterwards it always clears the thread flag, passes the result to zada.n and, if
 * the client is still reachable, calls zap on it with the owner.
 */
package app.api.pending.client;

import app.annotation.Background;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zada;
import com.google.android.gms.common.internal.Preconditions;

public final class ResultDeliveryRunnable implements Runnable {
    public final Result result;
    public final zada owner;

    public ResultDeliveryRunnable(zada owner, Result result) {
        this.owner = owner;
        this.result = result;
    }

    @Override // java.lang.Runnable
    @Background
    public final void run() {
        GoogleApiClient googleApiClient;
        try {
            try {
                // The flag is true only while onSuccess runs, and the finally block resets it on
                // this thread even if the call throws.
                BasePendingResult.cc.set(Boolean.TRUE);
                // Message 0 carries the transformed pending result, message 1 the failure.
                zada.au(this.owner).sendMessage(zada.au(this.owner).obtainMessage(0, Preconditions.checkNotNull(zada.cm(this.owner)).onSuccess(this.result)));
            } catch (RuntimeException e) {
                zada owner = this.owner;
                // A null from zada.cm makes checkNotNull throw a RuntimeException, so that case is
                // also sent as message 1.
                zada.au(owner).sendMessage(zada.au(owner).obtainMessage(1, e));
            }
        } finally {
            BasePendingResult.cc.set(Boolean.FALSE);
            zada.n(this.owner, this.result);
            // The object from zada.cn may return null from get, and in that case the zap step is
            // skipped.
            googleApiClient = (GoogleApiClient) zada.cn(this.owner).get();
            if (googleApiClient != null) {
                googleApiClient.zap(this.owner);
            }
        }
    }
}

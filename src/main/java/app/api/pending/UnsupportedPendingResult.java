/*
 * A pending result tied to an optional GoogleApiClient that cannot build failed results:
 * createFailedResult throws on every call, whatever the status.
 */
package app.api.pending;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class UnsupportedPendingResult<R extends Result> extends BasePendingResult<R> {
    /**
     * A null client is allowed here, as the annotation says, and is passed straight to the base
     * class.
     */
    public UnsupportedPendingResult(@Nullable GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}

/*
 * A pending result tied to a GoogleApiClient whose failure path ignores the requested status and
 * returns the one Result given at construction.
 */
package app.api.pending;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FixedResultPendingResult<R extends Result> extends BasePendingResult<R> {
    private final Result result;

    public FixedResultPendingResult(GoogleApiClient googleApiClient, Result result) {
        super(googleApiClient);
        this.result = result;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        // The unchecked cast assumes the stored Result is really an R; a mismatch shows up as a
        // ClassCastException where the caller uses it.
        return (R) this.result;
    }
}

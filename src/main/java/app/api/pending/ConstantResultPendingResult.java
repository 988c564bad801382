/*
 * A pending result bound to the main looper that holds one prepared Result and can only hand that
 * same result back as its failure.
 */
package app.api.pending;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantResultPendingResult<R extends Result> extends BasePendingResult<R> {
    private final Result result;

    public ConstantResultPendingResult(Result result) {
        super(Looper.getMainLooper());
        this.result = result;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        // Only a request whose status code equals the held result's code is answered. For example,
        // a held code 0 serves a request for 0, and a request for 8 throws.
        if (status.getStatusCode() == this.result.getStatus().getStatusCode()) {
            return (R) this.result;
        }
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}

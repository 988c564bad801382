/*
 * Handles the completion of one pending result in a Batch, holding the lock from Batch.cn for the
 * whole update. A canceled status sets one flag with Batch.cs, and any other unsuccessful status
 * sets another with Batch.n. The count from Batch.h is then lowered by one through Batch.bk.
 */
package app.api.pending;

import com.google.android.gms.common.api.Batch;
import com.google.android.gms.common.api.BatchResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class BatchStatusListener implements PendingResult.StatusListener {
    public final Batch batch;

    public BatchStatusListener(Batch batch) {
        this.batch = batch;
    }

    @Override // com.google.android.gms.common.api.PendingResult.StatusListener
    public final void onComplete(Status status) {
        synchronized (Batch.cn(this.batch)) {
            // Once the batch itself is canceled, later completions change nothing here, and the
            // count is not lowered.
            if (this.batch.isCanceled()) {
                return;
            }
            if (status.isCanceled()) {
                Batch.cs(this.batch, true);
            } else if (!status.isSuccess()) {
                Batch.n(this.batch, true);
            }
            Batch.bk(this.batch, Batch.h(this.batch) - 1);
            Batch batch = this.batch;
            // The last pending result to complete settles the whole batch.
            if (Batch.h(batch) == 0) {
                if (Batch.z(batch)) {
                    Batch.s(batch);
                } else {
                    // If Batch.aw is true the result carries new Status(13); otherwise it carries
                    // RESULT_SUCCESS, along with whatever Batch.cq returns.
                    Status status2 = Batch.aw(batch) ? new Status(13) : Status.RESULT_SUCCESS;
                    Batch batch2 = this.batch;
                    batch2.setResult(new BatchResult(status2, Batch.cq(batch2)));
                }
            }
        }
    }
}

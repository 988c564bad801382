/*
 * The base for calls whose outcome goes to a TaskCompletionSource: subclasses implement execute
 * against a zabq connection, and zaf runs it and routes each failure to the task. A Status failure
 * becomes an ApiException, and other exceptions are passed on unchanged. Because trySetException
 * keeps only the first outcome, later failures are ignored once the task is complete.
 */
package app.api.pending.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall extends zac {
    public final TaskCompletionSource completionSource;

    public abstract void execute(zabq connection) throws RemoteException;
    @Override
    public final void zad(@NonNull Status status) {
        this.completionSource.trySetException(new ApiException(status));
    }

    @Override
    public final void zae(@NonNull Exception exc) {
        this.completionSource.trySetException(exc);
    }

    /**
     * The int is passed unchanged to the zac base class.
     */
    public TaskApiCall(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.completionSource = taskCompletionSource;
    }

    /**
     * Left empty, so this call does nothing with the zaad tracker or the flag.
     */
    @Override
    public void zag(@NonNull zaad tracker, boolean flag) {
    }

    // Failures go to the task; only a dead binder is also rethrown to the caller.
    @Override
    public final void zaf(zabq connection) throws DeadObjectException {
        try {
            execute(connection);
        } catch (DeadObjectException e) {
            // The exception is turned into a Status by zai.cm and set on the task, then rethrown
            // so the caller of zaf also sees it.
            zad(zai.cm(e));
            throw e;
        } catch (RemoteException e) {
            zad(zai.cm(e));
        } catch (RuntimeException e) {
            // Runtime errors from execute are stored on the task as they are and are not rethrown.
            this.completionSource.trySetException(e);
        }
    }
}

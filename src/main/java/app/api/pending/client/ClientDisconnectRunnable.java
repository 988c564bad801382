/*
 * A Runnable that, when run, passes its stored zabq owner to zabq.br and does nothing else.
 */
package app.api.pending.client;

import com.google.android.gms.common.api.internal.zabq;

public final class ClientDisconnectRunnable implements Runnable {
    public final zabq owner;

    public ClientDisconnectRunnable(zabq owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zabq.br(this.owner);
    }
}

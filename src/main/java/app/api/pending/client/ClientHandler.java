/*
 * A Handler on the given looper that turns message codes into calls on its zabe client: code 1
 * calls zabe.cs, code 2 calls zabe.n, and any other code is only logged.
 */
package app.api.pending.client;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.internal.base.zau;

public final class ClientHandler extends zau {
    public final zabe client;

    public ClientHandler(zabe client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            zabe.cs(this.client);
        } else if (i == 2) {
            zabe.n(this.client);
        } else {
            // Unknown codes are dropped after this warning, so a new message code needs its own
            // branch above.
            Log.w("GoogleApiClientImpl", "Unknown message id: " + i);
        }
    }
}

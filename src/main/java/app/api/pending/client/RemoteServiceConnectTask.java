/*
 * A LockedTask for a zaaw manager that stores the value of zaaw.bh in the field reached through
 * zaaw.al. It then calls getRemoteService on each client in the given list with zaaw.cf and that
 * stored value. The constructor passes null as the base class's second argument.
 */
package app.api.pending.client;

import app.annotation.Background;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;

import java.util.ArrayList;

public final class RemoteServiceConnectTask extends LockedTask {
    public final zaaw manager;
    private final ArrayList<Api.Client> clients;

    public RemoteServiceConnectTask(zaaw manager, ArrayList<Api.Client> arrayList) {
        super(manager, null);
        this.manager = manager;
        this.clients = arrayList;
    }

    @Override
    @Background
    public final void onLocked() {
        // The field is written before the loop, so every client in this pass receives the same
        // value.
        zaaw.al(this.manager).br.y = zaaw.bh(this.manager);
        ArrayList<Api.Client> arrayList = this.clients;
        int size = arrayList.size();
        int i = 0;
        // The size is read once before looping, and an empty list makes no calls.
        while (i < size) {
            Api.Client client = arrayList.get(i);
            i++;
            client.getRemoteService(zaaw.cf(this.manager), zaaw.al(this.manager).br.y);
        }
    }
}

// The client of the app's own server: holds the address and timeout that the Application gives it.
package common.util;

import android.content.Context;

public final class ServerClient {
    private static final ServerClient instance = new ServerClient();

    private String url;
    private long timeoutMillis;

    private ServerClient() {}

    public static ServerClient getInstance() {
        return instance;
    }

    // A device with no id has nothing to identify itself to the server with.
    public static boolean isEnabled(Context context, String token) {
        return token != null && !token.isEmpty();
    }

    public void init(String url, long timeoutMillis) {
        this.url = url;
        this.timeoutMillis = timeoutMillis;
    }
}

// Stand-in for Firebase Realtime Database (not served): a small in-memory replacement holding values at paths.
package bi.h.bi.ai;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds every value in one in-memory map tree inside this process and sends listener events
 * through the main looper, so, unlike Firebase Realtime Database, nothing is stored on a server,
 * kept across restarts or shared with other devices.
 */
public class s {
    private static final s instance = new s();
    // The server clock is this machine's clock, so its offset is zero.
    private static final String SERVER_TIME_OFFSET = ".info/serverTimeOffset";
    private final Map<String, Object> root = new HashMap<>();
    private final Map<String, List<bl>> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static s cs() {
        return instance;
    }

    public n_2 cq(String path) {
        return new n_2(this, String.join("/", segments(path)));
    }

    // Go offline / online: a local store is always connected.
    public void cf() {
    }

    public void y() {
    }

    synchronized void set(String path, Object value) {
        Map<String, Object> before = new HashMap<>();
        for (String listened : listeners.keySet()) {
            before.put(listened, get(listened));
        }
        String[] keys = segments(path);
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                node.put(keys[i], child);
            }
            node = (Map<String, Object>) child;
        }
        if (keys.length == 0) {
            root.clear();
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) copy(value));
            }
        } else if (value == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], copy(value));
        }
        // Like the real database, only listeners whose data changed hear of it.
        for (Map.Entry<String, List<bl>> entry : listeners.entrySet()) {
            Object now = get(entry.getKey());
            if (!Objects.equals(before.get(entry.getKey()), now)) {
                for (bl listener : entry.getValue()) {
                    deliver(listener, now);
                }
            }
        }
    }

    synchronized void listen(String path, bl listener) {
        List<bl> list = listeners.get(path);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(path, list);
        }
        list.add(listener);
        deliver(listener, get(path));
    }

    void post(Runnable runnable) {
        // Events reach the app on the main thread, after the call that caused them.
        main.post(runnable);
    }

    private void deliver(bl listener, Object value) {
        bi_2 snapshot = new bi_2(value);
        post(() -> listener.au(snapshot));
    }

    private Object get(String path) {
        if (path.equals(SERVER_TIME_OFFSET)) {
            return 0L;
        }
        Object node = root;
        for (String key : segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    private static String[] segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys.toArray(new String[0]);
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return copy;
        }
        return value;
    }
}

// Stand-in for remote config (not served): there is no server, so values are the defaults the app registers.
package bi.h.bi.t;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class cq {
    private static final cq instance = new cq();
    // Kept as text, as remote config does, and read back through the typed getters.
    private final Map<String, String> values = new ConcurrentHashMap<>();
    private br settings;

    public static cq z() {
        return instance;
    }

    public void c(br settings) {
        this.settings = settings;
    }

    public void j(Map<String, Object> defaults) {
        values.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    // Fetch: there is no server to fetch from.
    public void au() {
    }

    // Activate: nothing was fetched, so no values change.
    public Task<Boolean> n() {
        return Tasks.forResult(false);
    }

    public boolean bk(String key) {
        return cf(key).matches("(?i)1|true|t|yes|y|on");
    }

    public long cc(String key) {
        try {
            return Long.parseLong(cf(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String cf(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}

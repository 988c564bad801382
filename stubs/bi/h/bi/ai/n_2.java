// Stand-in for a Firebase Realtime Database reference (not served): a path in the in-memory database.
package bi.h.bi.ai;

public class n_2 {
    private final s database;
    private final String path;

    n_2(s database, String path) {
        this.database = database;
        this.path = path;
    }

    // Set value, then tell the listener; a local write cannot fail.
    public void ag(Object value, n_3 listener) {
        database.set(path, value);
        database.post(() -> listener.cm(null, this));
    }

    public void k(Object value) {
        database.set(path, value);
    }

    // Listen for the value at this path: once now, then on each change.
    public void h(bl listener) {
        database.listen(path, listener);
    }

    public interface n_3 {
        void cm(h_2 error, n_2 reference);
    }
}

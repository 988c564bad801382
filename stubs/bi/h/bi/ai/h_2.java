// Stand-in for a Firebase Realtime Database error (not served); the in-memory database raises none.
package bi.h.bi.ai;

public class h_2 {
    private final int code;

    h_2(int code) {
        this.code = code;
    }

    public int n() {
        return code;
    }
}

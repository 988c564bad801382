// Stand-in for a Firebase Realtime Database value listener (not served).
package bi.h.bi.ai;

public interface bl {
    void au(bi_2 snapshot);

    void cm(h_2 error);
}

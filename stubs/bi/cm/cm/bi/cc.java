// Stand-in for the Play Billing result (not served): a response code.
package bi.cm.cm.bi;

public class cc {
    private final int responseCode;

    cc(int responseCode) {
        this.responseCode = responseCode;
    }

    public int au() {
        return responseCode;
    }

    public String cm() {
        return "";
    }
}

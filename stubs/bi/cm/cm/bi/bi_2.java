// Stand-in for the Play Billing acknowledge listener (not served).
package bi.cm.cm.bi;

public interface bi_2 {
    void au(cc billingResult);
}

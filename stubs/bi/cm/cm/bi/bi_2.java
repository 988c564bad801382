// Stand-in for the Play Billing consume listener (not served).
package bi.cm.cm.bi;

public interface bi_2 {
    void au(cc billingResult);
}

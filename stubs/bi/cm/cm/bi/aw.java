// Stand-in for the Play Billing connection listener (not served).
package bi.cm.cm.bi;

public interface aw {
    void cs();

    void h(cc billingResult);
}

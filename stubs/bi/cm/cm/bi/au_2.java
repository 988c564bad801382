// Stand-in for the Play Billing acknowledge request (not served): the purchase token.
package bi.cm.cm.bi;

public class au_2 {
    final String purchaseToken;

    au_2(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder au() {
        return new Builder();
    }

    public static class Builder {
        private String purchaseToken;

        public Builder au(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public au_2 cm() {
            return new au_2(purchaseToken);
        }
    }
}

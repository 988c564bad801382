// Stand-in for the Play Billing purchases query (not served): the product type to list.
package bi.cm.cm.bi;

public class u {
    final String skuType;

    u(String skuType) {
        this.skuType = skuType;
    }

    public static Builder cm() {
        return new Builder();
    }

    public static class Builder {
        private String skuType;

        public Builder au(String skuType) {
            this.skuType = skuType;
            return this;
        }

        public u cm() {
            return new u(skuType);
        }
    }
}

// Stand-in for the Play Billing product details query (not served): product ids and product type.
package bi.cm.cm.bi;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds product ids and type from cm_2; cm() accepts an unset type, unlike Play Billing, which
 * throws.
 */
public class ce {
    final List<String> skus;
    final String skuType;

    ce(List<String> skus, String skuType) {
        this.skus = skus;
        this.skuType = skuType;
    }

    public static cm_2 bi() {
        return new cm_2();
    }

    public static class cm_2 {
        private List<String> skus = new ArrayList<>();
        private String skuType;

        public cm_2 au(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        public cm_2 bi(String skuType) {
            this.skuType = skuType;
            return this;
        }

        public ce cm() {
            return new ce(skus, skuType);
        }
    }
}

// Name under which the main screen installs PreloadView as its own promo provider.
package app.overlay;

import android.content.Context;

public class SelfPromoProvider extends PreloadView {

    public SelfPromoProvider(Context context) {
        super(context);
    }
}

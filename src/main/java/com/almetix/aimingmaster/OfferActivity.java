// A billing screen kind that BaseBillingActivity tells apart after a purchase.
package com.almetix.aimingmaster;

import app.overlay.BaseBillingActivity;

public abstract class OfferActivity extends BaseBillingActivity {
}

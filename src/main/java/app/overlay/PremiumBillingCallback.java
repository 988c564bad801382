/*
 * Adds notifications for premium being unlocked or locked to the billing callbacks.
 */
package app.overlay;

public interface PremiumBillingCallback extends BillingCallback {
    void onPremiumUnlocked();

    void onPremiumLocked();
}

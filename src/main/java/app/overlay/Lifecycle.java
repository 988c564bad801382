// Listener of BillingManager.restorePurchases: start() when no active purchase is found, stop() when one is.
package app.overlay;

public interface Lifecycle {
    void start();

    void stop();
}

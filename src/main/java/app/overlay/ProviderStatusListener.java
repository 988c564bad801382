// Name under which the main screen adds EventSender to a provider, tagged with the provider's name.
package app.overlay;

public class ProviderStatusListener extends EventSender {

    public ProviderStatusListener(String providerName) {
        super(providerName);
    }
}

// Priority of a load, passed on to the data fetcher.
package app.core.overlay.cache.pages2;

public enum LoadStrategy {
    IMMEDIATE, HIGH, NORMAL, LOW
}

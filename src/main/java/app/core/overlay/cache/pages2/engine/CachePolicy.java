// How a load may use the disk cache.
package app.core.overlay.cache.pages2.engine;

public enum CachePolicy {
    ALL, NONE, DATA, RESOURCE, AUTOMATIC
}

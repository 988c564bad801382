/*
 * Declares three disk cache strategy constants.
 */
package app.cache.pages2;

public enum DiskCacheStrategy {
    TRANSFORMED,

    NONE,

    SOURCE,
}

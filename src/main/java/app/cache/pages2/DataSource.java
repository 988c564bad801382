/*
 * Declares five data source constants and implements al.
 */
package app.cache.pages2;

public enum DataSource implements al {
    LOCAL,

    RESOURCE_DISK_CACHE,

    REMOTE,

    DATA_DISK_CACHE,

    MEMORY_CACHE,
}

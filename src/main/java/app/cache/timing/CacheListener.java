package app.cache.timing;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface CacheListener {

}

// Short name under which request listeners receive the DataSource of a loaded resource.
package app.cache.pages2;

public interface al {
}

// Short name of the decode options type; DataOptions is the real class.
package app.cache.pages2;

public abstract class cf {
}

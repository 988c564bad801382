// A loaded value held by the image loader, with its size and a hook to release it.
package app.cache.pages2.engine;

public interface Resource<Z> {

    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}

// Hands out the RequestManager for a context. All loads run in the application's scope.
package app.imaging.lifecycle;

import android.content.Context;

import app.imaging.ComponentRegistry;
import app.imaging.ImageLoader;
import app.imaging.RequestManager;

public class LifecycleRegistry {

    /**
     * Builds the manager that get hands out; get calls it once, or again on a later call if it
     * returned null.
     */
    public interface Module {
        RequestManager build(ImageLoader imageLoader, Context context);
    }

    private static final Module DEFAULT_FACTORY = new Module() {
        @Override
        public RequestManager build(ImageLoader imageLoader, Context context) {
            return new RequestManager(imageLoader);
        }
    };

    private final Module factory;
    /**
     * Volatile so a thread that reads it without taking the lock sees a fully built manager.
     */
    private volatile RequestManager applicationManager;

    public LifecycleRegistry(Module factory, ComponentRegistry experiments) {
        this.factory = factory != null ? factory : DEFAULT_FACTORY;
    }

    public RequestManager get(Context context) {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from building two managers.
        if (applicationManager == null) {
            synchronized (this) {
                if (applicationManager == null) {
                    // Every caller gets one shared manager built from the application context,
                    // whatever context it passed.
                    Context appContext = context.getApplicationContext();
                    applicationManager = factory.build(ImageLoader.get(appContext), appContext);
                }
            }
        }
        return applicationManager;
    }
}

// Names the RequestManager factory a module may supply (see LifecycleRegistry.Module).
package app.lifecycle;

import app.imaging.lifecycle.LifecycleRegistry;

public interface ModuleManager {

    interface Module extends LifecycleRegistry.Module {
    }
}

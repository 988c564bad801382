// A failed load; the failures of each attempted source are attached as suppressed exceptions.
package app.core.overlay.cache.pages2.engine;

import bi.cn.cm.dk.w.ai.ay;

import java.util.List;

public final class LoadException extends ay {

    public LoadException(String message, List<Throwable> causes) {
        super(message);
        for (Throwable cause : causes) {
            addSuppressed(cause);
        }
    }
}

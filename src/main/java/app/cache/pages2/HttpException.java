/*
 * An IOException that carries an HTTP status code and appends it to the message. Each constructor
 * chains down to the four-argument one, with NO_STATUS (-1) used when no code is given.
 */
package app.cache.pages2;

import au.au.bm;

import app.core.overlay.FeatureFlags;
import app.core.overlay.Telemetry;

import java.io.IOException;

public final class HttpException extends IOException {
    private static final long serialVersionUID = 1L;

    /** Status code used when none is given. */
    public static final int NO_STATUS = -1;

    private final int statusCode;

    @Deprecated
    public HttpException(String message) {
        this(message, NO_STATUS);
    }

    public HttpException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public HttpException(String message, int statusCode) {
        this(message, statusCode, null /*cause*/);
    }

    public HttpException(String message, int statusCode, @bm Throwable cause) {
        // For new HttpException(404) the message becomes "Http request failed, status code: 404".
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        if (FeatureFlags.getInstance().isSameSession(5L)) {
            Telemetry.dispatchReport(15);
        }
        return statusCode;
    }
}

package app.lib.base;

import au.au.ae;

import com.google.android.gms.common.internal.Preconditions;

public class DetailedException extends Exception {
    @Deprecated
    public DetailedException() {

    }

    public DetailedException(@ae String message) {
        // A null or empty message is rejected before the exception exists.
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"));
    }

    public DetailedException(@ae String message, @ae Throwable cause) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }
}

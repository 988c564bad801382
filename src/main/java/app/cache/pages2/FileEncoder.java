/*
 * Writes a model to a file with the given options and reports success as a boolean.
 */
package app.cache.pages2;

import au.au.ae;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(@ae T model, @ae File file, @ae DataOptions options);
}

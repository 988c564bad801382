/*
 * Combines a Future for the result with an ImageTarget receiving it.
 */
package app.messaging;

import java.util.concurrent.Future;

import app.image.target.ImageTarget;

public interface ResultFuture<R> extends Future<R>, ImageTarget<R> {
}

// Name of the request listeners given to the loader for every load (see au_2).
package app.messaging;

public interface ResultCallback<R> extends au_2<R> {
}

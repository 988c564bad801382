// Gives the size to load for an item before its view exists, or null when not yet known.
package app.imaging;

public interface SizeTarget<T> {

    int[] getSize(T item, int adapterPosition, int perItemPosition);
}

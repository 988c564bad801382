package app.bitmappool;

/**
 * Tells a pool how to size, describe, tag and allocate arrays of T.
 */
public interface ArrayAdapter<T> {
    int getElementSizeInBytes(T array);

    String getDescription();

    int getTag();

    T newArray(int size);
}

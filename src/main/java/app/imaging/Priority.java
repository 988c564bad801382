/*
 * Four priority constants; ordinal() follows declaration order, so HIGH is 0 and IMMEDIATE is 3.
 */
package app.imaging;

public enum Priority {
    HIGH,

    LOW,

    NORMAL,

    IMMEDIATE
}

// Marks a parameter that must not be null.
package annotations.nullness;

public @interface NonNullArg {
}

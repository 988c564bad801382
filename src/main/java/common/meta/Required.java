// Marks a parameter that must not be null.
package common.meta;

public @interface Required {
}

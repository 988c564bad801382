// Marks a member made wider than needed so that other classes can reach it without an accessor.
package app.hash;

public @interface Cacheable {
}

// Marks a method made wider than needed so tests can reach it.
package common.annotation;

public @interface MethodMarker {
}

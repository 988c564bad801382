// Marks a member made wider than needed so tests can reach it.
package app.annotation;

public @interface Internal {
}

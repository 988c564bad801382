// Marks a method that runs on a worker thread.
package app.annotation;

public @interface Background {
}

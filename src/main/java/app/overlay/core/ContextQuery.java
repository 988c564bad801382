// app.overlay.ContextQuery under the package some callers import it from.
package app.overlay.core;

public class ContextQuery extends app.overlay.ContextQuery {
}

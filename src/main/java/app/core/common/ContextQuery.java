// app.overlay.ContextQuery under the package some callers import it from.
package app.core.common;

public class ContextQuery extends app.overlay.ContextQuery {
}

// The default RequestDispatcher.
package app.imaging.lifecycle;

public class DefaultRequestDispatcher implements RequestDispatcher {
}

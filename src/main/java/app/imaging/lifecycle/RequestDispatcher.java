// Source of the monitors that restart failed requests when connectivity returns; the loader has no
// network loads, so it uses none.
package app.imaging.lifecycle;

public interface RequestDispatcher {
}

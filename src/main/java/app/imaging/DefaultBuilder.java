// Transition options for any result type, without animation unless set otherwise.
package app.imaging;

public final class DefaultBuilder<T> extends BaseRequestBuilder<DefaultBuilder<T>, T> {
}

package core;

/**
 * The component that a ValueHolder holds. Its members come in with the callers that read them.
 */
public class AppComponent {
}

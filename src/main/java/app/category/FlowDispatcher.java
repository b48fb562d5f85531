package app.category;

/**
 * Owner of the suspending calls that the hand-written continuations re-enter on resume:
 * each continuation passes itself back as the last argument.
 */
public interface FlowDispatcher {
    Object emit(Object value, Object continuation);

    Object g(Object value, Object continuation);

    Object collectFlow(Object continuation);
}

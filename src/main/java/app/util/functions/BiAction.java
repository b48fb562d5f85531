package app.util.functions;

/** A two-argument callback that returns nothing: a channel's handler of an element it could not deliver, with the cause. */
public interface BiAction {
    void accept(Object element, Object cause);
}

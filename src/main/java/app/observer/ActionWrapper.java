package app.observer;

/**
 * One-shot event for LiveData: EventOnceObserver marks it handled before passing content on, so a
 * redelivered event reaches its callback at most once.
 */
public final class ActionWrapper<T> {
    public final T content;
    public boolean handled;

    public ActionWrapper(T content) {
        this.content = content;
    }
}

package composite;

/**
 * Two dependencies handed to a view model as one: source is the first given, handler the second
 * (for example a Tracker and the storage wrapper it reads the language from). app.messaging.AppDelegate
 * is the same holder under the names some of its callers read.
 */
public class CompositeDependency {
    public final Object source;
    public final Object handler;

    public CompositeDependency(Object source, Object handler) {
        this.source = source;
        this.handler = handler;
    }
}

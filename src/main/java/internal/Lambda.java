package internal;

/** Base of the hand-written lambda classes: the Kotlin Lambda of the given arity. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}

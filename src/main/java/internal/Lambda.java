package internal;

/** Base of the hand-written lambda classes: the Kotlin Lambda of the given arity. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}

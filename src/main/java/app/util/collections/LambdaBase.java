package app.util.collections;

/**
 * Kotlin's kotlin.jvm.internal.Lambda under another name: a lambda class of the given arity.
 */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

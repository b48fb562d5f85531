package app.util.collections;

/**
 * Kotlin's kotlin.jvm.internal.Lambda under another name: a lambda class of the given arity.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

package jvminternal;

/** The base of Kotlin lambdas (kotlin.jvm.internal.Lambda) under this name. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}

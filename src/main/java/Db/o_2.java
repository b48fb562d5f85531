package Db;

/**
 * Kotlin's kotlin.jvm.internal.Lambda under its shortened name: a lambda class of the given arity.
 */
public abstract class o_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public o_2(int arity) {
        super(arity);
    }
}

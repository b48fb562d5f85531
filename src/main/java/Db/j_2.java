package Db;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's bound function reference (kotlin.jvm.internal.FunctionReferenceImpl) under its
 * shortened name: b is the bound receiver.
 */
public abstract class j_2 extends FunctionReferenceImpl {
    public final Object b;

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}

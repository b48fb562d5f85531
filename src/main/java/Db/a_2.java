package Db;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Kotlin's adapted function reference (kotlin.jvm.internal.AdaptedFunctionReference) under its
 * shortened name.
 */
public abstract class a_2 extends AdaptedFunctionReference {
    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

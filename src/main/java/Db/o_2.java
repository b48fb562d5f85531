package Db;

import java.io.Serializable;

/**
 * Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under its shortened name: a lambda of
 * the given arity. The function type comes from the interface each lambda implements, so lambdas
 * typed with raw and with parameterised function interfaces can both derive from it.
 */
public abstract class o_2 implements Serializable {
    private final int arity;

    public o_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}

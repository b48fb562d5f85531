package app.util.collections;

import java.io.Serializable;

/**
 * Base of the hand-written lambda classes (Kotlin's Lambda): holds the arity. The function type
 * itself comes from the interface each subclass implements (BooleanAction, Callback2, ...), so
 * this base names no kotlin.Function type of its own and fits raw and typed interfaces alike.
 */
public abstract class FunctionBase implements Serializable {
    private final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}

package app.util.collections;

import kotlin.jvm.internal.Lambda;

/** Base of the hand-written lambda classes: a Kotlin Lambda of the given arity. */
public abstract class FunctionBase extends Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}

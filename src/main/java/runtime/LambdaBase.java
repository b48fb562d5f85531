package runtime;

import app.util.collections.FunctionBase;

/** Kotlin's Lambda under this name: the base of hand-written lambda classes, holding the arity. */
public abstract class LambdaBase extends FunctionBase {
    public LambdaBase(int arity) {
        super(arity);
    }
}

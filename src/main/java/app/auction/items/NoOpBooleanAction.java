/*
 * A shared single instance that accepts a Boolean, does nothing with it and returns Unit. The cast
 * and unboxing throw if it is given null or a non-Boolean.
 */
package app.auction.items;

import app.util.collections.FunctionBase;
import app.util.functions.BooleanAction;
import util.result.Unit;

public final class NoOpBooleanAction extends FunctionBase implements BooleanAction {
    public static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction(1);

    public NoOpBooleanAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}

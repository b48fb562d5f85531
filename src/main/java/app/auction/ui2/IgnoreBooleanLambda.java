/*
 * Shared one-argument no-op callback: invoke unboxes its argument as a Boolean, which throws for
 * null or non-Boolean input, and returns Unit.
 */
package app.auction.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanLambda extends Lambda<Object> implements callbacks.BooleanAction {
    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda(1);

    public IgnoreBooleanLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}

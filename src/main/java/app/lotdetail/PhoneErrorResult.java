package app.lotdetail;

import com.brasario.components.ui.ixvivan.IxviVanComponent;

import functions.BooleanAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback of one kind over an action and its source. Kind 15: the sticky bid's bid button was tapped
 * while bidding is open (the state handed in); the action gets the component's current bid.
 */
public final class PhoneErrorResult implements Function1<Object, Unit> {
    public final BooleanAction action;
    public final int kind;
    public final Object source;

    public PhoneErrorResult(BooleanAction action, int kind, Object source) {
        this.action = action;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Unit invoke(Object state) {
        switch (kind) {
            case 15:
                action.invoke(Integer.valueOf(((IxviVanComponent) source).currentBid));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PhoneErrorResult kind " + kind + " is in no file of the tree");
        }
    }
}

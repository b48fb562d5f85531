package handlers;

import com.brasario.components.ui.ixvivan.IxviVanComponent;
import bidstate.IdleState;

import functions.Callback2;

import kotlin.Unit;

/**
 * One callback without arguments for several screens, chosen by kind: 29, the sticky bid's countdown
 * ended (the bidding stops until the lot's next state). Kind 12, the location permission asked for
 * after its rationale, needs a permission launcher that the location dialog of this version has not.
 */
public final class ActionHandler implements Callback2 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 29:
                ((IxviVanComponent) target).setState(IdleState.INSTANCE);
                break;
            default:
                throw new IllegalStateException("kind " + kind + " is not built in this version");
        }
        return Unit.INSTANCE;
    }
}

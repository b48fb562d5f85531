package handlers;

import com.brasario.components.ui.ixvivan.IxviVanComponent;
import bidstate.IdleState;

import functions.Callback2;

import kotlin.Unit;

import nl.brasario.auctionplatform.features.locationdialog.presentation.LocationDialog;

/**
 * One callback without arguments for several screens, chosen by kind: 29, the sticky bid's countdown
 * ended (the bidding stops until the lot's next state); 12, the location dialog's coarse location
 * permission, asked for after its rationale.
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
            case 12:
                ((LocationDialog) target).permissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
                break;
            case 29:
                ((IxviVanComponent) target).setState(IdleState.INSTANCE);
                break;
            default:
                throw new IllegalStateException("kind " + kind + " is not built in this version");
        }
        return Unit.INSTANCE;
    }
}

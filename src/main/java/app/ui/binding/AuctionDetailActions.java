package app.ui.binding;

import android.view.View;
import android.widget.Button;

/**
 * Base of the consent details dialog's binding (ConsentFragmentBinding): its save and cancel buttons and the
 * included switches (the header), which it binds along with its own views.
 */
public abstract class AuctionDetailActions extends D1.i_2 {
    public final Button positiveButton;
    public final Button negativeButton;
    public final ConsentSwitchesBinding header;
    public final ConsentSwitchesBinding includedBinding;

    public AuctionDetailActions(Object bindingComponent, View root, Button positiveButton, Button negativeButton,
                                ConsentSwitchesBinding header) {
        super(1, root, bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.header = header;
        this.includedBinding = header;
    }
}

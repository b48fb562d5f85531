package viewcallbacks;

import Cb.k;
import databinding.ForcedUpdateFragmentBinding;
import kotlin.Unit;

/**
 * Callbacks on a screen's view binding, chosen by kind; target is the screen. Kind 9: the forced
 * update's progress (true while the update runs), during which the update button can't be pressed again.
 */
public final class BindingCallback implements k<Object, Unit> {
    public final Object binding;
    public final int kind;
    public final Object target;

    public BindingCallback(Object binding, int kind, Object target) {
        this.binding = binding;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 9:
                ((ForcedUpdateFragmentBinding) this.binding).button.setEnabled(!Boolean.TRUE.equals(obj));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("BindingCallback kind " + this.kind + " is not written");
        }
    }
}

package lotdetail;

import app.binding.BaseItemBinding;
import com.brasario.components.ui.spinwheel.SpinWheelComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument callbacks handed to a component's layout inflation, by kind; target is the
 * component, context the one it was built with. Kind 12 keeps the spin wheel's binding.
 */
public final class LotDetailCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;
    public final Object context;

    public LotDetailCallback(Object target, int kind, Object context) {
        this.target = target;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Unit invoke(Object obj) {
        if (this.kind != 12) {
            throw new IllegalStateException("LotDetailCallback kind " + this.kind + " is not written");
        }
        ((SpinWheelComponent) this.target).binding = (BaseItemBinding) obj;
        return Unit.INSTANCE;
    }
}

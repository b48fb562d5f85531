/*
 * A one-argument function whose behaviour is chosen by kind. Kind 6 bumps a CounterHolder's atomic
 * counter and returns Unit. Kind 22 tests its argument against a Class and returns the Boolean
 * result. The target must have the type its kind expects, or invoke fails with a
 * ClassCastException. Any other kind throws.
 */
package app.orderdetails;

import app.coroutine.CounterHolder;
import app.util.collections.FunctionBase;
import callbacks.BooleanAction;
import com.brasario.components.ui.expandablesection.ExpandableSectionComponent;
import kotlin.Unit;

public final class OrderDetailsCallback extends FunctionBase implements BooleanAction {
    public final int kind;
    public final Object target;

    public OrderDetailsCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    // Instance check against ExpandableSectionComponent.
    public OrderDetailsCallback() {
        this(22, ExpandableSectionComponent.class);
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 6:
                ((CounterHolder) this.target).counter.incrementAndGet();
                return Unit.INSTANCE;
            case 22:
                // isInstance gives false for a null p, so null never passes this check.
                return ((Class) this.target).isInstance(p);
            default:
                // The other kinds are in OrderDetailsCallbackLibraryCopies, which is left out of the build.
                throw new UnsupportedOperationException("kind " + this.kind + " is left out of the build");
        }
    }
}

package app.ui.actions;

import app.binding.IconTextBinding;
import app.binding.TextPairBinding;
import com.brasario.components.ui.settingrow.SettingRowComponent;
import com.brasario.components.ui.settings.SettingsComponent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument lambdas of the UI, chosen by kind; target is what the lambda captured. Kinds 16
 * and 21 keep the binding that a settings row's layout was inflated with.
 */
public final class UiActionLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public UiActionLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 16:
                ((SettingRowComponent) this.target).binding = (TextPairBinding) obj;
                return Unit.INSTANCE;
            case 21:
                ((SettingsComponent) this.target).binding = (IconTextBinding) obj;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("UiActionLambda kind " + this.kind + " is not written");
        }
    }
}

package app.ui.lambdas;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.binding.FormFieldBinding;
import app.res.ToggleStyleable;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import kotlin.Unit;
import app.util.functions.BooleanAction;
import com.brasario.components.ui.passwordinput.PasswordInputComponent;

/**
 * Single-argument callback whose body is picked by kind; target, firstArg and secondArg are the
 * values captured for that body, and each case casts them to the types it expects, so a mismatched
 * kind and arguments fail with ClassCastException.
 */
public final class ComponentLambda extends FunctionBase implements BooleanAction {

    // Selects which of the lambda bodies invoke runs.
    public final int kind;

    /**
     * Primary captured value; its type depends on kind and may be null where the case allows it
     * (kind 25).
     */
    public final Object target;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * The caller must pass arguments of the types the case for kind expects; nothing here checks
     * them.
     */
    public ComponentLambda(Object target, Object firstArg, Object secondArg, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 10, the password input's inflate callback, is the one kind that the tree creates; the others
     * are in ComponentLambdaLibraryCopies (left out).
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 10: {
                FormFieldBinding binding = (FormFieldBinding) obj;
                Intrinsics.checkNotNullParameter(binding, "inflatedBinding");
                ((PasswordInputComponent) this.target).binding = binding;
                binding.state = ((PasswordInputComponent) this.target).passwordState;
                // The dirty flag is set under the binding's own lock because other threads may
                // read the flags.
                synchronized (binding) {
                    binding._dirtyFlags |= 1024L;
                }
                binding.notifyPropertyChanged(8);
                binding.requestRebind();

                PasswordInputComponent passwordInputComponent = (PasswordInputComponent) this.target;
                Context context = (Context) this.firstArg;
                AttributeSet attrs = (AttributeSet) this.secondArg;

                // Attribute 0 of the password input styleable is used as the hint; a missing
                // attribute leaves the hint untouched.
                TypedArray typedArray = context.getTheme().
                        obtainStyledAttributes(attrs, ToggleStyleable.passwordInput, 0, 0);

                Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

                try {
                    String string = typedArray.getString(0);
                    if (string != null) {

                        FormFieldBinding place =
                                passwordInputComponent.binding;
                        // binding was assigned above, so this throw is reached only if something
                        // cleared it in between.
                        if (place == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        place.editText.setHint(string);
                    }
                } finally {
                    // The typed array is recycled even when reading or applying the hint throws.
                    typedArray.recycle();
                }
                break;
            }
            default:
                throw new IllegalStateException("No lambda of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Bundles the inflate callbacks of three custom views (a password input, a two-way toggle and a
 * three-way toggle) into one function object. The constructor stores the target component, a
 * Context and an AttributeSet, plus a kind number. When invoke receives the inflated binding, it
 * stores that binding on the target and hands it the target's state object. It then reads string
 * attributes from the context's theme and writes them to the hint or to the toggle labels. Each
 * branch recycles its TypedArray in a finally block.
 */
package app.ui.lambdas;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.lifecycle.a0_2;

import app.binding.BaseToggleBinding;
import app.binding.FormFieldBinding;
import app.binding.MotionLayoutBinding;
import app.res.ToggleStyleable;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import kotlin.Unit;
import app.util.functions.BooleanAction;
import app.toggle.ThreeWayToggleViewModel;
import app.ui.resource.PlainResource;
import com.brasario.components.ui.passwordinput.PasswordInputComponent;
import com.brasario.components.ui.toggle.ToggleComponent;
import com.brasario.components.ui.tritoggle.TriToggleComponent;

import timer.TimerViewModel;

public final class ComponentLambda extends FunctionBase implements BooleanAction {

    // Selects which of the lambda bodies invoke runs.
    public final int kind;

    /**
     * The component whose binding and labels are set; invoke casts it to the type the kind
     * expects, so a mismatched target fails with ClassCastException only when invoke runs.
     */
    public final Object target;

    /**
     * Cast to Context in every kind; its theme resolves the styled attributes.
     */
    public final Object firstArg;

    /**
     * Cast to AttributeSet and passed to obtainStyledAttributes, so the values come from the XML
     * that declared the component.
     */
    public final Object secondArg;

    /**
     * Stores the arguments without checking them; type errors surface only in invoke.
     */
    public ComponentLambda(Object target, Object firstArg, Object secondArg, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kinds 10, 22 and 23, the inflate callbacks of the password input and the two- and three-way
     * toggles, are the kinds that the tree creates; the others are in ComponentLambdaLibraryCopies
     * (left out).
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 10: {
                FormFieldBinding binding = (FormFieldBinding) obj;
                // Checked before anything on the target changes, so a rejected argument leaves the
                // component untouched.
                Intrinsics.checkNotNullParameter(binding, "inflatedBinding");
                ((PasswordInputComponent) this.target).binding = binding;
                // The state is assigned before the dirty bit is set and the rebind is requested,
                // so the next rebind sees the component's own state object.
                binding.state = ((PasswordInputComponent) this.target).passwordState;
                synchronized (binding) {
                    binding._dirtyFlags |= 1024L;
                }
                binding.notifyPropertyChanged(8);
                binding.requestRebind();

                PasswordInputComponent passwordInputComponent = (PasswordInputComponent) this.target;
                Context context = (Context) this.firstArg;
                AttributeSet attrs = (AttributeSet) this.secondArg;

                // Passing 0 for both the default style attribute and the default style resource
                // means only the attribute set and the theme supply values.
                TypedArray typedArray = context.getTheme().
                        obtainStyledAttributes(attrs, ToggleStyleable.passwordInput, 0, 0);

                Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

                try {
                    String string = typedArray.getString(0);
                    // A missing or unset hint attribute leaves the edit text's current hint as it
                    // is.
                    if (string != null) {

                        FormFieldBinding place =
                                passwordInputComponent.binding;
                        // The binding was assigned and dereferenced earlier in this case, so this
                        // branch is not taken on this path.
                        if (place == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        place.editText.setHint(string);
                    }
                } finally {
                    // Recycling in finally releases the array even when setHint throws.
                    typedArray.recycle();
                }
                break;
            }
            case 22: {
                // Binds the toggle layout to the component's state, then applies labels from the
                // toggle styleable.
                MotionLayoutBinding toggleBinding = (MotionLayoutBinding) obj;
                Intrinsics.checkNotNullParameter(toggleBinding, "it");

                ToggleComponent component = (ToggleComponent) this.target;
                component.layoutHolder = toggleBinding;
                // The labels below are written to this same state object that the binding now
                // holds.
                TimerViewModel timerViewModel = component.toggleState;
                toggleBinding.viewModel = timerViewModel;
                toggleBinding.r0();

                Context context = (Context) this.firstArg;
                AttributeSet attrs = (AttributeSet) this.secondArg;

                TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ToggleStyleable.toggle, 0, 0);

                Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

                try {
                    // Only attributes 1 and 2 are read; attribute 0 is ignored for the two-way
                    // toggle.
                    String string = typedArray.getString(1);
                    if (string != null) {
                        ((a0_2) timerViewModel.leftLabel).k(new PlainResource(string));
                    }

                    string = typedArray.getString(2);
                    if (string != null) {
                        ((a0_2) timerViewModel.rightLabel).k(new PlainResource(string));
                    }
                } finally {
                    // Released whether or not a label write throws.
                    typedArray.recycle();
                }
                break;
            }
            case 23: {
                BaseToggleBinding toggleLayoutBinding = (BaseToggleBinding) obj;
                Intrinsics.checkNotNullParameter(toggleLayoutBinding, "it");

                TriToggleComponent triToggleComponent = (TriToggleComponent) this.target;
                triToggleComponent.layoutHolder = toggleLayoutBinding;
                // The three labels below are written to this same state object that the binding
                // now holds.
                ThreeWayToggleViewModel associatedToggle = triToggleComponent.toggleState;
                toggleLayoutBinding.viewModel = associatedToggle;
                toggleLayoutBinding.r0();

                Context context = (Context) this.firstArg;
                AttributeSet attributeSet = (AttributeSet) this.secondArg;

                TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attributeSet, ToggleStyleable.toggle, 0, 0);
                Intrinsics.checkNotNullExpressionValue(attributeArray, "obtainStyledAttributes(...)");
                try {
                    // Indices differ from the two-way toggle: attribute 1 sets the first (left) label,
                    // attribute 0 the second (center) and attribute 2 the third (right).
                    String associatedAttributeValue = attributeArray.getString(1);
                    if (associatedAttributeValue != null) {
                        ((a0_2) associatedToggle.leftLabel).k(new PlainResource(associatedAttributeValue));
                    }

                    associatedAttributeValue = attributeArray.getString(0);
                    if (associatedAttributeValue != null) {
                        ((a0_2) associatedToggle.centerLabel).k(new PlainResource(associatedAttributeValue));
                    }

                    associatedAttributeValue = attributeArray.getString(2);
                    if (associatedAttributeValue != null) {
                        ((a0_2) associatedToggle.rightLabel).k(new PlainResource(associatedAttributeValue));
                    }
                } finally {
                    // Released even if a label write throws partway, so labels set before the
                    // failure stay set.
                    attributeArray.recycle();
                }
                break;
            }
            default:
                // Any kind other than 10, 22 or 23 fails here; for example, kind 11 throws "No
                // lambda of kind 11".
                throw new IllegalStateException("No lambda of kind " + this.kind);
        }
        // Every handled kind returns Unit, so callers receive no result beyond the side effects on
        // the component.
        return Unit.INSTANCE;
    }
}

package app.ui.actions;

import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.binding.IconTextBinding;
import app.binding.ImageInputBinding;
import app.binding.TextPairBinding;
import app.input.TextWatcherAdapter;
import com.brasario.components.ui.search.SearchComponent;
import com.brasario.components.ui.settingrow.SettingRowComponent;
import com.brasario.components.ui.settings.SettingsComponent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument lambdas of the UI, chosen by kind; target is what the lambda captured. Kinds 16
 * and 21 keep the binding that a settings row's layout was inflated with, kind 12 the search
 * field's, which shows the component's query and observes it with the window's lifecycle owner, and
 * hands the typed text and the keyboard's search action back to the component.
 * Kind 23 shows the forced-update screen's dialog, whose message is the event's string resource.
 */
public final class UiActionLambda extends Lambda<Unit> implements Cb.k<Object, Unit> {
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
            case 12: {
                SearchComponent component = (SearchComponent) this.target;
                final ImageInputBinding binding = (ImageInputBinding) obj;
                component.setBinding(binding);
                binding.state = component.queryHolder;
                binding.invalidateAll();
                // The typed text is the query, and the keyboard's search action searches it.
                binding.textInput.addTextChangedListener(new TextWatcherAdapter(5, component));
                binding.textInput.setOnEditorActionListener((view, actionId, event) -> component.onSearchAction(actionId));
                component.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(view));
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                    }
                });
                return Unit.INSTANCE;
            }
            case 16:
                ((SettingRowComponent) this.target).binding = (TextPairBinding) obj;
                return Unit.INSTANCE;
            case 21:
                ((SettingsComponent) this.target).binding = (IconTextBinding) obj;
                return Unit.INSTANCE;
            case 23: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
                        .setMessage(((Number) obj).intValue())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("UiActionLambda kind " + this.kind + " is not written");
        }
    }
}

/*
 * Runs the callback picked by kind on the one argument it is invoked with. Only kind 29 has a
 * case, and any other kind throws when invoked. For kind 29 the argument is an InputFieldBinding:
 * it is stored on the captured InputComponent, and a watcher is attached to its edit text.
 */
package hooks;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.InputFieldBinding;
import com.brasario.components.ui.input.InputComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The one-argument callbacks of the components, chosen by kind; target is what the callback
 * captured. Kind 29 keeps the input field's binding and tells the component's listener each text
 * typed.
 */
public final class Callback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        // Arity 1 matches Function1, so Kotlin code can call this as a one-argument function.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 29: {
                InputComponent component = (InputComponent) this.target;
                InputFieldBinding binding = (InputFieldBinding) obj;
                component.binding = binding;
                binding.editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The listener is read anew on each change, so one set or cleared later
                        // still takes effect; while it is null the text is dropped.
                        Function1 listener = component.getInputListener();
                        if (listener != null) {
                            listener.invoke(s.toString());
                        }
                    }
                });
                // Kind 29 returns Unit, as a Kotlin function without a result must.
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Callback kind " + this.kind + " is not written");
        }
    }
}

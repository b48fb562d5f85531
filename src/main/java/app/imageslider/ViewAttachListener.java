package app.imageslider;

import android.view.View;

import app.binding.SearchBarBinding;
import app.util.collections.Intrinsics;

import com.brasario.components.ui.placebid.PlaceBidComponent;

/**
 * One listener class serves several components: kind selects the attach behaviour, and target is
 * cast to a different type for each kind.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    public final Object target;

    public ViewAttachListener(int i, View view, Object obj) {
        this.kind = i;
        this.view = view;
        this.target = obj;
    }

    private final void onImageSliderView(View view) {}

    private final void onPlaceBidView(View view) {}

    private final void onToggleView(View view) {}

    private final void onTriToggleView(View view) {}

    private final void onLifecycleView(View view) {}

    private final void onReleaseView(View view) {}

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Kind 1 unregisters before clearing the field, so it runs on the first attach only. The image
        // slider's and the toggles' kinds (0, 2, 3: other versions of those components, which now set
        // themselves up on attach), kind 4 (a Compose view's lifecycle binding) and the releasing
        // kinds are in ViewAttachListenerLibraryCopies.
        switch (kind) {
            case 1: {
                view.removeOnAttachStateChangeListener(this);
                SearchBarBinding searchBarBinding = ((PlaceBidComponent) target).binding;
                if (searchBarBinding != null) {
                    searchBarBinding.editText.setText(null);
                    return;
                } else {
                    // Reached only when the component's binding was never set; the attach fails
                    // instead of clearing a text field that does not exist.
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            default:
                return;
        }
    }

    /** Kind 1 ignores detach. */
    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}

package app.imageslider;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.binding.SearchBarBinding;
import app.dispatch2.DispatchLambda;
import app.phoneverify.Observer;
import app.util.collections.Intrinsics;

import com.brasario.components.ui.imageslider.ImageSliderComponent;
import com.brasario.components.ui.placebid.PlaceBidComponent;
import com.brasario.components.ui.toggle.ToggleComponent;
import com.brasario.components.ui.tritoggle.TriToggleComponent;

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
        // Kinds 0 to 3 unregister before doing any setup, so it runs on the first attach only. Kind 4
        // (a Compose view's lifecycle binding) and the releasing kinds are in ViewAttachListenerLibraryCopies.
        switch (kind) {
            case 0: {
                view.removeOnAttachStateChangeListener(this);
                ImageSliderComponent.setupRecycler((ImageSliderComponent) target);
                return;
            }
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
            case 2: {
                view.removeOnAttachStateChangeListener(this);
                ToggleComponent toggleComponent = (ToggleComponent) this.target;
                LiveData liveData = (MutableLiveData) toggleComponent.toggleState.liveData;
                // The owner is looked up at attach time because a view usually gets its tree's
                // lifecycle owner only once attached. checkNotNull fails here if none is set.
                LifecycleOwner findOwner = ViewTreeLifecycleOwner.get(toggleComponent);
                Intrinsics.checkNotNull(findOwner);
                DispatchLambda callback = new DispatchLambda(11, toggleComponent);
                // Observation is tied to the owner's lifecycle, so LiveData drops the observer
                // once that lifecycle is destroyed.
                liveData.observe(findOwner, new Observer(16, callback));
                return;
            }
            case 3: {
                view.removeOnAttachStateChangeListener(this);
                TriToggleComponent triToggleComponent = (TriToggleComponent) this.target;
                LiveData liveData = (MutableLiveData) triToggleComponent.toggleState.liveData;
                LifecycleOwner findOwner = ViewTreeLifecycleOwner.get(triToggleComponent);
                Intrinsics.checkNotNull(findOwner);
                DispatchLambda callback = new DispatchLambda(14, triToggleComponent);
                liveData.observe(findOwner, new Observer(18, callback));
                return;
            }
            default:
                return;
        }
    }

    /** Kinds 0 to 3 ignore detach. */
    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}

/*
 * Reacts to a view's attachment by kind. Kinds 0, 2 and 3 remove themselves, then either set up an
 * image slider's recycler or make a toggle or tri-toggle component observe its toggle state. Kind
 * 4 binds a LifecycleView to its tree's lifecycle and stores the result in a DisposableHolder.
 * Kinds 0 to 4 ignore detachment. Any other kind does nothing on attach; on detach it removes
 * itself and releases its target as a ReleasableResource.
 */
package app.imageslider;

import app.action.ApplySettingsAction;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.binding.SearchBarBinding;
import app.dispatch2.DispatchLambda;
import app.phoneverify.Observer;
import app.util.collections.DisposableHolder;
import app.util.collections.Intrinsics;

import com.brasario.components.ui.imageslider.ImageSliderComponent;
import com.brasario.components.ui.placebid.PlaceBidComponent;
import com.brasario.components.ui.toggle.ToggleComponent;
import com.brasario.components.ui.tritoggle.TriToggleComponent;

import app.resource.ReleasableResource;

import app.view.LifecycleView;
import app.view.SocialProvider;

public final class ViewAttachListenerLibraryCopies implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    public final Object target;

    public ViewAttachListenerLibraryCopies(int i, View view, Object obj) {
        this.kind = i;
        this.view = view;
        this.target = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 0: {
                // Removing the listener before the setup makes it one-shot: if the same view is
                // attached again, the setup does not run a second time.
                view.removeOnAttachStateChangeListener(this);
                ImageSliderComponent.setupRecycler((ImageSliderComponent) target);
                return;
            }
            case 2: {
                view.removeOnAttachStateChangeListener(this);
                ToggleComponent toggleComponent = (ToggleComponent) this.target;
                LiveData liveData = (MutableLiveData) toggleComponent.toggleState.liveData;
                // The lifecycle owner is looked up only now because ViewTreeLifecycleOwner.get
                // searches the view's parents, which exist once the view is attached. If no owner
                // is found, checkNotNull fails.
                LifecycleOwner findOwner = ViewTreeLifecycleOwner.get(toggleComponent);
                Intrinsics.checkNotNull(findOwner);
                DispatchLambda callback = new DispatchLambda(11, toggleComponent);
                // The observer is tied to that owner's lifecycle, so state updates reach the
                // component only while the owner is active.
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
            case 4: {
                // Unlike kinds 0 to 3, kind 4 removes itself only after it has found an owner;
                // with no owner it throws, and the listener stays registered.
                LifecycleView lifecycleView = (LifecycleView) view;
                LifecycleOwner findOwner = ViewTreeLifecycleOwner.get(lifecycleView);
                if (findOwner != null) {
                    ApplySettingsAction binding = SocialProvider.bindLifecycle(lifecycleView, findOwner.getLifecycle());
                    ((DisposableHolder) this.target).disposable = binding;
                    lifecycleView.removeOnAttachStateChangeListener(this);
                    return;
                } else {
                    throw new IllegalStateException(("View tree for " + lifecycleView + " has no ViewTreeLifecycleOwner").toString());
                }
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                break;
            }
            default: {
                // The listener is removed before the release, so later detach events of this view
                // no longer reach the target it has released.
                view.removeOnAttachStateChangeListener(this);
                ((ReleasableResource) target).release();
            }
        }
    }
}

/*
 * Holds two captured objects, first and second, and runs the one-argument body that caseIndex
 * picks, casting both captures and the argument to the types that body needs. Several bodies set
 * up effects: they add an object to a registry or list, or register callbacks, and return a
 * DisposeAction built from the same pair. Other bodies drop pending frame callbacks when given a
 * throwable, pass animation frames to a callback, choose a size-animation spec, or bind a message
 * or category to views. Bodies with no result return Done.INSTANCE.
 */
package app.category5;

import android.content.Context;
import android.view.Choreographer;
import android.widget.ImageButton;

import androidx.lifecycle.Lifecycle;

import animations.AnimationEntry;
import animations.AnimationFrame;
import animations.AnimationRegistry;
import animations.ChildAnimation;
import animations.Converters;
import animations.FiniteSpec;
import animations.LazyAnimation;
import animations.SpecFactory;
import animations.StatePair;
import animations.TransitionNode;
import animations.TwoWayMapper;

import callbacks.BooleanAction;
import callbacks.PairCallback;

import app.city.CyclicListAdapter;

import collection.ItemList;

import com.brasario.models.auction.category.Category;

import composition.ChoreographerClock;
import composition.EffectScope;
import composition.StateCell;

import effects.DisposeAction;

import favorites.FavoritesRepository;

import lambdas.StableComposable;

import layout.LayoutPlacer;
import layout.PlacedItem;

import messages.MessageBinding;

import nl.brasario.auctionplatform.features.message.presentation.MessageFragment;
import nl.brasario.auctionplatform.features.message.presentation.MessageWebView;

import platform.CompositionContent;
import platform.ConfigurationCallbacks;
import platform.LifecycleComposition;
import platform.UiDispatcher;
import platform.ViewTreeOwners;

import resource.ClickHandler;

import result.Done;

import runtime.Checks;
import runtime.LambdaBase;

import snapshot.ObservableList;

import transitions.ContentScope;
import transitions.ContentTransitionScope;
import transitions.SizeTransition;
import transitions.ZIndexHolder;

import unit.PackedSize;

import updates.ValueChangeCallback;

/** One class for several one-argument lambdas; caseIndex selects the body. */
public final class SwitchLambda extends LambdaBase implements BooleanAction {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * Shortcut for case 9: the callback receives each animation frame, and Converters.DEFAULT
     * turns the frame's velocity vector back into a value.
     */
    public SwitchLambda(ValueChangeCallback callback) {
        super(1);
        this.caseIndex = 9;
        TwoWayMapper mapper = Converters.DEFAULT;
        this.first = callback;
        this.second = mapper;
    }

    /**
     * first and second must have exactly the types that the chosen case casts them to, or invoke
     * throws ClassCastException.
     */
    public SwitchLambda(Object first, int caseIndex, Object second) {
        super(1);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
            case 0: {
                // The argument is only null-checked. The category passed on is the one captured as
                // second, not the argument.
                Checks.requireParameter((Category) o, "it");
                ((BooleanAction) ((CyclicListAdapter) this.first).source).invoke((Category) this.second);
                return Done.INSTANCE;
            }
            case 1: {
                EffectScope scope = (EffectScope) o;
                Context context = (Context) this.first;
                Context applicationContext = context.getApplicationContext();
                ConfigurationCallbacks callbacks = (ConfigurationCallbacks) this.second;
                applicationContext.registerComponentCallbacks(callbacks);
                // The callbacks are registered on the application context, not on the given
                // context. The returned DisposeAction holds the given context and the same
                // callbacks.
                return new DisposeAction(context, 4, callbacks);
            }
            case 2: {
                Throwable cause = (Throwable) o;
                UiDispatcher dispatcher = (UiDispatcher) this.first;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) this.second;
                // The throwable is ignored. The frame callback is removed from the pending list
                // while holding dispatcher.lock, so the removal is ordered with any other code
                // that locks it around that list.
                synchronized (dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.remove(callback);
                }
                return Done.INSTANCE;
            }
            case 3: {
                Throwable cause = (Throwable) o;
                ((Choreographer) ((ChoreographerClock) this.first).choreographer).removeFrameCallback((Choreographer.FrameCallback) this.second);
                return Done.INSTANCE;
            }
            case 4: {
                ViewTreeOwners owners = (ViewTreeOwners) o;
                LifecycleComposition composition = (LifecycleComposition) this.first;
                // Once the composition is disposed, this call does nothing.
                if (!composition.disposed) {
                    Lifecycle lifecycle = owners.lifecycleOwner.getLifecycle();
                    PairCallback content = composition.lastContent = (PairCallback) this.second;
                    // The first call records the lifecycle and registers the composition as its
                    // observer, without setting content. Later calls set the content at once if
                    // the lifecycle is at least CREATED; otherwise they only update lastContent.
                    if (composition.addedLifecycle == null) {
                        composition.addedLifecycle = lifecycle;
                        lifecycle.addObserver(composition);
                    } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        CompositionContent contentSetter = new CompositionContent(composition, content, 1);
                        StableComposable composable = new StableComposable(-2000640158, contentSetter, true);
                        composition.original.setContent(composable);
                    }
                }
                return Done.INSTANCE;
            }
            case 5: {
                FavoritesRepository message = (FavoritesRepository) o;
                // A null message leaves the web view and the action button as they were.
                if (message != null) {
                    MessageBinding binding = (MessageBinding) this.first;
                    ((MessageWebView) binding.webView).setMessage(message);
                    // The button's listener captures this message, so it is rebuilt for each
                    // message that arrives.
                    ClickHandler clickHandler = new ClickHandler(message, 18, (MessageFragment) this.second);
                    ((ImageButton) binding.actionButton).setOnClickListener(clickHandler);
                }
                return Done.INSTANCE;
            }
            case 6: {
                LayoutPlacer placer = (LayoutPlacer) o;
                float zIndex = ((ZIndexHolder) this.second).zIndex.getFloatValue();
                // Places the captured item at offset 0,0. The z-index is read at placement time,
                // so a changed value is used on the next layout pass.
                LayoutPlacer.placeWithZIndex((PlacedItem) this.first, 0, 0, zIndex);
                return Done.INSTANCE;
            }
            case 7: {
                StatePair states = (StatePair) o;
                ContentTransitionScope transitionScope = (ContentTransitionScope) this.first;
                StateCell initialCell = (StateCell) transitionScope.targetSizeMap.get(states.getInitialState());
                // Any state with no entry in targetSizeMap counts as packed size 0. Example: if
                // the initial state has no entry and the target's entry holds packed value P, then
                // from is PackedSize(0) and to is PackedSize(P).
                long targetSize = 0L;
                long initialSize = initialCell != null ? ((PackedSize) initialCell.getValue()).packedValue : 0L;
                StateCell targetCell = (StateCell) transitionScope.targetSizeMap.get(states.getTargetState());
                if (targetCell != null) {
                    targetSize = ((PackedSize) targetCell.getValue()).packedValue;
                }
                SizeTransition sizeTransition = (SizeTransition) ((ContentScope) this.second).sizeTransform.getValue();
                FiniteSpec spec;
                // The size transform's spec is used when a transform exists and its spec is
                // non-null. With no transform, or a null spec, the default spring from SpecFactory
                // is returned.
                if (sizeTransition != null) {
                    PackedSize from = new PackedSize(initialSize);
                    PackedSize to = new PackedSize(targetSize);
                    spec = (FiniteSpec) sizeTransition.sizeAnimationSpec.apply(from, to);
                    if (spec != null) {
                        return spec;
                    }
                }
                spec = SpecFactory.spring(0.0F, null, 7);
                return spec;
            }
            case 8: {
                EffectScope scope = (EffectScope) o;
                AnimationRegistry registry = (AnimationRegistry) this.first;
                ItemList animations = registry.animations;
                AnimationEntry entry = (AnimationEntry) this.second;
                // Each registration adds the entry and sets isRunning to true together. The
                // DisposeAction keeps the registry and the entry.
                animations.add(entry);
                Boolean running = Boolean.TRUE;
                registry.isRunning.setValue(running);
                return new DisposeAction(registry, 5, entry);
            }
            case 9: {
                AnimationFrame frame = (AnimationFrame) o;
                Object value = frame.value.getValue();
                // The frame holds velocity as a vector; the mapper's fromVector converts it back
                // to value form before the callback receives the value and the velocity.
                Object velocity = ((TwoWayMapper) this.second).fromVector.invoke(frame.velocityVector);
                ((PairCallback) this.first).apply(value, velocity);
                return Done.INSTANCE;
            }
            case 10: {
                EffectScope scope = (EffectScope) o;
                TransitionNode transition = (TransitionNode) this.first;
                ObservableList children = transition.childTransitions;
                TransitionNode child = (TransitionNode) this.second;
                // Adds the child transition to its parent's list and returns a DisposeAction
                // holding both.
                children.add(child);
                return new DisposeAction(transition, 6, child);
            }
            case 11: {
                EffectScope scope = (EffectScope) o;
                // Unlike case 10 and the default branch, this case adds nothing. It only returns a
                // DisposeAction for the transition and the lazy animation.
                return new DisposeAction((TransitionNode) this.first, 7, (LazyAnimation) this.second);
            }
            // Every caseIndex not matched above, not only 12, reaches this branch and adds a child
            // animation to the transition.
            default: {
                EffectScope scope = (EffectScope) o;
                TransitionNode transition = (TransitionNode) this.first;
                ObservableList animations = transition.animations;
                ChildAnimation animation = (ChildAnimation) this.second;
                animations.add(animation);
                return new DisposeAction(transition, 8, animation);
            }
        }
    }
}

// The kinds of ComponentLambda that nothing in the tree creates outside files left out for good (Compose
// animation, scrolling and layout internals, coroutine channels, drag and drop, the saveable-state registry,
// carousel copies), moved aside from ComponentLambda.java (see README).
package app.ui.lambdas;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.animation.AnimationHandle;
import app.animation.EnterSpec;
import app.animation.ExitSpec;
import app.animation.TransitionState;
import app.backpress.BackCallback;
import app.binding.BaseToggleBinding;
import app.binding.LeftRightToggleBinding;
import app.binding.PasswordInputBinding;
import app.binding.ThreeWayToggleBinding;
import app.binding.ToggleLayoutBinding;
import app.channels.ChannelOwner;
import app.channels.queue.ClosedMarker;
import app.channels.queue.ElementQueue;
import app.channels.queue.QueueSymbols;
import app.coroutines.CancellableTask;
import app.coroutines.CoroutineSupport;
import app.coroutines.TaskDispatcher;
import app.coroutines.callbacks.CallbackInvoker;
import app.coroutines.context.EmptyContext;
import app.coroutines.context.ExecutionContext;
import app.dispatch.SwitchLambda;
import app.dispatch2.DispatchLambda;
import app.dragdrop.DropTargetNode;
import app.dragdrop.util.DropTargets;
import app.errors.ElementHelper;
import app.geometry.Bounds;
import app.geometry.Offsets;
import app.graphics.BrushFill;
import app.graphics.Colors;
import app.graphics.DrawCanvas;
import app.graphics.DrawPath;
import app.graphics.GraphicsFactory;
import app.graphics.LayerScope;
import app.graphics.Origin;
import app.graphics.ShadowSpec;
import app.graphics.draw.DrawingScope;
import app.graphics.draw.PaintStyle;
import app.graphics.draw.SolidFill;
import app.handlers.LeftoverHandler;
import app.imageslider.ViewAttachListener;
import app.layout.LayoutPiece;
import app.layout.MeasuredItem;
import app.layout.MeasuringScope;
import app.layout.Placer;
import app.layout.alignment.CrossAlignment;
import app.layout.foundation.LayoutData;
import app.layout.foundation.OffsetNode;
import app.layout.foundation.PaddingNode;
import app.layout.foundation.PathSegmentLambda;
import app.layout.foundation.RowColumnHelper;
import app.layout.foundation.ValueStack;
import app.math.Geometry;
import app.math.PointMath;
import app.math.packing.Packing;
import app.navigation.NavEntry;
import app.navigation.fragment.FragmentNavigatorState;
import app.navigation.state.EntryRegistry;
import app.node.NodeOwners;
import app.node.TraversalDecision;
import app.node.TraversalNode;
import app.nodes.NodeModifier;
import app.nodes.NodeParams;
import app.nodes.factory.NodeFactory;
import app.phoneverify.Observer;
import app.platform.ComposeHostView;
import app.platform.DragManager;
import registration.RegistrationFormObserver;
import app.res.ToggleStyleable;
import app.runtime.DisposeScope;
import app.runtime.MutableValue;
import app.runtime.ReadableValue;
import app.runtime.snapshots.ObservableList;
import app.saveable.DisposeResult;
import state.registry.StateRegistry;
import app.saveable.ValueProvider;
import app.selection.SelectionImpl;
import app.text.LayoutInput;
import app.text.ParagraphStack;
import app.text.RangeUtil;
import app.text.SpanAttributes;
import app.text.StyledText;
import app.text.TextLayout;
import app.text.edit.EditApplier;
import app.text.field.CallbackDisposer;
import app.text.field.LayoutResultProxy;
import app.text.field.TextFieldModel;
import app.text.input.EditorValue;
import app.text.input.InputSession;
import app.text.input.OffsetMap;
import app.text.style.Decoration;
import app.text.style.ForegroundStyle;
import app.text.style.UnspecifiedForeground;
import app.toggle.TimerViewModel;
import app.tritoggle.TriToggleState;
import app.ui.binding.ConfigHolder;
import app.ui.resource.PlainResource;
import app.units.Direction;
import app.util.collections.BooleanRef;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import app.util.collections.MutableRef;
import app.util.core.KeyValue;
import app.util.core.UnitValue;
import app.util.functions.BiAction;
import app.util.functions.BooleanAction;
import app.util.holders.ObjectTuple;
import app.util.misc.Helpers;
import app.viewcompat.ViewAttachment;
import app.viewcompat.ViewSupport;
import com.brasario.components.ui.passwordinput.PasswordInputComponent;
import com.brasario.components.ui.toggle.ToggleComponent;
import com.brasario.components.ui.tritoggle.TriToggleComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import nl.brasario.auctionplatform.features.imagecarousel.presentation.ImageCarouselFragment;

/**
 * Runs one of many small callbacks chosen by kind, with three captured values whose types and
 * meaning change from kind to kind. Each call casts obj and the captured values to the types its
 * case expects and does one short job: scroll consumption, placing measured pieces, draining a
 * closed queue, updating and drawing a text field, carousel selection, registering keyed state,
 * drag-and-drop hit testing, lifecycle and back-press wiring, graphics-layer values or a
 * transition origin. Any kind without its own case falls to the default branch. Most cases return
 * UnitValue.INSTANCE; some return a disposal result, a created node, a Boolean or a traversal
 * decision.
 */
public final class ComponentLambdaLibraryCopies extends FunctionBase implements BooleanAction {

    // Selects which of the lambda bodies invoke runs.
    public final int kind;

    /**
     * First captured value; kind 4 sets it to the SwitchLambda that receives the failure first.
     */
    public final Object target;

    /**
     * Second captured value; kind 4 sets it to the ChannelOwner whose queue is closed and drained.
     */
    public final Object firstArg;

    /**
     * Third captured value; kind 4 fixes it to LeftoverHandler.INSTANCE, which receives each
     * element left in the queue.
     */
    public final Object secondArg;

    /**
     * Builds a kind 4 callback, so the caller never supplies the leftover handler.
     */
    public ComponentLambdaLibraryCopies(SwitchLambda operation, ChannelOwner job) {
        super(1);
        this.kind = 4;
        LeftoverHandler handler = LeftoverHandler.INSTANCE;
        this.target = operation;
        this.firstArg = job;
        this.secondArg = handler;
    }

    /**
     * The caller must pair kind with values of the types that case casts to; a mismatch fails with
     * ClassCastException only when invoke runs, not here.
     */
    public ComponentLambdaLibraryCopies(Object target, Object firstArg, Object secondArg, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {

                // The delta is flipped for a backward controller, offered to the scroller, and the
                // result is flipped back to the caller's direction.
                float delta = ((Number) obj).floatValue();
                float sign = ((ScrollController) this.target).forward ? 1.0f : -1.0f;
                float f = sign * delta;
                ScrollConsumer scroller = (ScrollConsumer) this.firstArg;

                // Worked example: forward false, delta 10 gives f = -10; if the scroller consumes
                // -4, consumed becomes 4.
                float consumed = scroller.scrollBy(f) * sign;

                // A partial consumption, as in 4 against 10, cancels the task; consuming the full
                // amount leaves it running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    CancellationException cancellation = CoroutineSupport.cancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")", null);
                    CancellableTask future = (CancellableTask) this.secondArg;
                    future.cancel(cancellation);
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                Placer drawScope = (Placer) obj;
                OffsetNode stickyHeader = (OffsetNode) this.target;

                boolean isRtl = stickyHeader.rtlAware;

                LayoutPiece measurable = (LayoutPiece) this.firstArg;

                MeasuringScope density = (MeasuringScope) this.secondArg;

                // An RTL-aware header goes through placeRelative; otherwise place is used with the
                // same pixel-rounded x and y.
                if (isRtl) {
                    Placer.placeRelative(drawScope, measurable, density.roundToPx(stickyHeader.x),
                            density.roundToPx(stickyHeader.y));
                } else {
                    Placer.place(drawScope, measurable, density.roundToPx(stickyHeader.x),
                            density.roundToPx(stickyHeader.y));
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Placer m0 = (Placer) obj;

                LayoutPiece n0 = (LayoutPiece) this.target;

                PaddingNode paddingNode = (PaddingNode) this.secondArg;

                // The left padding is resolved with the layout direction before rounding, so a
                // start-based padding lands on the correct side; top padding needs no direction.
                int x = ((MeasuringScope) this.firstArg).roundToPx(paddingNode.padding.left(((MeasuringScope) this.firstArg).getLayoutDirection()));
                int y = ((MeasuringScope) this.firstArg).roundToPx(paddingNode.padding.top());

                Placer.place(m0, n0, x, y);
                return UnitValue.INSTANCE;
            }
            case 3: {
                Placer m0 = (Placer) obj;
                Direction direction = ((MeasuringScope) this.secondArg).getLayoutDirection();

                RowColumnHelper k2 = (RowColumnHelper) this.target;
                // getClass throws NullPointerException on a null helper before any placement
                // starts.
                k2.getClass();

                ValueStack range = (ValueStack) this.firstArg;

                // Only the slice from startIndex up to, but not including, endIndex is placed;
                // mainAxisPositions is indexed relative to startIndex, so with startIndex 3, item
                // 5 reads entry 2.
                for (int i = range.startIndex; i < range.endIndex; i++) {
                    LayoutPiece measurable = ((LayoutPiece[]) k2.placeables)[i];
                    Intrinsics.checkNotNull(measurable);

                    Object k2Data = ((MeasuredItem) ((List) k2.measurables).get(i)).parentData();
                    LayoutData offset = k2Data instanceof LayoutData ? (LayoutData) k2Data : null;

                    CrossAlignment alignment = offset != null ? offset.crossAlignment : null;
                    // An item's own cross alignment from its parent data overrides the helper's
                    // default.
                    if (alignment == null) alignment = (CrossAlignment) k2.crossAlignment;

                    int i2 = k2.orientation;
                    // With orientation 1 the cross size is the height, otherwise the width.
                    int j = (i2 == 1 ? measurable.height : measurable.width);

                    // The aligner gets the free cross space, for example crossAxisSize 100 minus
                    // height 40 gives 60; orientation 1 always aligns as Ltr, and the other
                    // orientation uses the real layout direction.
                    int y = alignment.align(range.crossAxisSize - j, i2 == 1 ? Direction.Ltr : direction);

                    int[] threadedArrayF = (int[]) range.mainAxisPositions;
                    // Orientation 1 puts the main position on x and the aligned value on y; the
                    // other orientation swaps them.
                    if (i2 == 1) {
                        int o = range.startIndex;
                        Placer.place(m0, measurable, threadedArrayF[i - o], y);
                    } else {
                        int j2 = threadedArrayF[i - range.startIndex];
                        Placer.place(m0, measurable, y, j2);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // The failure goes to the target callback first, then the queue is closed with it,
                // and only then are remaining elements drained.
                Throwable th = (Throwable) obj;
                ((BooleanAction) this.target).invoke(th);
                ChannelOwner owner = (ChannelOwner) this.firstArg;
                ((ElementQueue) owner.queue).close(th, false);

                // Hands every element still queued to the leftover handler.
                while (true) {
                    UnitValue result = null;
                    Object element = ((ElementQueue) owner.queue).poll();

                    // A ClosedMarker is treated as the end of the queue, like a null poll.
                    if (element instanceof ClosedMarker) {
                        element = null;
                    }
                    UnitValue unit = UnitValue.INSTANCE;
                    if (element != null) {
                        ((BiAction) this.secondArg).accept(element, th);
                        result = unit;
                    }
                    // The loop stops at the first null or marker; each element polled before it
                    // goes to the handler together with the same throwable.
                    if (result == null) {
                        return unit;
                    }
                }
            }
            case 5: {
                EditorValue newAnnotatedString = (EditorValue) obj;
                // The full editor value is stored before the text comparison.
                MutableValue valueState = (MutableValue) this.firstArg;
                valueState.setValue(newAnnotatedString);
                MutableValue textState = (MutableValue) this.secondArg;
                // The change flag must be computed before textState is overwritten on the next
                // line; otherwise old and new text would always compare equal and the callback
                // would never fire.
                boolean flag = !Intrinsics.areEqual((String) textState.getValue(), newAnnotatedString.text.text);
                StyledText annotatedString = newAnnotatedString.text;
                textState.setValue(annotatedString.text);
                if (flag) {
                    ((BooleanAction) this.target).invoke(annotatedString.text);
                }
                break;
            }
            case 6: {
                DrawingScope drawingScope = (DrawingScope) obj;
                TextFieldModel fieldModel = (TextFieldModel) this.target;
                LayoutResultProxy textLayoutResult = fieldModel.layoutResult();
                // With no layout result yet, nothing at all is drawn.
                if (textLayoutResult != null) {
                    DrawCanvas canvasObject = drawingScope.drawContext().canvas();
                    EditorValue textFieldValue = (EditorValue) this.firstArg;
                    TextLayout layout = textLayoutResult.value;

                    // A collapsed selection draws no highlight; both ends are mapped through the
                    // offset map into transformed-text positions.
                    if (!RangeUtil.isCollapsed(textFieldValue.selection)) {
                        int end = RangeUtil.min(textFieldValue.selection);
                        int start = ((OffsetMap) this.secondArg).toTransformed(end);
                        int end2 = ((OffsetMap) this.secondArg).toTransformed(RangeUtil.max(textFieldValue.selection));

                        // A selection that maps to equal transformed offsets draws nothing.
                        if (start != end2) {
                            ParagraphStack paragraphs = layout.paragraphs;
                            ObjectTuple intrinsics = paragraphs.intrinsics;
                            // Transformed offsets must lie within the layout's text and keep start
                            // no greater than end; anything else throws IllegalArgumentException
                            // with both offsets and the text length.
                            if (start < 0 || start > end2 || end2 > ((StyledText) intrinsics.second).text.length()) {
                                String message = "Start(" + start + ") or End(" + end2 + ") is out of range [0.."
                                        + ((StyledText) intrinsics.second).text.length() + "), or start > end!";
                                throw new IllegalArgumentException(message);
                            }
                            DrawPath selectionPath;
                            if (start == end2) {
                                selectionPath = GraphicsFactory.createPath();
                            } else {
                                selectionPath = GraphicsFactory.createPath();
                                Geometry.forEachParagraph(paragraphs.paragraphInfos, Packing.packRange(start, end2),
                                        new PathSegmentLambda(selectionPath, start, end2, 2));
                            }
                            // The highlight is drawn before the text so that the glyphs paint over
                            // it.
                            canvasObject.drawPath(selectionPath, fieldModel.selectionPaint);
                        }
                    }
                    // The size is packed with width in the high 32 bits and height in the low 32;
                    // for (200L << 32) | 50 that gives width 200 and height 50.
                    long c = layout.size;
                    boolean b = layout.paragraphs.exceedsMaxLines;
                    int width = (int) (c >> 32);

                    // Clipping is considered when lines were cut off or the layout box is narrower
                    // or shorter than the paragraphs.
                    b = b || width < layout.paragraphs.width;

                    b = b || ((int) (c & 0xffffffffL)) < layout.paragraphs.height;
                    LayoutInput textLayoutInput = layout.input;
                    boolean clip = false;
                    // An overflow value of 3 turns clipping off even when the text overflows.
                    if (b && !Helpers.valueEquals(textLayoutInput.overflow, 3)) {
                        clip = true;
                    }

                    if (clip) {
                        long size = layout.size;

                        int w = (int) (size >> 32);
                        int h = (int) (size & 0xffffffffL);

                        Bounds roundRectangle = Geometry.rectOf(Offsets.ZERO, Packing.packSize(w, h));

                        // The canvas is saved before clipping so the matching restore removes the
                        // clip; the catch block restores it too, so a failing paint never leaves
                        // the canvas clipped.
                        canvasObject.save();
                        canvasObject.clipRect(roundRectangle, 1);
                    }
                    // Missing decoration, shadow and draw style fall back to NONE, NONE and a
                    // solid fill before painting.
                    SpanAttributes spanStyle = textLayoutInput.style.spanStyle;
                    Decoration decorationValue = spanStyle.decoration;
                    if (decorationValue == null) decorationValue = Decoration.NONE;
                    Decoration decoration = decorationValue;
                    ShadowSpec shadowValue = spanStyle.shadow;

                    if (shadowValue == null) shadowValue = ShadowSpec.NONE;
                    ShadowSpec shadow = shadowValue;

                    PaintStyle drawStyleValue = spanStyle.drawStyle;
                    if (drawStyleValue == null) drawStyleValue = SolidFill.INSTANCE;
                    PaintStyle drawStyle = drawStyleValue;
                    ForegroundStyle foreground = spanStyle.foreground;

                    try {
                        BrushFill brush = foreground.brush();
                        if (brush != null) {
                            // A brush foreground paints with its alpha, or 1.0 when the foreground
                            // is unspecified.
                            float alpha = foreground != UnspecifiedForeground.INSTANCE ? foreground.alpha() : 1.0f;

                            ParagraphStack.paintWithBrush(layout.paragraphs, canvasObject, brush, alpha, shadow, decoration, drawStyle);
                        } else {
                            // Without a brush, the text paints with the foreground colour, or
                            // Colors.UNSPECIFIED when the foreground is unspecified.
                            long color = foreground != UnspecifiedForeground.INSTANCE ? foreground.color() : Colors.UNSPECIFIED;

                            ParagraphStack.paintWithColor(layout.paragraphs, canvasObject, color, shadow, decoration, drawStyle);
                        }
                        if (clip) {
                            canvasObject.restore();
                        }
                    } catch (Throwable th) {
                        if (clip) {
                            canvasObject.restore();
                        }
                        throw th;
                    }
                }
                break;
            }
            case 7: {
                List list = (List) obj;
                MutableRef sessionRef = (MutableRef) this.secondArg;
                InputSession session = (InputSession) sessionRef.value;
                // The edit commands in the list are applied to produce the new value, which goes
                // to the open input session, when there is one, before the listener in firstArg
                // sees it.
                EditorValue newModel = ((EditApplier) this.target).apply(list);
                if (session != null) {
                    session.update(null, newModel);
                }
                ((BooleanAction) this.firstArg).invoke(newModel);
                break;
            }
            case 8: {
                int index = ((Number) obj).intValue();
                ImageCarouselFragment carouselFragment = (ImageCarouselFragment) this.target;
                Integer activePosition = index;
                // The selected position is recorded on the fragment as the raw index.
                Helpers.setSelectedPosition(carouselFragment, activePosition);

                ObjectTuple bindingHolder = (ObjectTuple) this.firstArg;
                ViewPager2 viewPager = (ViewPager2) bindingHolder.sixth;

                // The pager position is shifted by the size of the list in secondArg; index 2 with
                // a list of 5 gives page 7, set without smooth scrolling.
                int position = index + ((List) this.secondArg).size();
                viewPager.setCurrentItem(position, false);
                break;
            }
            case 9: {
                DisposeScope providableComposition = (DisposeScope) obj;
                StateRegistry compositionLocalProvider = (StateRegistry) this.target;
                Object composition = this.firstArg;
                Object leastRecentlyUsedKey = composition;

                // Registering a key that is already present throws IllegalArgumentException before
                // anything changes.
                if (compositionLocalProvider.entries.containsKey(leastRecentlyUsedKey)) {
                    String str = "Key " + leastRecentlyUsedKey + " was used multiple times ";
                    IllegalArgumentException exception = new IllegalArgumentException(str.toString());
                    throw exception;
                }

                // Any restored value under the key is dropped once a live provider takes its
                // place.
                compositionLocalProvider.restored.remove(composition);
                Map entries = compositionLocalProvider.entries;
                entries.put(composition, (ValueProvider) this.secondArg);
                // The returned result carries the provider, registry and key, so the registration
                // can be undone later.
                return new DisposeResult((ValueProvider) this.secondArg, compositionLocalProvider, composition, 0);
            }
            case 11: {
                Throwable throwable = (Throwable) obj;
                // Only a real element, not the noElement symbol, is handed to the queue's
                // undelivered-element callback; both paths return UnitValue.
                if (this.target != QueueSymbols.noElement) {
                    BooleanAction callback = ((ElementQueue) this.firstArg).onUndelivered;
                    Object element = this.target;
                    ExecutionContext context = ((SelectionImpl) this.secondArg).context;

                    // A failure from the callback is returned instead of thrown and is reported
                    // through the selection's context.
                    ElementHelper oneSidedOperation = CallbackInvoker.invokeSafely(callback, element, null);

                    if (oneSidedOperation != null) {
                        CoroutineSupport.handleException(oneSidedOperation, context);
                    }

                    break;
                }

                return UnitValue.INSTANCE;
            }
            case 12: {
                // The target maps the input to a LiveData; work happens only when that instance
                // differs from the one held in wrapper.
                androidx.lifecycle.LiveData it = (androidx.lifecycle.LiveData) ((BooleanAction) this.target).invoke(obj);
                MutableRef wrapper = (MutableRef) this.firstArg;
                Object a = wrapper.value;
                if (a != it) {
                    androidx.lifecycle.Z_2 owner = (androidx.lifecycle.Z_2) this.secondArg;
                    // The previous LiveData's entry on the owner is handled before wrapper
                    // switches; when the owner has no entry for it, that step is skipped.
                    if (a != null) {
                        androidx.lifecycle.LiveData lData = (androidx.lifecycle.LiveData) a;
                        androidx.lifecycle.Y_2 source = (androidx.lifecycle.Y_2) owner.l.g(lData);
                        if (source != null) {
                            source.a.j(source);
                        }
                    }
                    // Wrapper takes the new LiveData even when it is null; only a non-null one is
                    // registered on the owner with a new observer.
                    wrapper.value = it;
                    if (it != null) {
                        RegistrationFormObserver observer = new RegistrationFormObserver(owner, 4);

                        owner.l(it, new Observer(4, observer));
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 13: {
                Throwable th = (Throwable) obj;
                EmptyContext k = EmptyContext.INSTANCE;
                TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                // When the dispatcher asks for dispatch in the empty context, the work is posted
                // through it; otherwise the lifecycle call runs at once on the current thread.
                boolean contains = dispatcher.isDispatchNeeded(k);
                androidx.fragment.app.Y_2 fm = (androidx.fragment.app.Y_2) this.secondArg;
                androidx.lifecycle.B_2 lifecycle = (androidx.lifecycle.B_2) this.firstArg;

                if (contains) {
                    dispatcher.dispatch(k, new androidx.lifecycle.H0_2(lifecycle, fm,
                            1));
                    return UnitValue.INSTANCE;
                }

                lifecycle.c(fm);
                return UnitValue.INSTANCE;
            }

            case 14: {
                Throwable th = (Throwable) obj;
                BooleanAction deferredCallback = (BooleanAction) this.target;
                Object userCallback = this.firstArg;

                // The deferred callback runs with the user callback as its argument; a failure
                // comes back as a value and is passed to the exception handler of the captured
                // context instead of propagating.
                ElementHelper exception = CallbackInvoker.invokeSafely(deferredCallback, userCallback, null);

                if (exception != null) {
                    ExecutionContext context = (ExecutionContext) this.secondArg;

                    CoroutineSupport.handleException(exception, context);
                }
                return UnitValue.INSTANCE;
            }

            case 15: {
                DropTargetNode node = (DropTargetNode) obj;

                BooleanRef updatedNode = (BooleanRef) this.target;
                boolean isDragReady = updatedNode.value;

                // Each node that accepts the event is added to the owner's interested set.
                boolean contains = node.accepts((ConfigHolder) this.firstArg);
                if (contains) {
                    DropTargetNode ownerNode = (DropTargetNode) this.secondArg;
                    ((DragManager) ((ComposeHostView) NodeOwners.requireOwner(ownerNode))
                            .getDragAndDropManager()).interestedNodes.add(node);
                }

                // The flag accumulates with OR: once any node accepts, it stays true; for example
                // false, then an accepting node, then a rejecting one leaves true.
                updatedNode.value = contains | isDragReady;
                // Always returns Boolean.TRUE, whatever the node answered.
                return Boolean.TRUE;
            }
            case 16: {
                TraversalNode event = (TraversalNode) obj;
                if (event instanceof DropTargetNode) {
                    DropTargetNode node = (DropTargetNode) event;
                    ConfigHolder layoutHolder = (ConfigHolder) this.secondArg;

                    // Only nodes already in the interested set are hit-tested against the drag
                    // event's x and y.
                    if (((DragManager) ((ComposeHostView) NodeOwners.requireOwner((DropTargetNode) this.firstArg)).getDragAndDropManager()).interestedNodes.contains(node)) {
                        ConfigHolder layoutNodeHolder = layoutHolder;
                        DragEvent dragEvent = (DragEvent) layoutNodeHolder.value;
                        boolean contains = DropTargets.containsPoint(node,
                                PointMath.offset(dragEvent.getX(), dragEvent.getY()));

                        // The first interested node containing the point is stored in target and
                        // the traversal stops; all other nodes let it continue.
                        if (contains) {
                            MutableRef q = (MutableRef) this.target;
                            q.value = event;
                            return TraversalDecision.CancelTraversal;
                        }

                        return TraversalDecision.ContinueTraversal;
                    }
                }

                return TraversalDecision.ContinueTraversal;
            }

            case 17: {
                DisposeScope effectScope = (DisposeScope) obj;
                ObservableList mutableObjectList = (ObservableList) this.target;
                NavEntry saveableStateHolder = (NavEntry) this.firstArg;
                // The entry is added to the list now and wrapped in a result built from registry,
                // entry and list, with variant 1.
                mutableObjectList.add(saveableStateHolder);
                EntryRegistry registry = (EntryRegistry) this.secondArg;
                return new DisposeResult(registry, saveableStateHolder,
                        mutableObjectList, 1);
            }

            case 18: {
                androidx.lifecycle.LifecycleOwner m = (androidx.lifecycle.LifecycleOwner) obj;

                FragmentNavigatorState navigatorState = (FragmentNavigatorState) this.target;
                ArrayList recoverdNavMapHostFragmentElementList = navigatorState.pendingOperations;

                Boolean bool = false;
                // The scan looks for a pending operation whose key equals the fragment's tag.
                if (!(recoverdNavMapHostFragmentElementList instanceof Collection) || !recoverdNavMapHostFragmentElementList.isEmpty()) {
                    Iterator it = recoverdNavMapHostFragmentElementList.iterator();
                    while (it.hasNext()) {

                        if (Intrinsics.areEqual(((KeyValue) it.next()).first, ((Fragment) this.firstArg).getTag())) {
                            bool = true;
                            break;
                        }
                    }
                }

                // The observer is added only with a non-null owner, no pending operation for this
                // fragment, and a view lifecycle at or above CREATED.
                if (m != null && !((Boolean) bool).booleanValue()) {

                    androidx.lifecycle.B_2 lifecycle = ((Fragment) this.firstArg).getViewLifecycleOwner().getLifecycle();
                    androidx.lifecycle.A_2 currentState = lifecycle.b();

                    androidx.lifecycle.A_2 stateRequired = androidx.lifecycle.A_2.CREATED;
                    if (currentState.compareTo(stateRequired) >= 0) {
                        NavEntry parent = (NavEntry) this.secondArg;
                        // The observer is built by the navigator's factory for the parent entry.
                        androidx.lifecycle.L_2 observer = (androidx.lifecycle.L_2) navigatorState.observerFactory.invoke(parent);

                        lifecycle.a(observer);
                    }
                }
                return UnitValue.INSTANCE;

            }

            case 19: {
                DisposeScope main = (DisposeScope) obj;

                androidx.activity.z_2 localBackPressedDispatcher = (androidx.activity.z_2) this.target;
                androidx.lifecycle.LifecycleOwner localLifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.firstArg;

                BackCallback backPressedCallback = (BackCallback) this.secondArg;
                // The back callback is registered against the lifecycle owner, and a disposer of
                // variant 3 holding the same callback is returned.
                localBackPressedDispatcher.a(localLifecycleOwner, backPressedCallback);

                return new CallbackDisposer(3, backPressedCallback);
            }
            case 20: {
                Throwable cause = (Throwable) obj;

                ViewTreeObserver weakViewTreeObserver = (ViewTreeObserver) this.firstArg;
                boolean isActive = weakViewTreeObserver.isAlive();
                app.images.size.PreDrawCallback listener = (app.images.size.PreDrawCallback) this.secondArg;
                // A live captured observer is used directly; a dead one is replaced by the view's
                // current observer, since Android rejects calls on a ViewTreeObserver that is no
                // longer alive.
                if (isActive) {
                    weakViewTreeObserver.removeOnPreDrawListener(listener);
                } else {
                    app.images.size.ViewReference lambdaObject = (app.images.size.ViewReference) this.target;

                    ViewTreeObserver viewTreeObserver = lambdaObject.view.getViewTreeObserver();
                    viewTreeObserver.removeOnPreDrawListener(listener);
                }
                return UnitValue.INSTANCE;
            }

            case 21: {

                NodeParams cacheParams = (NodeParams) obj;
                NodeModifier layoutModifierNode = (NodeModifier) this.secondArg;

                NodeFactory factory = (NodeFactory) this.target;
                NodeModifier an = (NodeModifier) this.firstArg;

                // Node creation is delegated to NodeFactory.create with the factory, the incoming
                // parameters and both captured modifiers.
                return NodeFactory.create(factory, cacheParams, an,
                        layoutModifierNode);
            }

            case 24: {
                DisposeScope disposableEffectResult = (DisposeScope) obj;

                Object key = this.firstArg;

                AnimationHandle j = (AnimationHandle) this.secondArg;

                ObservableList stateRecord = (ObservableList) this.target;

                // The list, key and animation handle are packed into a disposal result.
                return new DisposeResult(stateRecord, key, j);
            }

            case 25: {
                LayerScope graphicsLayerScope = (LayerScope) obj;

                ReadableValue animatedAlpha = (ReadableValue) this.target;
                // Each missing animated value falls back to its identity: alpha 1, scale 1, or the
                // centre origin.
                float alpha = animatedAlpha != null ? ((Number) animatedAlpha.getValue()).floatValue() : 1.0f;
                graphicsLayerScope.setAlpha(alpha);

                ReadableValue animatedScale = (ReadableValue) this.firstArg;
                float scaleX = animatedScale != null ? ((Number) animatedScale.getValue()).floatValue() : 1.0f;
                graphicsLayerScope.setScaleX(scaleX);

                // X and Y scale read the same animated value, so scaling is always uniform.
                float scaleY = animatedScale != null ? ((Number) animatedScale.getValue()).floatValue() : 1.0f;
                graphicsLayerScope.setScaleY(scaleY);

                ReadableValue animatedRotation = (ReadableValue) this.secondArg;
                // The third value is read as an Origin, and its packed form is passed on.
                long transformOrigin = animatedRotation != null ? ((Origin) animatedRotation.getValue()).packed
                        : Origin.CENTER;
                graphicsLayerScope.setTransformOrigin(transformOrigin);
                return UnitValue.INSTANCE;
            }
            default: {
                // Transition ordinal 1 takes the origin captured in target; 0 and 2 only
                // null-check both specs' data and keep the centre; any other ordinal throws
                // ElementHelper.
                int transitionType = ((TransitionState) obj).ordinal();
                Origin animValue = null;
                EnterSpec fromProvider = (EnterSpec) this.firstArg;
                ExitSpec toProvider = (ExitSpec) this.secondArg;
                long fromValue = Origin.CENTER; // Default value
                switch (transitionType) {
                    case 0:
                        fromProvider.data.getClass();
                        toProvider.data.getClass();
                        break;
                    case 1:
                        animValue = (Origin) this.target;
                        break;
                    case 2:
                        toProvider.data.getClass();
                        fromProvider.data.getClass();
                        break;
                    default:
                        throw new ElementHelper(0);
                }
                // A null target at ordinal 1 also falls back to the centre origin.
                if (animValue != null) {
                    fromValue = animValue.packed;
                }
                return new Origin(fromValue);
            }
        }
        // Cases that end with break, namely 5, 6, 7, 8 and the element path of 11, return
        // UnitValue here.
        return UnitValue.INSTANCE;
    }
}

/*
 * Runs one of many unrelated one-argument callbacks, chosen by caseIndex each time invoke is
 * called, over two values captured at construction. The cases cover drawing, scroll and fling
 * hand-off, shared insets listeners, key handling for text fields and focus, font resolution and
 * its result cache, waiter cleanup, recomposer shutdown, the inbox and search-result lists, a map
 * item and preference key removal. Each case casts captured, capturedValue and the input to the
 * types it expects, so an instance built with a mismatched index and values fails with a
 * ClassCastException only when invoked. Most cases return Unit; the rest return a boolean, a
 * disposable, a descriptor, a typeface result, an offset or a string.
 */
package app.dispatch;

import account.LoginHost;

import adapters.SectionAdapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auction.ui.ErrorResult;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;
import app.binding.MapItemBinding;
import app.input.ServiceDispatcher;
import app.list.ComponentSettings;
import app.list.StateViewModel;
import app.navigation.DeepLinkBuilder;
import app.navigation.StoreOwner;

import app.channel.sync.ChannelAudienceSync;
import app.auction.mapper.Auction;
import auth.AuthScreen;
import cache.MemoryCache;
import cache.WeakCache;
import checked.CheckedChangeHandler;
import collectionutil.CollectionToArray;
import app.collections2.IntUtils;
import collectionutil.ListFactory;
import compat.IntChecks;
import compose.sensors.LineMetrics;
import compose.sensors.SensorStateProducer;
import coroutines.Launcher;
import coroutines.PendingWaiter;
import coroutines.TaskScope;
import descriptors.EntryDescriptor;
import drawing.DrawHelpers;
import drawing.DrawScope;
import drawing.FillStyle;
import drawing.StrokeStyle;
import editing.CodePointDeleteCommand;
import editing.CommitTextCommand;
import editing.DeleteAllCommand;
import editing.DeleteCommand;
import editing.EditCommand;
import editing.FinishComposingTextCommand;
import editing.InputSession;
import editing.RegionCommand;
import editing.SelectionCommand;
import editing.SetComposingTextCommand;
import editing.TextInputCommand;
import editing.TextInputService;
import errors.ErrorSupport;
import flow.UnhandledStateException;
import focus.FocusManager;
import focus.FocusOwnerImpl;
import fonts.AsyncFontLoad;
import fonts.AsyncFontLoader;
import fonts.AsyncResult;
import fonts.CacheKey;
import fonts.CachedValue;
import fonts.DefaultFontFamily;
import fonts.FontFamily;
import fonts.FontListFamily;
import fonts.FontResolver;
import fonts.FontStyle;
import fonts.FontWeight;
import fonts.GenericFontFamily;
import fonts.ImmediateResult;
import fonts.LoadTask;
import fonts.PlatformFontLoader;
import fonts.ResourceFont;
import fonts.TypefaceFactory;
import fonts.TypefaceRequest;
import fonts.TypefaceResult;
import geometry.PackedOffset;
import gestures.FlingState;
import gestures.QueuedRequest;
import gestures.RequestQueueOwner;
import gestures.ScrollController;
import gestures.ScrollTarget;
import graphics.ColorValue;
import graphics.PaintBrush;
import graphics.ShapePath;
import handler.HandlerDispatcher;
import helpers.CommonHelpers;
import holders.Conversation;
import holders.ValueHolder;
import identity.IdentityArraySet;
import indicators.IndicatorSizes;
import app.auction.items2.InfoItem;
import insets.DisposableAction;
import insets.InsetsDelta;
import insets.InsetsHolder;
import insets.InsetsListener;
import insets.InsetsValues;
import interaction.RegistrationEntry;
import keyboard.ServiceKeyboardController;
import keyboard.SoftKeyboardController;
import keyinput.KeyEventHolder;
import keyinput.KeyEvents;
import lazy.LazyAnnotations;
import lazy.LazyResolver;
import lazystorage.StorageManager;
import lazystorage.ValueCache;
import app.auction.adapter.LocationAuctionItem;
import locking.ModuleInstance;
import app.platform.PlatformAdapter;
import maplife.CreateStep;
import maplife.LifecycleDelegateHelper;
import messages.CollectionItem;
import messages.MessageItem;
import model.EntryModel;
import naming.Identifier;
import node.NodeDrawScope;
import platform.PlatformTypefaces;
import pointer.PointerChange;
import popup.PopupDisposable;
import popup.PopupLayout;
import popup.PositionProvider;
import prefs.PreferenceStore;
import receivers.StateReceiver;
import resolution.ResolverComponents;
import runtime.Awaiter;
import runtime.AwaiterScope;
import runtime.DisposableScope;
import runtime.FrameClockState;
import runtime.ObserverRegistry;
import runtime.ReadObserver;
import runtime.RecomposerState;
import runtime.StateCell;
import search.AdapterDelegates;
import selection.SelectionManager;
import source.SourceMarker;
import storage.KeyRecord;
import storage.KeyRemovalTask;
import storage.KeyStore;
import storage.KeyValueTable;
import strings.StringUtils;
import support.TypeChecks;
import support.WaiterRegistry;
import text.TextResource;
import textfield.HandleState;
import textfield.KeyCodes;
import textfield.TextFieldState;
import theme.StringResolver;
import units.DpValue;
import viewbinding.ConnectionStatusBinding;
import viewcompat.ViewInsetsSupport;
import viewcompat.ViewSupport;

import com.brasario.components.ui.map.MapComponent;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;
import nl.brasario.auctionplatform.features.inbox.presentation.InboxFragment;
import nl.brasario.auctionplatform.features.searchresults.presentation.SearchResultsFragment;

/**
 * Extends Lambda with arity one so Kotlin code can hold it as a Function1; its own fields never
 * change after construction, but several cases mutate the objects they captured, so repeated calls
 * can see different state.
 */
public final class DispatchLambdaLibraryCopies extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke and stays fixed for the life of the instance.
     */
    public final int caseIndex;
    /**
     * First captured object, typed per case: a ScrollController in case 2, a FontResolver in case
     * 10, an InboxFragment in case 16, a list of KeyRecord in the default branch.
     */
    public final Object captured;
    /**
     * Second captured object, also typed per case: the ScrollTarget in case 2, the TypefaceRequest
     * in case 10, the toolbar holder in case 16; cases 20 and 21 test it for null before use.
     */
    public final Object capturedValue;


    /**
     * Argument order differs from field order: the first captured value comes first, then the case
     * index, then the second value.
     */
    public DispatchLambdaLibraryCopies(Object captured, int caseIndex, Object capturedValue) {
        // Declares arity one to the Lambda base, matching the single input of invoke.
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke(Object input) {
        // Every case that breaks out of the switch sets this first; case 9 returns it still null
        // when the name has no entry.
        Object result = null;
        switch (caseIndex) {
            // Draws the node's own content first, so the captured path drawn with the captured
            // brush lands on top of it rather than being covered.
            case 0: {
                NodeDrawScope it = (NodeDrawScope) input;
                it.drawContent();
                DrawHelpers.drawPath(
                        it,
                        (ShapePath) this.captured,
                        (PaintBrush) this.capturedValue,
                        0.0f,
                        null,
                        60);

                result = Unit.INSTANCE;
                break;
            }
            // Removes the captured request from its owner's queue; the input is ignored.
            case 1: {
                ((RequestQueueOwner) this.captured).queue.removeRequest((QueuedRequest) this.capturedValue);
                return Unit.INSTANCE;
            }
            // Passes a nested scroll offset to the controller and returns what it consumed,
            // wrapped again as a PackedOffset.
            case 2: {
                long nestedScrollSource = ((PackedOffset) input).packedValue;
                ScrollController controller = (ScrollController) this.captured;
                // When the controller is reversed the offset is negated before scrolling and the
                // consumed amount negated back, so the caller sees consumption in its own
                // direction: a delta of (0, 10) reaches performScroll as (0, -10), and a consumed
                // (0, -4) is reported as (0, 4).
                long adjusted = controller.reversed ? PackedOffset.times(-1.0f, nestedScrollSource) : nestedScrollSource;
                long consumed = controller.performScroll((ScrollTarget) this.capturedValue, adjusted, 2);
                long reported = controller.reversed ? PackedOffset.times(-1.0f, consumed) : consumed;
                return new PackedOffset(reported);
            }
            // The input must be a Number; its long value is read and discarded, and only the fling
            // state's pending velocity is used.
            case 3: {
                ((Number) input).longValue();
                FlingState flingState = (FlingState) this.captured;
                float preferredVelocity = flingState.pendingVelocity;
                // Clearing the field before the callback runs hands each pending velocity out
                // once: a second call before anything stores a new velocity passes 0.0 to the
                // callback.
                flingState.pendingVelocity = 0.0f;

                Float velocityParam = preferredVelocity;
                ((Function1) this.capturedValue).invoke(velocityParam);
                result = Unit.INSTANCE;
                break;
            }
            // Shares one insets listener among callers by counting them; only a caller arriving
            // while accessorCount is 0 installs the listener on the view.
            case 4: {
                InsetsHolder layoutListener = (InsetsHolder) this.captured;
                int activeListenerCount = layoutListener.accessorCount;

                View targetView = (View) this.capturedValue;
                if (activeListenerCount == 0) {
                    WeakHashMap animatorMap = ViewSupport.animatorMap;
                    InsetsListener listener = layoutListener.insetsListener;
                    ViewInsetsSupport.setApplyInsetsListener(targetView, listener);
                    // Insets are requested at once only for a view already in a window; a detached
                    // view gets no request here.
                    if (targetView.isAttachedToWindow()) {
                        targetView.requestApplyInsets();
                    }
                    targetView.addOnAttachStateChangeListener(listener);
                    ViewSupport.setInsetsAnimationCallback(targetView, listener);
                }

                // The count grows for every caller, including the first, so three callers leave it
                // at 3; the DisposableAction returned is built with kind 0 over the holder and the
                // view.
                layoutListener.accessorCount++;
                result = new DisposableAction(layoutListener, 0, targetView);
                break;
            }
            // Handles the login screen's activity result; the input must be non-null.
            case 5: {
                ActivityResult it = (ActivityResult) input;
                Intrinsics.checkNotNullParameter(it, "result");

                ActivityResult activityResult = it;
                // A result code of -1 forwards the code and data to the login host's result
                // handler under the login screen's request code; any other code finishes the
                // captured activity.
                if (activityResult.getResultCode() == -1) {
                    ((LoginHost) this.captured).getResultHandler().onResult(AuthScreen.Login.requestCode(), activityResult.getResultCode(), activityResult.getData());
                } else {
                    ((FragmentActivity) this.capturedValue).finish();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Returns true, consuming the key, only when the text field's handle state is
            // Selection, the key code is 4 and KeyEvents.typeOf matches type 1; in that case the
            // selection manager is told to deselect first.
            case 6: {
                KeyEventHolder keyEvent = (KeyEventHolder) input;
                KeyEvent nativeKeyEvent = keyEvent.nativeEvent;

                HandleState inputMode = ((TextFieldState) this.captured).getHandleState();
                HandleState selectionMode = HandleState.Selection;
                boolean handled;
                if (inputMode == selectionMode && nativeKeyEvent.getKeyCode() == 4
                        && TypeChecks.sameType(KeyEvents.typeOf(nativeKeyEvent), 1)) {
                    ((SelectionManager) this.capturedValue).deselect(null);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            // Moves focus from D-pad keys and handles the centre key for text input; returns
            // whether the key was handled.
            case 7: {
                KeyEventHolder keyEvent = (KeyEventHolder) input;
                KeyEvent nativeEvent = keyEvent.nativeEvent;

                InputDevice device = nativeEvent.getDevice();

                InputDevice deviceWrapper = device;
                // Events with no device, from a device lacking the D-pad source, from a virtual
                // device, or whose type does not match 2 return false at once.
                if (deviceWrapper == null || !deviceWrapper.supportsSource(InputDevice.SOURCE_DPAD) || device.isVirtual() || !TypeChecks.sameType(KeyEvents.typeOf(nativeEvent), 2)) {
                    return false;
                }

                FocusManager focusManager = (FocusManager) this.captured;
                // Key codes 19 to 22 each map to one moveFocus direction and return what moveFocus
                // reports; the captured focus manager must be a FocusOwnerImpl for these casts.
                if (KeyCodes.matches(19, nativeEvent)) {
                    return ((FocusOwnerImpl) focusManager).moveFocus(5);
                } else if (KeyCodes.matches(20, nativeEvent)) {
                    return ((FocusOwnerImpl) focusManager).moveFocus(6);
                } else if (KeyCodes.matches(21, nativeEvent)) {
                    return ((FocusOwnerImpl) focusManager).moveFocus(3);
                } else if (KeyCodes.matches(22, nativeEvent)) {
                    return ((FocusOwnerImpl) focusManager).moveFocus(4);
                } else if (KeyCodes.matches(23, nativeEvent)) {
                    // centre key opens the soft keyboard when an input session is active
                    SoftKeyboardController keyboardController = ((TextFieldState) this.capturedValue).keyboardController;
                    if (keyboardController != null) {
                        TextInputService inputService = ((ServiceKeyboardController) keyboardController).inputService;
                        if ((InputSession) inputService.currentSession.get() != null) {
                            inputService.commands.send(TextInputCommand.ShowKeyboard);
                        }
                    }
                    // Returns true for this key whether or not a keyboard controller or session
                    // existed and the command was sent.
                    return true;
                }
                // Any other key, even from a qualifying device, is left unhandled.
                return false;
            }
            // Returns a DisposableAction of kind 1 over the captured registry and entry; the input
            // is ignored.
            case 8:
                return new DisposableAction((ObserverRegistry) this.captured, 1, (RegistrationEntry) this.capturedValue);
            // Builds a descriptor for the named entry of the sync model's store, or returns null
            // when the store has no entry under that name.
            case 9: {
                Identifier identifier = (Identifier) input;
                Intrinsics.checkNotNullParameter(identifier, "name");

                ChannelAudienceSync storageModel = (ChannelAudienceSync) this.captured;
                // The store must be a LinkedHashMap; lookup uses the Identifier as the key.
                EntryModel entry = (EntryModel) ((LinkedHashMap) storageModel.store).get(identifier);

                EntryModel resolvedEntry = entry;
                if (resolvedEntry != null) {
                    LazyResolver request = (LazyResolver) this.capturedValue;
                    StorageManager storageManager = ((ResolverComponents) request.resolutionContext.components).storageManager;
                    ValueCache cache = (ValueCache) storageModel.cache;
                    Object defaultAnnotations = LazyAnnotations.defaultInstance;
                    StorageManager annotationStorage = ((ResolverComponents) request.resolutionContext.components).storageManager;
                    // The annotation source captures the request and the found entry with kind 6,
                    // so the annotations are tied to this entry.
                    Callback2 annotationSource = new Callback2(request, 6, resolvedEntry);
                    // Both storage managers are read from the same request components, so the
                    // descriptor and its annotations share one storage manager.
                    return EntryDescriptor.create(
                        storageManager,
                        request,
                        identifier,
                        cache,
                        new LazyAnnotations(annotationStorage, annotationSource),
                        SourceMarker.NONE
                    );
                }

                return result;
            }
            // Resolves the captured TypefaceRequest to a typeface result, handing the input
            // callback to any background load. A FontListFamily is narrowed to candidate fonts by
            // weight and style and the candidates are tried in order; any other family goes to the
            // platform typefaces further down.
            case 10: {
                Function1 callback = (Function1) input;
                FontResolver wrapper = (FontResolver) this.captured;
                AsyncFontLoader loader = wrapper.asyncLoader;
                TypefaceRequest captured = (TypefaceRequest) this.capturedValue;
                PlatformFontLoader loaderState = wrapper.platformLoader;
                SwitchLambda fallback = wrapper.fallback;

                FontFamily fontLoadable = captured.fontFamily;

                Object resolved;
                if (fontLoadable instanceof FontListFamily) {
                    ArrayList compositeFonts = ((FontListFamily) fontLoadable).fonts;
                    FontWeight weight = captured.fontWeight;
                    int style = captured.fontStyle;

                    // fonts matching both the requested weight and style
                    ArrayList candidates = new ArrayList<>(compositeFonts.size());
                    // First pass keeps fonts equal to the request in both weight and style; if any
                    // match, the whole weight search below is skipped.
                    int exactCount = compositeFonts.size();
                    for (int i = 0; i < exactCount; i++) {
                        Object font = compositeFonts.get(i);
                        ResourceFont resourceFont = (ResourceFont) font;
                        if (Intrinsics.areEqual(resourceFont.weight, weight) && FontStyle.same(resourceFont.style, style)) {
                            candidates.add(font);
                        }
                    }

                    // No exact match: the pool is narrowed by style, then one weight is picked
                    // from it by distance to the target, and all fonts of that weight become the
                    // candidates.
                    if (candidates.isEmpty()) {
                        ArrayList styleMatches = new ArrayList<>(compositeFonts.size());
                        int styleCount = compositeFonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object font = compositeFonts.get(i);
                            if (FontStyle.same(((ResourceFont) font).style, style)) {
                                styleMatches.add(font);
                            }
                        }
                        // When no font has the requested style, every font stays in the pool, so a
                        // font of another style but a close weight can still be chosen.
                        if (!styleMatches.isEmpty()) {
                            compositeFonts = styleMatches;
                        }

                        int targetWeight = weight.value;
                        if (weight.compareTo(FontWeight.NORMAL) < 0) {
                            // lighter than normal: prefer the closest lighter weight
                            FontWeight nearestBelow = null;
                            FontWeight nearestAboveOrExact = null;
                            int count = compositeFonts.size();
                            // The scan keeps the heaviest weight below the target and the lightest
                            // weight above it; a weight equal to the target sets both and stops
                            // the scan. With a target of 300 and fonts of weights 100, 200 and
                            // 500, nearestBelow ends as 200 and nearestAboveOrExact as 500.
                            for (int i = 0; i < count; i++) {
                                FontWeight candidateWeight = ((ResourceFont) compositeFonts.get(i)).weight;
                                int candidateWeightValue = candidateWeight.value;
                                if (Intrinsics.compare(candidateWeightValue, targetWeight) < 0) {
                                    if (nearestBelow == null || Intrinsics.compare(candidateWeightValue, nearestBelow.value) > 0) {
                                        nearestBelow = candidateWeight;
                                    }
                                } else {
                                    if (Intrinsics.compare(candidateWeightValue, targetWeight) <= 0) {
                                        nearestBelow = candidateWeight;
                                        nearestAboveOrExact = nearestBelow;
                                        break;
                                    }
                                    if (nearestAboveOrExact == null || Intrinsics.compare(candidateWeightValue, nearestAboveOrExact.value) < 0) {
                                        nearestAboveOrExact = candidateWeight;
                                    }
                                }
                            }
                            // Lighter requests take the nearest lighter weight and use the nearest
                            // heavier one only when nothing is lighter, so in the example above
                            // the 200 fonts win. An empty pool leaves both null and no candidates,
                            // which sends the load loop straight to the fallback.
                            if (nearestBelow == null) {
                                nearestBelow = nearestAboveOrExact;
                            }
                            candidates = new ArrayList<>(compositeFonts.size());
                            int filterCount = compositeFonts.size();
                            for (int i = 0; i < filterCount; i++) {
                                Object font = compositeFonts.get(i);
                                if (Intrinsics.areEqual(((ResourceFont) font).weight, nearestBelow)) {
                                    candidates.add(font);
                                }
                            }
                        } else {
                            FontWeight upperBound = FontWeight.MEDIUM;
                            if (weight.compareTo(upperBound) > 0) {
                                // heavier than medium: prefer the closest heavier weight
                                FontWeight nearestBelow = null;
                                FontWeight nearestAboveOrExact = null;
                                int count = compositeFonts.size();
                                for (int i = 0; i < count; i++) {
                                    FontWeight candidateWeight = ((ResourceFont) compositeFonts.get(i)).weight;
                                    int candidateWeightValue = candidateWeight.value;
                                    if (Intrinsics.compare(candidateWeightValue, targetWeight) < 0) {
                                        if (nearestBelow == null || Intrinsics.compare(candidateWeightValue, nearestBelow.value) > 0) {
                                            nearestBelow = candidateWeight;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidateWeightValue, targetWeight) <= 0) {
                                            nearestBelow = candidateWeight;
                                            nearestAboveOrExact = nearestBelow;
                                            break;
                                        }
                                        if (nearestAboveOrExact == null || Intrinsics.compare(candidateWeightValue, nearestAboveOrExact.value) < 0) {
                                            nearestAboveOrExact = candidateWeight;
                                        }
                                    }
                                }
                                // Heavier requests prefer the nearest heavier or equal weight and
                                // fall back to the nearest lighter: for a target of 800 above
                                // MEDIUM, fonts at 600 and 900 give 900, while fonts at only 600
                                // and 700 give 700.
                                if (nearestAboveOrExact != null) {
                                    nearestBelow = nearestAboveOrExact;
                                }
                                candidates = new ArrayList<>(compositeFonts.size());
                                int filterCount = compositeFonts.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object font = compositeFonts.get(i);
                                    if (Intrinsics.areEqual(((ResourceFont) font).weight, nearestBelow)) {
                                        candidates.add(font);
                                    }
                                }
                            } else {
                                // between normal and medium: look at weights up to medium first
                                FontWeight nearestBelow = null;
                                FontWeight nearestAboveOrExact = null;
                                int count = compositeFonts.size();
                                for (int i = 0; i < count; i++) {
                                    FontWeight candidateWeight = ((ResourceFont) compositeFonts.get(i)).weight;
                                    // Only weights up to MEDIUM are scanned in this pass, so a
                                    // font heavier than MEDIUM cannot be picked here even when it
                                    // is closest to the target.
                                    if (Intrinsics.compare(candidateWeight.value, upperBound.value) <= 0) {
                                        int candidateWeightValue = candidateWeight.value;
                                        if (Intrinsics.compare(candidateWeightValue, targetWeight) < 0) {
                                            if (nearestBelow == null || Intrinsics.compare(candidateWeightValue, nearestBelow.value) > 0) {
                                                nearestBelow = candidateWeight;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateWeightValue, targetWeight) <= 0) {
                                                nearestBelow = candidateWeight;
                                                nearestAboveOrExact = nearestBelow;
                                                break;
                                            }
                                            if (nearestAboveOrExact == null || Intrinsics.compare(candidateWeightValue, nearestAboveOrExact.value) < 0) {
                                                nearestAboveOrExact = candidateWeight;
                                            }
                                        }
                                    }
                                }
                                // Within that range the nearest heavier-or-equal weight wins, then
                                // the nearest lighter; a pool with no weight at or below MEDIUM
                                // leaves both null and the filter below finds nothing.
                                if (nearestAboveOrExact != null) {
                                    nearestBelow = nearestAboveOrExact;
                                }
                                candidates = new ArrayList<>(compositeFonts.size());
                                int filterCount = compositeFonts.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object font = compositeFonts.get(i);
                                    if (Intrinsics.areEqual(((ResourceFont) font).weight, nearestBelow)) {
                                        candidates.add(font);
                                    }
                                }

                                // That empty result can only come from a pool whose weights are
                                // all above MEDIUM; the second pass scans weights at or above
                                // MEDIUM, again preferring heavier-or-equal, so it yields the
                                // lightest of those fonts.
                                if (candidates.isEmpty()) {
                                    FontWeight minWeight = FontWeight.MEDIUM;
                                    FontWeight nearestBelow2 = null;
                                    FontWeight nearestAboveOrExact2 = null;
                                    int count2 = compositeFonts.size();
                                    for (int i = 0; i < count2; i++) {
                                        FontWeight candidateWeight = ((ResourceFont) compositeFonts.get(i)).weight;
                                        if (minWeight == null || Intrinsics.compare(candidateWeight.value, minWeight.value) >= 0) {
                                            int candidateWeightValue = candidateWeight.value;
                                            if (Intrinsics.compare(candidateWeightValue, targetWeight) < 0) {
                                                if (nearestBelow2 == null || Intrinsics.compare(candidateWeightValue, nearestBelow2.value) > 0) {
                                                    nearestBelow2 = candidateWeight;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateWeightValue, targetWeight) <= 0) {
                                                    nearestBelow2 = candidateWeight;
                                                    nearestAboveOrExact2 = nearestBelow2;
                                                    break;
                                                }
                                                if (nearestAboveOrExact2 == null || Intrinsics.compare(candidateWeightValue, nearestAboveOrExact2.value) < 0) {
                                                    nearestAboveOrExact2 = candidateWeight;
                                                }
                                            }
                                        }
                                    }
                                    if (nearestAboveOrExact2 != null) {
                                        nearestBelow2 = nearestAboveOrExact2;
                                    }
                                    candidates = new ArrayList<>(compositeFonts.size());
                                    int filterCount2 = compositeFonts.size();
                                    for (int i = 0; i < filterCount2; i++) {
                                        Object font = compositeFonts.get(i);
                                        if (Intrinsics.areEqual(((ResourceFont) font).weight, nearestBelow2)) {
                                            candidates.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Tries candidates in order until one yields a typeface; async fonts not yet
                    // cached are collected in pendingFonts along the way and do not stop the scan.
                    ValueHolder cache = loader.cache;
                    int candidateCount = candidates.size();
                    List pendingFonts = null;
                    int index = 0;
                    while (true) {
                        Pair outcome;
                        if (index < candidateCount) {
                            ResourceFont font = (ResourceFont) candidates.get(index);
                            int strategy = font.loadingStrategy;
                            if (!IntChecks.equal(strategy, 0)) {
                                if (IntChecks.equal(strategy, 1)) {
                                    // optional font: a failed load just moves on to the next candidate
                                    ModuleInstance lock = (ModuleInstance) cache.extra;
                                    Object loaded;
                                    optionalLookup: {
                                        // The memory cache and then the weak cache are read under
                                        // the cache's lock; a hit ends the lookup, while a miss
                                        // leaves the lock before the load itself runs.
                                        synchronized (lock) {
                                            CacheKey key = new CacheKey(font);
                                            CachedValue cached = (CachedValue) ((MemoryCache) cache.primary).get(key);
                                            if (cached == null) {
                                                cached = (CachedValue) ((WeakCache) cache.secondary).get(key);
                                            }
                                            if (cached != null) {
                                                loaded = cached.value;
                                                break optionalLookup;
                                            }
                                        }
                                        try {
                                            loaded = loaderState.load(font);
                                        } catch (Throwable e) {
                                            // Any throwable from the loader becomes a failure and
                                            // then null, and that null is still passed to
                                            // cacheResult before the font is skipped.
                                            loaded = CommonHelpers.failure(e);
                                        }
                                        if (loaded instanceof Result.Failure) {
                                            loaded = null;
                                        }
                                        ValueHolder.cacheResult(cache, font, loaderState, loaded);
                                    }
                                    if (loaded == null) {
                                        index++;
                                        continue;
                                    }
                                    // Synthesis uses the request's weight and style, which can
                                    // differ from the font's own when the chosen weight or style
                                    // was not an exact match.
                                    Object synthesized = CommonHelpers.applySynthesis(captured.synthesis, loaded, font, captured.fontWeight, captured.fontStyle);
                                    outcome = new Pair(pendingFonts, synthesized);
                                } else {
                                    // Any loading strategy other than 0, 1 or 2 throws, naming the
                                    // font.
                                    if (!IntChecks.equal(strategy, 2)) {
                                        String message = "Unknown font type " + font;
                                        throw new IllegalStateException(message);
                                    }
                                    // async font: remember it for background loading when not cached yet
                                    CachedValue cached = cache.cachedAsync(font, loaderState);
                                    // Not cached yet: the font is queued for the background load
                                    // and the scan continues, so a later candidate can still
                                    // supply the typeface returned now.
                                    if (cached == null) {
                                        if (pendingFonts == null) {
                                            pendingFonts = ListFactory.mutableOf(new ResourceFont[]{font});
                                        } else {
                                            pendingFonts.add(font);
                                        }
                                        index++;
                                        continue;
                                    }
                                    Object loaded = cached.value;
                                    // A cached entry whose value is null is skipped in the same
                                    // way as a failed optional font.
                                    if (loaded == null) {
                                        index++;
                                        continue;
                                    }
                                    Object synthesized = CommonHelpers.applySynthesis(captured.synthesis, loaded, font, captured.fontWeight, captured.fontStyle);
                                    outcome = new Pair(pendingFonts, synthesized);
                                }
                            } else {
                                // blocking font: failing to load it is an error
                                ModuleInstance lock = (ModuleInstance) cache.extra;
                                Object loaded;
                                blockingLookup: {
                                    synchronized (lock) {
                                        CacheKey key = new CacheKey(font);
                                        CachedValue cached = (CachedValue) ((MemoryCache) cache.primary).get(key);
                                        if (cached == null) {
                                            cached = (CachedValue) ((WeakCache) cache.secondary).get(key);
                                        }
                                        if (cached != null) {
                                            loaded = cached.value;
                                            break blockingLookup;
                                        }
                                    }
                                    // Unlike the optional path, a loader exception is rethrown as
                                    // IllegalStateException with its cause before anything is
                                    // cached, and a null load is cached and then throws below.
                                    try {
                                        loaded = loaderState.load(font);
                                    } catch (Exception e) {
                                        String message = "Unable to load font " + font;
                                        throw new IllegalStateException(message, e);
                                    }
                                    ValueHolder.cacheResult(cache, font, loaderState, loaded);
                                }
                                if (loaded == null) {
                                    String message = "Unable to load font " + font;
                                    throw new IllegalStateException(message);
                                }
                                Object synthesized = CommonHelpers.applySynthesis(captured.synthesis, loaded, font, captured.fontWeight, captured.fontStyle);
                                outcome = new Pair(pendingFonts, synthesized);
                            }
                        } else {
                            // Reached when every candidate was skipped or queued, or there were
                            // none: the resolver's fallback makes a typeface from the request.
                            Object fallbackTypeface = fallback.invoke(captured);
                            outcome = new Pair(pendingFonts, fallbackTypeface);
                        }
                        List deferredFonts = (List) outcome.getFirst();
                        Object typeface = outcome.getSecond();
                        // With nothing queued the typeface is final and is returned as an
                        // ImmediateResult.
                        if (deferredFonts == null) {
                            resolved = new ImmediateResult(typeface, true);
                            break;
                        }
                        ValueHolder asyncCache = loader.cache;
                        AsyncFontLoad pendingLoad = new AsyncFontLoad(deferredFonts, typeface, captured, asyncCache, callback, loaderState);
                        // The background load is started on the loader's scope with the queued
                        // fonts, the typeface found now, the request, the cache, the input
                        // callback and the platform loader; the caller receives an AsyncResult
                        // wrapping that load.
                        Launcher.launch(loader.scope, null, 4, new LoadTask(pendingLoad, null), 1);
                        resolved = new AsyncResult(pendingLoad);
                        break;
                    }
                } else {
                    // A family that is not a FontListFamily skips candidate matching and goes to
                    // the platform path below.
                    resolved = null;
                }

                if (resolved == null) {
                    PlatformTypefaces platformTypefaces = ((FontResolver) this.captured).platformTypefaces;
                    TypefaceRequest request = (TypefaceRequest) this.capturedValue;
                    FontFamily family = request.fontFamily;
                    TypefaceFactory factory = (TypefaceFactory) platformTypefaces.factory;
                    int requestStyle = request.fontStyle;
                    FontWeight requestWeight = request.fontWeight;
                    ImmediateResult platformResult;
                    platformLookup: {
                        Typeface typeface;
                        // A null family or the default family gets the default typeface for the
                        // request's style and weight, a generic family gets the matching generic
                        // typeface, and any other family type leaves platformResult null and
                        // throws.
                        if (family == null || family instanceof DefaultFontFamily) {
                            typeface = factory.createDefault(requestStyle, requestWeight);
                        } else {
                            if (!(family instanceof GenericFontFamily)) {
                                platformResult = null;
                                break platformLookup;
                            }
                            typeface = factory.createGeneric((GenericFontFamily) family, requestWeight, requestStyle);
                        }
                        platformResult = new ImmediateResult(typeface, true);
                    }
                    if (platformResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    resolved = platformResult;
                }

                return resolved;
            }
            case 11: {
                TypefaceResult loadResult = (TypefaceResult) input;
                J1_2 cacheEntry = (J1_2) this.captured;
                ModuleInstance lock = (ModuleInstance) cacheEntry.a;
                TypefaceRequest request = (TypefaceRequest) this.capturedValue;
                synchronized (lock) {
                    // Under the captured lock, a cacheable result is stored under its request and
                    // a non-cacheable one removes any earlier entry, so afterwards the map holds
                    // an entry for the request only if this latest result was cacheable.
                    if (loadResult.isCacheable()) {
                        ((MemoryCache) cacheEntry.b).put(request, loadResult);
                    } else {
                        ((MemoryCache) cacheEntry.b).remove(request);
                    }
                }

                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                PointerChange keyboardFocusEvent = (PointerChange) input;
                long sourceTimeMs = keyboardFocusEvent.uptimeMillis;

                ServiceDispatcher panInputConsumer = (ServiceDispatcher) this.capturedValue;
                // The pointer change is consumed only when the captured handler's shouldConsume,
                // given the change's uptime and the captured dispatcher, says so; otherwise it is
                // left for other handlers.
                if (((CheckedChangeHandler) this.captured).shouldConsume(sourceTimeMs, panInputConsumer)) {
                    keyboardFocusEvent.consume();
                }

                result = Unit.INSTANCE;
                break;
            }
            case 13: {
                EditCommand editCommand = (EditCommand) input;

                // The captured command is matched by identity, not equals, and gets a " > "
                // prefix, while every other command gets three spaces, so descriptions listed
                // together line up with the current one marked.
                StringBuilder prefixBuilder = HashCombiner.builderOf(
                    ((EditCommand) this.captured) == editCommand ? " > " : "   "
                );

                String commandDescription;
                // Text-carrying commands describe only the text length and the cursor position,
                // never the text itself.
                if (editCommand instanceof CommitTextCommand) {
                    StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand;
                    StringBuilder commitBuilder = builder.append(commitTextCommand.annotatedString.text.length());
                    commitBuilder.append(", newCursorPosition=");
                    commandDescription = StringUtils.appendWithSuffix(commitBuilder, commitTextCommand.newCursorPosition, ')');
                } else if (editCommand instanceof SetComposingTextCommand) {
                    StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand setComposingCommand = (SetComposingTextCommand) editCommand;
                    StringBuilder composingBuilder = builder.append(setComposingCommand.annotatedString.text.length());
                    composingBuilder.append(", newCursorPosition=");
                    commandDescription = StringUtils.appendWithSuffix(composingBuilder, setComposingCommand.newCursorPosition, ')');
                } else {
                    if (!(editCommand instanceof SelectionCommand)) {
                        if (editCommand instanceof DeleteCommand) {
                            commandDescription = editCommand.toString();
                        } else if (editCommand instanceof CodePointDeleteCommand) {
                            commandDescription = editCommand.toString();
                        } else if (editCommand instanceof RegionCommand) {
                            commandDescription = editCommand.toString();
                        } else if (editCommand instanceof FinishComposingTextCommand) {
                            commandDescription = "FinishComposingTextCommand()";
                        } else if (editCommand instanceof DeleteAllCommand) {
                            commandDescription = "DeleteAllCommand()";
                        } else {
                            // Unrecognised commands are named by their Kotlin simple name; an
                            // anonymous class has none, giving "Unknown EditCommand: {anonymous
                            // EditCommand}".
                            Class java = editCommand.getClass();
                            String simpleName = Reflection.getOrCreateKotlinClass(java).getSimpleName();
                            if (simpleName == null) {
                                simpleName = "{anonymous EditCommand}";
                            }
                            commandDescription = "Unknown EditCommand: ".concat(simpleName);
                        }
                    } else {
                        commandDescription = editCommand.toString();
                    }
                }

                StringBuilder descriptionBuilder = prefixBuilder.append(commandDescription);
                return descriptionBuilder.toString();
            }
            case 14: {
                DrawScope item = (DrawScope) input;

                float strokeWidth = item.toPx(LineMetrics.thickness);
                StateCell colorState = (StateCell) this.captured;
                long color = ((ColorValue) colorState.getValue()).packed;
                float halfDivisor = 2;
                // The ring's radius is half the indicator size minus half the stroke width so the
                // stroke stays within that size: with a size of 20 dp, a thickness of 2 dp and 1
                // px per dp, the circle is drawn with radius 10 - 1 = 9 px.
                float radius = item.toPx(IndicatorSizes.size / halfDivisor);
                float halfStroke = strokeWidth / halfDivisor;
                DrawHelpers.drawCircle(
                    item,
                    color,
                    radius - halfStroke,
                    0L,
                    new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30),
                    108);

                StateCell progressState = (StateCell) this.capturedValue;
                // The filled dot is drawn only when the progress size is above 0; its radius is
                // also reduced by half the stroke, and the color state is read again for it.
                if (Float.compare(((DpValue) progressState.getValue()).value, 0) > 0) {
                    DrawHelpers.drawCircle(
                        item,
                        ((ColorValue) colorState.getValue()).packed,
                        item.toPx(((DpValue) progressState.getValue()).value) - halfStroke,
                        0L,
                        FillStyle.INSTANCE,
                        108);
                }

                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                InsetsValues currentState = (InsetsValues) input;
                SensorStateProducer cell = (SensorStateProducer) this.captured;

                InsetsValues prevState = (InsetsValues) this.capturedValue;

                // Pairs the captured previous insets with the incoming ones; since the captured
                // value never changes, every call measures against the same earlier values.
                InsetsDelta change = new InsetsDelta(prevState, currentState);

                cell.state.setValue(change);
                return Unit.INSTANCE;
            }
            // Fills the inbox list from the conversation list, which must not be null, and shows
            // the toolbar menu item only when there is at least one conversation.
            case 16: {
                List relationTypes = (List) input;
                CollectionItem adapter = ((InboxFragment) this.captured).loadStateAdapter;

                CollectionItem sectionDelegateAdapter = adapter;
                Intrinsics.checkNotNull(relationTypes);

                // An empty list is replaced by a single info item carrying a string resource, so
                // the adapter never shows nothing.
                if (relationTypes.isEmpty()) {
                    Object[] formatArgs = new Object[0];
                    TextResource emptyText = new TextResource(2132017866, formatArgs);
                    InfoItem infoItem = new InfoItem(null, emptyText, null, null, 13);
                    sectionDelegateAdapter.setItems((Collection) android.support.v4.media.session.a_2.Q(infoItem));
                } else {
                    Iterable threads = relationTypes;
                    ArrayList delegates = new ArrayList<>(CollectionToArray.sizeOf(threads));

                    // Each conversation becomes a MessageItem sharing the adapter's click
                    // callback, with settings built from the same values for every item.
                    for (Object thread : threads) {
                        ComponentSettings settings = new ComponentSettings(null, null, null, true, 23);
                        Function1 onThreadClick = (Function1) sectionDelegateAdapter.value;
                        MessageItem item = new MessageItem((Conversation) thread, onThreadClick, settings);
                        delegates.add(item);
                    }

                    sectionDelegateAdapter.setItems(delegates);
                }

                ((MaterialToolbar) ((ValueHolder) this.capturedValue).extra).getMenu().findItem(2131362285).setVisible(!((Collection) relationTypes).isEmpty());
                result = Unit.INSTANCE;
                break;
            }
            // Unregisters the captured receiver from the context held in the builder's
            // destinations field; the throwable, or null, passed in is ignored.
            case 17: {
                Throwable it = (Throwable) input;
                Context context = (Context) ((DeepLinkBuilder) this.captured).destinations;
                context.unregisterReceiver((StateReceiver) this.capturedValue);
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                Throwable exception = (Throwable) input;
                AwaiterScope awaiterScope = (AwaiterScope) this.captured;
                Object lock = awaiterScope.lock;
                Ref.ObjectRef pendingAwaiterHolder = (Ref.ObjectRef) this.capturedValue;
                synchronized (lock) {
                    List pendingAwaiters = awaiterScope.awaiters;
                    Object completedAwaiter = pendingAwaiterHolder.element;
                    // The awaiter must have been stored in the holder before this runs; an empty
                    // holder throws the uninitialized-property exception while the lock is held.
                    if (completedAwaiter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                        throw null;
                    }
                    // The awaiter list is changed only while holding the scope's lock.
                    pendingAwaiters.remove((Awaiter) completedAwaiter);
                }
                result = Unit.INSTANCE;
                break;
            }
            // Drops the captured waiter from the registry's list under the registry's lock; the
            // throwable is ignored.
            case 19: {
                Throwable exception = (Throwable) input;
                WaiterRegistry source = (WaiterRegistry) this.captured;
                Object globalLock = source.lock;
                PendingWaiter job = (PendingWaiter) this.capturedValue;
                synchronized (globalLock) {
                    ((List) source.waiters).remove(job);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 20: {
                Throwable error = (Throwable) input;
                FrameClockState broadcastFrameClock = (FrameClockState) this.captured;
                Object origLock = broadcastFrameClock.lock;
                Throwable captureError = (Throwable) this.capturedValue;
                synchronized (origLock) {
                    Throwable finalError;
                    // The close cause is always the captured error: the incoming error is added to
                    // it as suppressed only when both are non-null and the incoming one is not a
                    // CancellationException, and a null captured error gives a null cause whatever
                    // arrives.
                    if (captureError != null && error != null) {
                        if (error instanceof CancellationException) {
                            finalError = null;
                        } else {
                            finalError = error;
                        }

                        if (finalError != null) {
                            ErrorSupport.addSuppressed(captureError, error);
                        }

                        finalError = captureError;
                    } else {
                        finalError = captureError;
                    }

                    broadcastFrameClock.closeCause = finalError;
                    // The state becomes ShutDown inside the same locked block that sets the cause,
                    // so code holding the lock sees both changes together.
                    broadcastFrameClock.state.update(RecomposerState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Object value = input;
                ((ReadObserver) this.captured).onRead(value);
                IdentityArraySet invalidationSink = (IdentityArraySet) this.capturedValue;
                IdentityArraySet modified = invalidationSink;
                if (modified != null) {
                    modified.add(value);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                DisposableScope snapshotFlowScope = (DisposableScope) input;
                // Installs the captured position provider and repositions the popup at once; the
                // scope input is unused and the PopupDisposable is built with no arguments.
                PopupLayout popup = (PopupLayout) this.captured;
                popup.setPositionProvider((PositionProvider) this.capturedValue);
                popup.updatePosition();

                result = new PopupDisposable();
                break;
            }
            case 24: {
                MapItemBinding binding = (MapItemBinding) input;
                Intrinsics.checkNotNullParameter(binding, "it");

                MapComponent host = (MapComponent) this.captured;
                // The component's binding is set before anything reads host.binding, so the null
                // check below concerns that field.
                host.binding = binding;
                binding.imageView.setClipToOutline(true);

                MapItemBinding binding2 = host.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MapView mapView = binding2.mapView;
                LifecycleDelegateHelper controller = mapView.a;
                // StrictMode is relaxed to permitAll only while the map's create step runs, and
                // the old policy is restored in finally even if that step throws.
                StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
                try {
                    controller.runWhenReady(null, new CreateStep(controller, null));
                    // When the helper still has no delegate after the create step, the map view is
                    // handed to showUnavailable.
                    if (controller.delegate == null) {
                        LifecycleDelegateHelper.showUnavailable(mapView);
                    }
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy);
                }
                // The info window adapter inflates its views with the captured context.
                LayoutInflater inflater = LayoutInflater.from((Context) this.capturedValue);
                Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                host.infoWindowAdapter = new PlatformAdapter(inflater);
                result = Unit.INSTANCE;
                break;
            }
            // Cancels the captured runnable on the dispatcher's handler; the input is ignored.
            case 25:
                ((HandlerDispatcher) this.captured).handler.removeCallbacks((Runnable) this.capturedValue);
                return Unit.INSTANCE;
            // Shows a search-results state in the fragment's section; the section must have been
            // set, or each branch throws the uninitialized-property exception.
            case 26: {
                app.auction.ui.Result state = (app.auction.ui.Result) input;
                boolean failed = state instanceof ErrorResult;
                ConnectionStatusBinding statusBinding = (ConnectionStatusBinding) this.capturedValue;
                SearchResultsFragment fragment = (SearchResultsFragment) this.captured;
                // An error shows the section's error view and stops the refresh indicator.
                if (failed) {
                    AdapterDelegates fetchCallback = fragment.delegateAdapter;
                    if (fetchCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    fetchCallback.showError();
                    ((SwipeRefreshLayout) statusBinding.refreshLayout).setRefreshing(false);
                } else if (Intrinsics.areEqual(state, Loading.INSTANCE)) {
                    // Loading shows the empty state and leaves the refresh indicator untouched.
                    StateViewModel stateViewModel = fragment.delegateAdapter;
                    if (stateViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    stateViewModel.showEmptyState();
                } else {
                    // Any state that is not an error, Loading or a success throws
                    // UnhandledStateException.
                    if (!(state instanceof SuccessResult)) {
                        throw new UnhandledStateException(0);
                    }
                    AdapterDelegates section = fragment.delegateAdapter;
                    if (section == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    List auctions = (List) ((SuccessResult) state).data;
                    Intrinsics.checkNotNullParameter(auctions, "auctions");
                    boolean empty = auctions.isEmpty();
                    SectionAdapter sectionAdapter = section.sectionAdapter;
                    // An empty result clears the adapter and shows the section's placeholder
                    // items; otherwise each auction becomes a LocationAuctionItem with the
                    // section's click and favourite callbacks and false as its last argument, and
                    // either way the refresh indicator stops.
                    if (empty) {
                        sectionAdapter.clearItems();
                        section.showPlaceholder(section.placeholderItems);
                    } else {
                        Iterable auctionItems = auctions;
                        ArrayList items = new ArrayList<>(CollectionToArray.sizeOf(auctionItems));

                        for (Object auction : auctionItems) {
                            LocationAuctionItem item = new LocationAuctionItem((Auction) auction, section.onAuctionClick, section.onFavoriteClick, false);
                            items.add(item);
                        }

                        sectionAdapter.setItems(items);
                    }

                    ((SwipeRefreshLayout) statusBinding.refreshLayout).setRefreshing(false);
                }

                return Unit.INSTANCE;
            }
            case 27: {
                Set keys = (Set) input;
                Intrinsics.checkNotNullParameter(keys, "keys");
                PreferenceStore storage = (PreferenceStore) this.capturedValue;

                KeyRemovalTask removalTask = new KeyRemovalTask(storage, keys, null);
                // Removal runs in a coroutine launched on the captured scope, so this returns
                // before the keys are removed from the store.
                Launcher.launch((TaskScope) this.captured, null, 0, removalTask, 3);
                result = Unit.INSTANCE;
                break;
            }
            case 28: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                Intrinsics.checkNotNullParameter(database, "database");

                KeyValueTable preferenceHelper = (KeyValueTable) this.captured;
                String tableName = preferenceHelper.tableName;
                String customFrequencyPrefKey = (String) this.capturedValue;

                // The key is bound as a query argument; the removal listener hears of it only when
                // at least one row was deleted, so removing an absent key notifies no one.
                if (database.delete(tableName, "key = ?", new String[]{customFrequencyPrefKey}) > 0) {
                    Function1 removalListener = preferenceHelper.onKeysRemoved;
                    if (removalListener != null) {
                        removalListener.invoke(IntUtils.singletonSet(customFrequencyPrefKey));
                    }
                }

                return Unit.INSTANCE;
            }
            // Any index without its own case lands here: the input must be a non-null database,
            // which is not otherwise used, and the key of each captured record is removed from the
            // owner's store in list order.
            default:
                Intrinsics.checkNotNullParameter((SQLiteDatabase) input, "<anonymous parameter 0>");
                for (KeyRecord record : (List<KeyRecord>) this.captured) {
                    ((KeyStore) ((StoreOwner) this.capturedValue).store).remove(record.key);
                }
                return Unit.INSTANCE;
        }

        // Only cases that break out of the switch reach this return; the others return from inside
        // their case.
        return result;
    }
}

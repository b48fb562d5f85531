// Kinds of ReceiverLambda that no file of the tree builds, moved out of ReceiverLambda.java verbatim: copies of the
// collections' toString guards, Compose colour, layout and transition internals, and callbacks of other screens'
// versions (see README). Left out of the build for good.
package app.collections2;

import app.config.ViewModelHost;

import app.runtime.MutableState;
import app.runtime.StateCell;

import app.util.functions.BooleanAction;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;

import util.result.Unit;

import android.content.res.Configuration;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;


import app.auction.items.ActionDispatcher;
import app.auction.items2.InfoItem;
import app.norbevex.AuctionsMapViewModel;
import app.categories.list.CategoriesAdapter;
import app.categories.list.CategoryItem;
import app.categories.list.HeaderItem;
import app.categories.list.NonCategoryItem;
import app.coroutines.ResumableTask;
import app.databinding.ConnectionStatusBinding;
import errors.IllegalStateExceptionHelper;
import app.gamification.QualifioGameViewModel;
import app.list.ComponentSettings;
import app.navigation.DeepLinkBuilder;
import app.observer.ActionWrapper;
import app.orders3.MultiTypeItem;
import app.reflect.builtins.PrimitiveType;
import app.reflect.descriptors.ModuleDescriptor;
import app.reflect.types.KotlinType;
import app.reflect.types.SimpleType;
import app.tasks.CancellableTask;
import app.ui.actions.ApplySettingsAction;
import app.ui.animation.TransitionData;
import app.ui.animation.Vector4;
import app.ui.colorspace.ColorSpace;
import app.ui.colorspace.ColorSpaces;
import app.ui.effects.DisposeHandle;
import app.ui.focus.EventSink;
import app.ui.graphics.Colors;
import app.ui.graphics.ColorValue;
import app.ui.graphics.DrawCanvas;
import app.ui.graphics.GraphicsScope;
import app.ui.input.InputEvent;
import app.ui.layout.AlignmentKey;
import app.ui.layout.SlotHandle;
import app.ui.layout.SlotState;
import app.ui.node.AlignmentLines;
import app.ui.node.AlignmentsOwner;
import app.ui.node.Coordinator;
import app.ui.node.CoordinatorCallbacks;
import app.ui.node.NodeOwners;
import app.ui.node.SnapshotObserver;
import app.ui.platform.AndroidOwner;
import app.ui.platform.SnapshotGuard;
import app.ui.platform.ViewRegistration;
import app.ui.resource.AppResource;
import app.ui.resource.DrawableResource;
import app.ui.sizing.SizeStates;
import app.ui.unit.PackedSize;
import app.util.concurrent.ItemCollector;
import app.util.math.MathUtils;
import alarm.AppComponentHolder;
import textutil.RegionMatcher;

import com.brasario.models.auction.category.Category;
import com.brasario.models.auction.map.MapAuction;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.brasario.auctionplatform.features.categories.model.CategoriesPage;
import nl.brasario.auctionplatform.features.categories.model.NonCategory;
import nl.brasario.auctionplatform.features.categories.presentation.CategoriesFragment;
import nl.brasario.auctionplatform.features.gamification.qualifiogame.model.WebData;
import nl.brasario.auctionplatform.features.gamification.qualifiogame.presentation.QualifioGameFragment;
import nl.brasario.auctionplatform.features.message.presentation.MessageWebView;

/**
 * One function object whose behaviour kind picks. invoke casts its single argument and the
 * captured receiver to the types that kind expects. It returns Unit for the kinds that only act,
 * and returns a value for the others: a string, a Boolean, a type, a packed size, a colour or a
 * handle.
 */
public final class ReceiverLambdaLibraryCopies extends FunctionBase implements BooleanAction {
    /**
     * Set once in the constructor. If a kind is paired with the wrong captured object, the casts
     * in invoke throw ClassCastException on the first call.
     */
    public final int kind;
    public final Object captured;

    public ReceiverLambdaLibraryCopies(int i, Object obj) {
        // Arity 1 goes to the function base, matching the single argument that invoke takes.
        super(1);
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.captured;
        switch (kind) {
            // Formats one element for a collection's toString. An element that is the collection
            // itself prints as a marker, so printing a collection that contains itself does not
            // recurse.
            case 0:
                return obj == ((EmailSuccessResult) receiver) ? "(this Collection)" : String.valueOf(obj);
            // Formats one map entry as key=value, with the same self-reference marker on either
            // side. For example, the entry ("a", 1) gives "a=1".
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                ValidPhoneResult r = (ValidPhoneResult) receiver;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == r ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                sb.append(value == r ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 3:
                // Each tapped map auction is wrapped in an ActionWrapper before it is posted to
                // the view model's live data.
                MapAuction mapAuction = (MapAuction) obj;
                Intrinsics.checkNotNullParameter(mapAuction, "it");
                ((AuctionsMapViewModel) receiver).categoriesLiveData.post(new ActionWrapper(mapAuction));
                return unit;
            // Filters slot entries and returns true for entries to drop. A key missing from
            // slotIndices gets index -1 and is released as well. With activeCount 3, index 2 is
            // kept, while index 3 or -1 is released.
            case 7:
                Map.Entry entry2 = (Map.Entry) obj;
                Object key2 = entry2.getKey();
                SlotHandle slotHandle = (SlotHandle) entry2.getValue();
                SlotState slotState = (SlotState) receiver;
                int index = slotState.slotIndices.indexOf(key2);
                boolean removed = true;
                // Slots still in the active range are kept; the others are released and dropped
                if (index >= 0 && index < slotState.activeCount) {
                    removed = false;
                } else {
                    slotHandle.release();
                }
                return removed;
            // Collects a child's alignment lines into the captured lines. A child that is not
            // placed adds nothing.
            case 8:
                AlignmentsOwner alignmentsOwner = (AlignmentsOwner) obj;
                if (alignmentsOwner.isPlaced()) {
                    // Dirty lines are recomputed by laying out the children first, so the values
                    // read next are current.
                    if (alignmentsOwner.alignmentLines().dirty) {
                        alignmentsOwner.layoutChildren();
                    }
                    Iterator it = alignmentsOwner.alignmentLines().lineValues.entrySet().iterator();
                    AlignmentLines lines = (AlignmentLines) receiver;
                    while (it.hasNext()) {
                        Map.Entry entry3 = (Map.Entry) it.next();
                        AlignmentLines.addAlignmentLine(lines, (AlignmentKey) entry3.getKey(), ((Number) entry3.getValue()).intValue(), alignmentsOwner.innerCoordinator());
                    }
                    // Walks outward through the wrapped coordinators, starting after the child's
                    // inner one, until it reaches the owner's inner coordinator. At each level it
                    // adds every line again at that level's position. checkNotNull throws if the
                    // chain ends before the owner is reached.
                    Coordinator coordinator = alignmentsOwner.innerCoordinator().wrapped;
                    Intrinsics.checkNotNull(coordinator);
                    while (!coordinator.equals(lines.owner.innerCoordinator())) {
                        for (AlignmentKey key3 : (Set<AlignmentKey>) lines.linesFor(coordinator).keySet()) {
                            AlignmentLines.addAlignmentLine(lines, key3, lines.positionOf(coordinator, key3), coordinator);
                        }
                        coordinator = coordinator.wrapped;
                        Intrinsics.checkNotNull(coordinator);
                    }
                }
                return unit;
            // Passes the input event to the sink and always reports it as handled.
            case 9:
                ((EventSink) receiver).accept((InputEvent) obj);
                return Boolean.TRUE;
            case 10:
                // Drawing runs inside the snapshot observer, so state read while drawing is
                // tracked against this coordinator. A detached node is not drawn; only drawPending
                // is set to true.
                DrawCanvas canvas = (DrawCanvas) obj;
                Coordinator drawnCoordinator = (Coordinator) receiver;
                if (drawnCoordinator.layoutNode.isAttached()) {
                    SnapshotObserver snapshotObserver = ((AndroidOwner) NodeOwners.requireOwner(drawnCoordinator.layoutNode)).getSnapshotObserver();
                    GraphicsScope graphicsScope = Coordinator.SCOPE;
                    snapshotObserver.observeReads(drawnCoordinator, CoordinatorCallbacks.onDraw, new ApplySettingsAction(drawnCoordinator, 25, canvas));
                    drawnCoordinator.drawPending = false;
                } else {
                    drawnCoordinator.drawPending = true;
                }
                return unit;
            // A null argument throws before anything is added to the collector.
            case 11:
                Intrinsics.checkNotNull(obj);
                ((ItemCollector) receiver).add(obj);
                return unit;
            // Sets up the game's web view. Cookies are accepted, and the user and consent cookies
            // are set for the view model's cookie URL, before any page is loaded. The web view
            // also accepts third-party cookies.
            case 12:
                WebData webData = (WebData) obj;
                Intrinsics.checkNotNull(webData);
                QualifioGameFragment gameFragment = (QualifioGameFragment) receiver;
                CookieManager instance = CookieManager.getInstance();
                instance.acceptCookie();
                instance.setCookie(((QualifioGameViewModel) gameFragment.viewModel.getValue()).cookieUrl, webData.getUserCookie());
                instance.setCookie(((QualifioGameViewModel) gameFragment.viewModel.getValue()).cookieUrl, webData.getConsentCookie());
                ConnectionStatusBinding connectionStatusBinding = gameFragment.binding;
                // Reading binding or hammerUrlProvider before they are set throws
                // UninitializedPropertyAccessException. The throw null after it is never reached.
                if (connectionStatusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                instance.setAcceptThirdPartyCookies((WebView) connectionStatusBinding.webView, true);
                ViewModelHost viewModelHost = gameFragment.hammerUrlProvider;
                if (viewModelHost == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hammerUrlProvider");
                    throw null;
                }
                String url = (String) viewModelHost.payload;
                // A blank payload URL loads no page. It is reported to the view model's error
                // reporter as an IllegalArgumentException instead.
                if (!RegionMatcher.isBlank(url)) {
                    connectionStatusBinding = gameFragment.binding;
                    if (connectionStatusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((WebView) connectionStatusBinding.webView).loadUrl(url);
                } else {
                    IllegalArgumentException loadError = new IllegalArgumentException("Could not load web view. No url or content provided.");
                    ((QualifioGameViewModel) gameFragment.viewModel.getValue()).errorReporter().report(loadError);
                    android.support.v4.media.session.a_2.E(gameFragment).s();
                }
                return unit;
            case 13:
                // The copy is stored rather than the passed object, so later changes to the
                // incoming configuration do not alter the state that was stored.
                Configuration configuration = (Configuration) obj;
                Configuration configuration2 = new Configuration(configuration);
                ((MutableState) receiver).setValue(configuration2);
                return unit;
            // Only builds a disposal handle of kind 4 around the view registration; nothing is
            // disposed here.
            case 14:
                return new DisposeHandle(4, (ViewRegistration) receiver);
            case 15:
                // Only the caller whose compareAndSet finds scheduled false resumes the task.
                // Later calls do nothing while the flag stays true.
                if (SnapshotGuard.scheduled.compareAndSet(false, true)) {
                    ((ResumableTask) receiver).resume(unit);
                }
                return unit;
            // Maps a categories result onto the adapter. An error or loading result shows that
            // state, a success rebuilds the whole list, and any other result throws.
            case 16:
                Result result3 = (Result) obj;
                CategoriesFragment categoriesFragment = (CategoriesFragment) receiver;
                if (result3 instanceof ErrorResult) {
                    ((CategoriesAdapter) categoriesFragment.adapter.getValue()).showError();
                } else if (Intrinsics.areEqual(result3, Loading.INSTANCE)) {
                    ((CategoriesAdapter) categoriesFragment.adapter.getValue()).showLoading();
                } else if (result3 instanceof SuccessResult) {
                    // Builds the items in this order: the header, the fixed categories, the
                    // non-category items, one spacer with margins, then the remaining categories.
                    // For example, 2 fixed categories, 1 non-category item and 5 categories give
                    // 1+2+1+1+5 = 10 items.
                    CategoriesAdapter container = (CategoriesAdapter) categoriesFragment.adapter.getValue();
                    CategoriesPage categoriesPage = (CategoriesPage) ((SuccessResult) result3).data;
                    Intrinsics.checkNotNullParameter(categoriesPage, "categories");
                    Collection header = (Collection) android.support.v4.media.session.a_2.Q(new HeaderItem(categoriesPage.getHeader()));
                    Iterable<Category> fixedCategories = (Iterable) categoriesPage.getFixedCategories();
                    // Each list is presized from its source's size, or to 10 when the source is
                    // not a Collection.
                    ArrayList fixedItems = new ArrayList(CollectionSizes.sizeOrDefault(fixedCategories));
                    // Fixed and regular categories share the adapter's one category click action.
                    BooleanAction onCategoryClick = container.onCategoryClick;
                    for (Category category : fixedCategories) {
                        fixedItems.add(new CategoryItem(category, onCategoryClick));
                    }
                    ArrayList withFixed = CollectionPlus.concat(header, fixedItems);
                    Iterable<NonCategory> nonCategoryItems = (Iterable) categoriesPage.getNonCategoryItems();
                    ArrayList nonCategoryList = new ArrayList(CollectionSizes.sizeOrDefault(nonCategoryItems));
                    for (NonCategory nonCategory : nonCategoryItems) {
                        nonCategoryList.add(new NonCategoryItem(nonCategory, (ActionDispatcher) container.onItemClick));
                    }
                    ArrayList withDivider = CollectionPlus.append(CollectionPlus.concat(withFixed, nonCategoryList),
                            new MultiTypeItem(new ComponentSettings(null,
                            new app.list.Margins(Integer.valueOf(2131165366), Integer.valueOf(2131165366), null, null, 12),
                            null, false, 29)));
                    Iterable<Category> categories = (Iterable) categoriesPage.getCategories();
                    ArrayList categoryItems = new ArrayList(CollectionSizes.sizeOrDefault(categories));
                    for (Category category : categories) {
                        categoryItems.add(new CategoryItem(category, onCategoryClick));
                    }
                    ArrayList allItems = CollectionPlus.concat(withDivider, categoryItems);
                    // The built list replaces the current items when the adapter holds a state
                    // item; otherwise the list is submitted.
                    if (container.hasStateItem()) {
                        container.replaceItems(allItems);
                    } else {
                        container.submitItems(allItems);
                    }
                } else {
                    throw new IllegalStateExceptionHelper(0);
                }
                return unit;
            // Sets the message screen's visibility from a result. The trash button shows only on
            // success. Error, loading and success each show exactly one of the error layout, the
            // progress indicator and the web view. Visibility 0 is View.VISIBLE and 8 is
            // View.GONE.
            case 18:
                Result result4 = (Result) obj;
                AppComponentHolder holder = (AppComponentHolder) receiver;
                View trashButton = (ImageButton) holder.fourth;
                Intrinsics.checkNotNullExpressionValue(trashButton, "trashButton");
                boolean isSuccess = result4 instanceof SuccessResult;
                trashButton.setVisibility(isSuccess ? 0 : 8);
                View errorLayout = (FrameLayout) holder.second;
                View loadingLayout = (CircularProgressIndicator) holder.third;
                View webView = (MessageWebView) holder.fifth;
                if (result4 instanceof ErrorResult) {
                    Intrinsics.checkNotNullExpressionValue(webView, "webView");
                    webView.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(loadingLayout, "loadingLayout");
                    loadingLayout.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(errorLayout, "errorLayout");
                    errorLayout.setVisibility(0);
                } else if (Intrinsics.areEqual(result4, Loading.INSTANCE)) {
                    Intrinsics.checkNotNullExpressionValue(webView, "webView");
                    webView.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(loadingLayout, "loadingLayout");
                    loadingLayout.setVisibility(0);
                    Intrinsics.checkNotNullExpressionValue(errorLayout, "errorLayout");
                    errorLayout.setVisibility(8);
                } else if (isSuccess) {
                    Intrinsics.checkNotNullExpressionValue(webView, "webView");
                    webView.setVisibility(0);
                    Intrinsics.checkNotNullExpressionValue(loadingLayout, "loadingLayout");
                    loadingLayout.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(errorLayout, "errorLayout");
                    errorLayout.setVisibility(8);
                } else {
                    throw new IllegalStateExceptionHelper(0);
                }
                return unit;
            case 19:
                // Asks the given module's built-ins for the array type of the captured primitive
                // type. A null result fails the not-null check.
                ModuleDescriptor descriptor = (ModuleDescriptor) obj;
                Intrinsics.checkNotNullParameter(descriptor, "it");
                SimpleType arrayType = descriptor.builtIns().getPrimitiveArrayKotlinType((PrimitiveType) receiver);
                Intrinsics.checkNotNullExpressionValue(arrayType, "getPrimitiveArrayKotlinType(...)");
                return arrayType;
            case 20:
                // Checks that the module is not null, then ignores it and returns the captured
                // type.
                Intrinsics.checkNotNullParameter((ModuleDescriptor) obj, "it");
                return (KotlinType) receiver;
            case 21:
                // A null captured task is allowed, and nothing is cancelled then.
                CancellableTask task = (CancellableTask) receiver;
                if (task != null) {
                    task.cancel();
                }
                return unit;
            case 22:
                // Compares the argument with the captured value through areEqual, which treats two
                // nulls as equal.
                return Intrinsics.areEqual(obj, receiver);
            case 23:
                // A key with no state yields a packed size of 0.
                StateCell state = (StateCell) ((SizeStates) receiver).states.get(obj);
                long packed = state != null ? ((PackedSize) state.getValue()).packed : 0L;
                return new PackedSize(packed);
            case 24:
                // Clamps each component before the colour is built and converted into the captured
                // colour space: v1 and v2 to [0, 1], v3 and v4 to [-0.5, 0.5]. For example, v3 =
                // 0.7 becomes 0.5.
                Vector4 vector = (Vector4) obj;
                long color = ColorValue.convert(Colors.fromComponents(MathUtils.clamp(vector.v2, 0.0F, 1.0F), MathUtils.clamp(vector.v3, -0.5F, 0.5F),
                        MathUtils.clamp(vector.v4, -0.5F, 0.5F), MathUtils.clamp(vector.v1, 0.0F, 1.0F), ColorSpaces.perceptual), (ColorSpace) receiver);
                return new ColorValue(color);
            // Every kind without a case, such as 2, 4 to 6 or 17, lands here. It wraps the
            // captured transition data in a disposal handle of kind 5.
            default:
                return new DisposeHandle(5, (TransitionData) receiver);
        }
    }
}

/*
 * Holds the state of the category screen: three flows for the page number, the selected category
 * and the sorting mode are merged into page requests, from which both a shared loading state and a
 * LiveData of page results are derived. openCategory writes into the category flow, so the
 * requests built from it pick up each new category, and openParentCategory reads the latest page
 * result to find a parent to open. Fragments observe the LiveData wrappers and the events
 * LiveData, and CategoryClickListener advances the page number flow directly.
 */
package app.category;

import Pd.V_2;

import Zc.A0_2;
import kotlinx.coroutines.flow.SharingStarted;
import Zc.K0_2;
import Zc.g0_2;
import Zc.r0_2;
import Zc.s0_2;
import Zc.w0_2;
import Zc.x0;

import app.analytics.Tracker;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import app.auction.state.AuctionSnapshot;
import app.auction.ui.BaseViewModel;
import app.auction.ui.SuccessResult;
import app.category3.AnalyticsHolder;
import app.category3.CategoryDependencies;
import app.category3.ScreenAnalyticsTracker;
import app.coroutines.SwitchSuspendLambda;
import app.handlers.MultiTypeHandler;
import app.observer.ActionWrapper;

import com.brasario.models.auction.category.Category;

import dialogs.DialogController;

import navigation.Navigator;

import nl.brasario.auctionplatform.features.category.model.CategoryPage;
import nl.brasario.auctionplatform.features.category.model.SortingMode;

import stream.AuctionStreamSource;

public final class CategoryViewModel extends BaseViewModel {
    public final a0_2 events;
    public final AuctionStreamSource preferences;
    public final r0_2 loadingState;
    public final AuctionSnapshot auctionsSnapshotUseCase;
    public final Z_2 pageResults;
    public final ScreenAnalyticsTracker filterRepository;
    public final CategoryDependencies repository;
    public final DialogController dialogController;
    public final Navigator navigator;
    public final AnalyticsHolder productRepository;
    public final Tracker analytics;
    public final MultiTypeHandler stateHolder;
    public final w0_2 pagesFlow;
    public final androidx.lifecycle.j_2 pagesLiveData;
    public final w0_2 pageNumber;
    public final w0_2 selectedCategory;
    public final androidx.lifecycle.j_2 selectedCategoryLiveData;
    public final K0_2 sortingModeState;
    public final s0_2 sortingModeSource;
    public final AuctionHeaderItem pageRequests;

    public CategoryViewModel(CategoryDependencies repository, AuctionStreamSource preferences, DialogController dialogController, Navigator navigator, AnalyticsHolder productRepository, Tracker analytics, ScreenAnalyticsTracker filterRepository, MultiTypeHandler stateHolder, AuctionSnapshot auctionsSnapshotUseCase) {
        this.repository = repository;
        this.preferences = preferences;
        this.dialogController = dialogController;
        this.navigator = navigator;
        this.productRepository = productRepository;
        this.analytics = analytics;
        this.filterRepository = filterRepository;
        this.stateHolder = stateHolder;
        this.auctionsSnapshotUseCase = auctionsSnapshotUseCase;
        w0_2 selectedCategoryFlow = x0.b(1, 0, 0, 6);
        this.selectedCategory = selectedCategoryFlow;
        this.selectedCategoryLiveData = u0_2.b(selectedCategoryFlow, null, 3);
        w0_2 pagesFlow = x0.b(1, 0, 0, 6);
        this.pagesFlow = pagesFlow;
        this.pagesLiveData = u0_2.b(pagesFlow, null, 3);
        kotlinx.coroutines.CoroutineScope coroutineScope = u0_2.n(this);
        // The sort mode flow is built from SortingMode.TIME as its starting mode.
        K0_2 mutableStateFlow = x0.c(SortingMode.TIME);
        this.sortingModeState = mutableStateFlow;
        this.sortingModeSource = new s0_2(mutableStateFlow);
        w0_2 pageNumberFlow = x0.b(1, 0, 0, 6);
        // Seeds the page number with 0 before it joins the merged flow; CategoryClickListener's
        // kind 4 later writes the current value plus one.
        pageNumberFlow.l(0);
        this.pageNumber = pageNumberFlow;
        CategoryModeSuspendLambda combineLambda = new CategoryModeSuspendLambda(4, null);
        // The order must match CategoryModeSuspendLambda.y, which casts its arguments as page
        // number, category and sorting mode; reordering this array makes those casts throw.
        kotlinx.coroutines.flow.Flow[] flows = {pageNumberFlow, selectedCategoryFlow, mutableStateFlow};
        AuctionHeaderItem combinedFlow = new AuctionHeaderItem(flows, 8, combineLambda);
        this.pageRequests = combinedFlow;
        this.events = new a0_2();
        // Each request is mapped by a SwitchSuspendLambda bound to this view model before being
        // shared as loadingState.
        kotlinx.coroutines.flow.Flow mappedFlow = x0.D(combinedFlow, (kotlin.jvm.functions.Function3) new SwitchSuspendLambda(2, this));
        SharingStarted sharingStarted = A0_2.b;
        B7.r_2 sharingConfig = x0.k(mappedFlow);
        w0_2 sharedFlow = x0.a(1, sharingConfig.b, sharingConfig.c);
        V_2 initialValue = x0.a;
        // start lazily unless the sharing policy is the eager one
        int start = !sharingStarted.equals(A0_2.a) ? 4 : 1;
        Wc.E_2.v(start, new g0_2(sharingStarted, (kotlinx.coroutines.flow.Flow) sharingConfig.d, sharedFlow, initialValue, null), coroutineScope, (kotlin.coroutines.CoroutineContext) sharingConfig.e);
        this.loadingState = new r0_2(sharedFlow);
        // pageResults maps the LiveData form of the same merged requests through PhoneViewModel,
        // apart from loadingState; openParentCategory reads its latest value.
        this.pageResults = u0_2.v(u0_2.b(combinedFlow, null, 3), new PhoneViewModel(this, 0));
    }

    /**
     * Returns true only when the latest page result is a SuccessResult whose CategoryPage has a
     * parent, after opening that parent. A missing or non-success result, null data or a page
     * without a parent returns false and changes nothing. For example, a page whose parent is
     * category X opens X and returns true.
     */
    public final boolean openParentCategory() {
        Category category = null;
        Object d = this.pageResults.d();
        SuccessResult successResult;
        if (d instanceof SuccessResult) {
            successResult = (SuccessResult) d;
        } else {
            successResult = null;
        }
        if (successResult != null) {
            // The data is cast to CategoryPage, so a success holding any other type throws here.
            CategoryPage categoryPage = (CategoryPage) successResult.data;
            if (categoryPage != null) {
                category = categoryPage.getParentCategory();
            }
        }
        if (category != null) {
            openCategory(category);
        }
        return category != null;
    }

    /**
     * Writes the category first so the page requests built from that flow pick it up, then posts
     * an ActionWrapper event to events, then hands OpenCategoryLambda for the same category to
     * Wc.E_2.w with the scope from u0_2.n(this).
     */
    public final void openCategory(Category category) {
        this.selectedCategory.l(category);
        this.events.k(new ActionWrapper(pb.p_2.a));
        Wc.E_2.w(u0_2.n(this), null, 0, new OpenCategoryLambda(this, category, null), 3);
    }
}

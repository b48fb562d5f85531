/*
 * A callback that feeds one kind of value into a SearchFragment's views or view model, with the
 * kind fixed by type. Types 0 and 5 set the search toggle to match a position or a SearchToggle,
 * and 5 also moves the pager. Types 1 and 2 pass typed text to the view model, and 1 also switches
 * which views are visible. Type 3 turns a toggle slide into a SearchToggle. Type 4 fills the
 * suggestion list and the default type fills category cards from a Result. The binding and section
 * fields are read on each call, and either one throws while unset.
 */
package app.search;

import android.support.v4.media.session.Preconditions;

import android.transition.TransitionManager;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.auction.adapter.HeaderItem;

import app.auction.category.card.CategoryCardViewItem;

import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;

import app.categories.IntegerComponent;

import app.collections2.CollectionArrays;
import app.collections2.CollectionPlus;
import app.collections2.CollectionSizes;

import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.list.StateViewModel;
import app.list.items.ItemSection;

import app.list.Margins;

import app.orders3.SearchByBrandItem;

import toggle.SlideDirection;
import app.ui.resource.AppResource;

import app.util.exceptions.IllegalStateExceptionHelper;

import bindings.AuctionLostBinding;

import com.brasario.components.ui.toggle.ToggleComponent;
import com.brasario.models.auction.category.Category;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listitems.BoldValueItem;
import listitems.DualModeSectionItem;
import listitems.SearchResultItem;

import nl.brasario.auctionplatform.features.search.model.SearchQuery;
import nl.brasario.auctionplatform.features.search.model.SearchResult;
import nl.brasario.auctionplatform.features.search.model.SearchToggle;
import nl.brasario.auctionplatform.features.search.presentation.SearchFragment;

public final class SearchFragmentObserver extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 5 have their own cases, and any other value treats
     * the argument as a category Result.
     */
    public final int type;
    public final SearchFragment fragment;

    public SearchFragmentObserver(SearchFragment searchFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both Result branches match Loading by equality, and a match leads to the empty state.
        Loading searchIdleState = Loading.INSTANCE;
        SearchFragment searchFragment = this.fragment;
        switch (this.type) {
            case 0:
                // A null argument throws a NullPointerException at intValue, and a non-Number
                // throws a ClassCastException.
                int intValue = ((Number) obj).intValue();
                // Position 0 selects the left side and 1 the right side, both animated. Any other
                // number leaves the toggle unchanged.
                if (intValue != 0) {
                    if (intValue == 1) {
                        AuctionLostBinding auctionLostBinding = searchFragment.binding;
                        if (auctionLostBinding == null) {
                            // binding is a late-set property. While it is null this throws
                            // UninitializedPropertyAccessException, and the throw below is never
                            // reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SlideDirection slideDirection = SlideDirection.RIGHT;
                        ((ToggleComponent) auctionLostBinding.searchToggle).selectSide(slideDirection, true);
                    }
                } else {
                    AuctionLostBinding auctionLostBinding2 = searchFragment.binding;
                    if (auctionLostBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SlideDirection slideDirection2 = SlideDirection.LEFT;
                    ((ToggleComponent) auctionLostBinding2.searchToggle).selectSide(slideDirection2, true);
                }
                return unit;
            case 1:
                // Null text throws before anything is posted.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Each text change posts a new SearchQuery built from the text to the view model's
                // searchQueries, before any view changes.
                searchFragment.getViewModel().searchQueries.post(new SearchQuery(str, false, 2, null));
                AuctionLostBinding auctionLostBinding7 = searchFragment.binding;
                if (auctionLostBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The delayed transition starts before the visibility changes so the framework
                // animates them in the next frame instead of applying them at once.
                TransitionManager.beginDelayedTransition((CoordinatorLayout) auctionLostBinding7.rootLayout);
                AuctionLostBinding auctionLostBinding8 = searchFragment.binding;
                if (auctionLostBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View searchToggleView = (ToggleComponent) auctionLostBinding8.searchToggle;
                Intrinsics.checkNotNullExpressionValue(searchToggleView, "searchToggle");
                // These are View visibility constants: 0 visible, 4 invisible, 8 gone. Empty text
                // shows the toggle and pager and hides the list. Any text hides the toggle and
                // pager and shows the list, so "lamp" leaves only the list visible.
                searchToggleView.setVisibility(str.length() == 0 ? 0 : 8);
                AuctionLostBinding auctionLostBinding9 = searchFragment.binding;
                if (auctionLostBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View listView = (RecyclerView) auctionLostBinding9.list;
                Intrinsics.checkNotNullExpressionValue(listView, "list");
                listView.setVisibility(str.length() == 0 ? 4 : 0);
                AuctionLostBinding auctionLostBinding10 = searchFragment.binding;
                if (auctionLostBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View viewPagerView = (ViewPager2) auctionLostBinding10.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPagerView, "viewPager");
                viewPagerView.setVisibility(str.length() > 0 ? 4 : 0);
                // Empty text also sets the app bar's elevation to 0. Non-empty text leaves the
                // elevation as it is.
                if (str.length() == 0) {
                    AuctionLostBinding auctionLostBinding11 = searchFragment.binding;
                    if (auctionLostBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppBarLayout) auctionLostBinding11.appBar).setElevation(0.0f);
                }
                return unit;
            case 2:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Unlike type 1, this only hands the text to updateQuery and touches no views.
                searchFragment.getViewModel().updateQuery(str2);
                return unit;
            case 3:
                SlideDirection slideDirection3 = (SlideDirection) obj;
                Intrinsics.checkNotNullParameter(slideDirection3, "it");
                // This depends on SlideDirection's declaration order: the first constant maps to
                // POPULAR, the second to HISTORY, and any other throws.
                int ordinal = slideDirection3.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        SearchViewModel viewModel = searchFragment.getViewModel();
                        SearchToggle searchToggle = SearchToggle.HISTORY;
                        Intrinsics.checkNotNullParameter(searchToggle, "selection");
                        MutableLiveData mutableLiveData = viewModel.toggleSelection;
                        // Setting only on a change keeps toggleSelection's observers from being
                        // notified again for the same selection, since LiveData notifies on every
                        // setValue.
                        if (searchToggle != mutableLiveData.getValue()) {
                            mutableLiveData.setValue(searchToggle);
                        }
                    } else {
                        // An unknown direction throws here, unlike type 0, which ignores unknown
                        // positions.
                        throw new IllegalStateExceptionHelper(0);
                    }
                } else {
                    SearchViewModel viewModel2 = searchFragment.getViewModel();
                    SearchToggle searchToggle2 = SearchToggle.POPULAR;
                    Intrinsics.checkNotNullParameter(searchToggle2, "selection");
                    MutableLiveData mutableLiveData2 = viewModel2.toggleSelection;
                    if (searchToggle2 != mutableLiveData2.getValue()) {
                        mutableLiveData2.setValue(searchToggle2);
                    }
                }
                return unit;
            case 4:
                Result result2 = (Result) obj;
                // The checks run in order: error first, then the Loading match, then success. Any
                // other Result, null included, throws at the end.
                if (result2 instanceof ErrorResult) {
                    DualModeSectionItem dualModeSectionItem2 = searchFragment.section;
                    if (dualModeSectionItem2 == null) {
                        // section is late-set like binding and throws the same way while unset.
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    dualModeSectionItem2.showError();
                } else if (Intrinsics.areEqual(result2, searchIdleState)) {
                    StateViewModel stateViewModel = searchFragment.section;
                    if (stateViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    stateViewModel.showEmptyState();
                } else if (result2 instanceof SuccessResult) {
                    DualModeSectionItem dualModeSectionItem3 = searchFragment.section;
                    if (dualModeSectionItem3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    // The suggestions and the query come from the same SearchResult, and both are
                    // checked for null before use.
                    List<String> suggestions = ((SearchResult) ((SuccessResult) result2).data).getSuggestions();
                    String query = ((SearchResult) ((SuccessResult) result2).data).getQuery();
                    Intrinsics.checkNotNullParameter(suggestions, "suggestions");
                    Intrinsics.checkNotNullParameter(query, "query");
                    boolean isEmpty = suggestions.isEmpty();
                    ItemSection itemSection = dualModeSectionItem3.adapter;
                    // No suggestions and an empty query clear the list. No suggestions with a
                    // query shows a single BoldValueItem for the query, such as "xyz". Otherwise
                    // there is one row per suggestion, so ["lamp", "lamps"] for "lam" gives two
                    // rows.
                    if (isEmpty && query.length() == 0) {
                        itemSection.clear();
                    } else if (suggestions.isEmpty()) {
                        itemSection.setItems((Collection) Preconditions.singletonList(new BoldValueItem(query)));
                    } else {
                        Iterable<String> iterable = suggestions;
                        Collection arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable));
                        for (String str3 : iterable) {
                            // Each row gets its suggestion, the current query, and the section's
                            // shared headerState callback.
                            arrayList2.add(new SearchResultItem(str3, query, (Function1) dualModeSectionItem3.headerState, 8));
                        }
                        itemSection.setItems((Collection) arrayList2);
                    }
                } else {
                    throw new IllegalStateExceptionHelper(0);
                }
                return unit;
            case 5:
                SearchToggle searchToggle3 = (SearchToggle) obj;
                // A null selection changes nothing.
                if (searchToggle3 != null) {
                    // POPULAR selects the left side and page 0, and HISTORY the right side and
                    // page 1, both without animation. Any other value throws.
                    if (searchToggle3 != SearchToggle.POPULAR) {
                        if (searchToggle3 == SearchToggle.HISTORY) {
                            AuctionLostBinding auctionLostBinding3 = searchFragment.binding;
                            if (auctionLostBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            SlideDirection slideDirection4 = SlideDirection.RIGHT;
                            ((ToggleComponent) auctionLostBinding3.searchToggle).selectSide(slideDirection4, false);
                            AuctionLostBinding auctionLostBinding4 = searchFragment.binding;
                            if (auctionLostBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The page change is posted to the pager, so it runs later from the UI
                            // thread's message queue rather than inside this call.
                            ViewPagerPageRunnable viewPagerPageRunnable = new ViewPagerPageRunnable(searchFragment, 1);
                            ((ViewPager2) auctionLostBinding4.viewPager).post(viewPagerPageRunnable);
                        } else {
                            throw new IllegalStateExceptionHelper(0);
                        }
                    } else {
                        AuctionLostBinding auctionLostBinding5 = searchFragment.binding;
                        if (auctionLostBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SlideDirection slideDirection5 = SlideDirection.LEFT;
                        ((ToggleComponent) auctionLostBinding5.searchToggle).selectSide(slideDirection5, false);
                        AuctionLostBinding auctionLostBinding6 = searchFragment.binding;
                        if (auctionLostBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPagerPageRunnable viewPagerPageRunnable2 = new ViewPagerPageRunnable(searchFragment, 0);
                        ((ViewPager2) auctionLostBinding6.viewPager).post(viewPagerPageRunnable2);
                    }
                }
                return unit;
            default:
                Result result = (Result) obj;
                DualModeSectionItem dualModeSectionItem = searchFragment.section;
                if (dualModeSectionItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("section");
                    throw null;
                }
                // A null Result throws NullPointerException here, after the section check.
                Intrinsics.checkNotNull(result);
                IntegerComponent integerComponent = (IntegerComponent) dualModeSectionItem.actionBinder;
                // The order matches type 4: error, then the Loading match, then success, and any
                // other Result throws.
                if (result instanceof ErrorResult) {
                    integerComponent.showError();
                } else if (result.equals(searchIdleState)) {
                    integerComponent.showEmptyState();
                } else if (result instanceof SuccessResult) {
                    List list2 = (List) ((SuccessResult) result).data;
                    integerComponent.getClass();
                    Intrinsics.checkNotNullParameter(list2, "categories");
                    // An empty success list clears the cards instead of showing the header alone.
                    if (list2.isEmpty()) {
                        integerComponent.clear();
                    } else {
                        // Only the first three categories get cards, because size becomes the
                        // smaller of the list size and 3.
                        int size = list2.size();
                        if (3 <= size) {
                            size = 3;
                        }
                        // Spacer and "all categories" header shown above the first categories
                        Collection header = (Collection) CollectionArrays.listOf(new SpacedBindingItem[]{new SearchByBrandItem(new ComponentSettings(null, new Margins(Integer.valueOf(2131165986), Integer.valueOf(2131165986), Integer.valueOf(2131165986), Integer.valueOf(2131165986)), null, false, 29)), new HeaderItem(new AppResource(2132018319), 0, 2132083375, null, 26)});
                        Iterable<Category> subList = list2.subList(0, size);
                        Collection arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(subList));
                        for (Category category : subList) {
                            // Each card shares the component's value callback.
                            arrayList.add(new CategoryCardViewItem(category, (Function1) integerComponent.value));
                        }
                        // The two header items always come first, so 5 categories give 2 + 3 = 5
                        // items and 2 categories give 2 + 2 = 4.
                        integerComponent.setItems(CollectionPlus.plus(header, (Iterable) arrayList));
                    }
                } else {
                    throw new IllegalStateExceptionHelper(0);
                }
                return unit;
        }
    }
}

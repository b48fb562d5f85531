/*
 * One callback class for the search-history page with two behaviours picked by caseId. Case 0
 * takes a clicked Category and sends a ShowMessageEvent holding SingleCategoryArgs through the
 * page's SearchViewModel events. Any other caseId takes a Result and drives the page's section:
 * ErrorResult and Loading each call a state method on it, and SuccessResult turns its category
 * list into card items.
 */
package app.viewmodel2;

import cards.CategoryCardViewItem;

import app.collections2.CollectionSizes;

import com.brasario.models.auction.category.Category;

import errors.IllegalStateExceptionHelper;

import navigation.ShowMessageEvent;

import functions.BooleanAction;

import app.injection.SingleCategoryArgs;

import java.util.ArrayList;
import java.util.List;

import app.list.StateViewModel;

import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;

import messages.CollectionItem;

import util.result.Unit;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import search.SearchViewModel;

public final class CategoryLambda extends FunctionBase implements BooleanAction {
    public final int caseId;
    public final SearchHistoryPage page;

    public CategoryLambda(SearchHistoryPage searchHistoryPage, int i) {
        super(1);
        this.caseId = i;
        this.page = searchHistoryPage;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        SearchHistoryPage searchHistoryPage = this.page;
        // caseId is final and set in the constructor, so an instance runs the same branch on every
        // call.
        switch (caseId) {
            case 0:
                Category category = (Category) obj;
                // A null category throws here, before any event is built.
                Intrinsics.checkNotNullParameter(category, "it");
                SearchViewModel searchViewModel = (SearchViewModel) searchHistoryPage.viewModel.getValue();
                ShowMessageEvent event = new ShowMessageEvent(new SingleCategoryArgs(
                        category,
                        null
                ));
                searchViewModel.getEvents().send(event);
                return Unit.INSTANCE;
            default:
                Result result = (Result) obj;
                boolean z = result instanceof ErrorResult;
                SearchHistoryPage searchHistoryPage2 = this.page;
                if (z) {
                    StateViewModel stateViewModel = searchHistoryPage2.section;
                    if (stateViewModel != null) {
                        stateViewModel.showLoadingState();
                    } else {
                        // With section unset the helper throws, and the throw null after it makes
                        // the branch throw even if the helper were to return.
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(result, Loading.INSTANCE)) {
                    StateViewModel stateViewModel2 = searchHistoryPage2.section;
                    if (stateViewModel2 != null) {
                        stateViewModel2.showEmptyState();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                } else {
                    // Only ErrorResult, Loading and SuccessResult are handled; any other
                    // Result throws.
                    if (!(result instanceof SuccessResult)) {
                        throw new IllegalStateExceptionHelper(0);
                    }
                    CollectionItem collectionItem = searchHistoryPage2.section;
                    if (collectionItem != null) {
                        // The success payload is read as a List of Category; an element of another
                        // type fails with ClassCastException in the loop below.
                        List categories = (List) ((SuccessResult) result).data;
                        Intrinsics.checkNotNullParameter(categories, "categories");
                        Iterable iterable = (Iterable) categories;
                        // Presized from collectionSizeOrDefault over the same iterable.
                        ArrayList items = new ArrayList<>(
                                CollectionSizes.collectionSizeOrDefault(
                                        iterable
                                )
                        );
                        for (Category category2 : (Iterable<Category>) iterable) {
                            // Every card gets the section's message cast to BooleanAction, e.g.
                            // three categories give three cards sharing that one action.
                            items.add(new CategoryCardViewItem(category2,
                                    (BooleanAction) collectionItem.message));
                        }
                        // The section receives the whole new list in one setItems call.
                        collectionItem.setItems(items);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                }
                // Each path that does not throw returns Unit.
                return Unit.INSTANCE;
        }
    }
}

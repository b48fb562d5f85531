/*
 * Callback for the search tab page with two behaviours chosen by caseId. Case 0 passes a typed
 * term to SearchViewModel.search. Any other caseId renders a list of suggestion strings into the
 * page's SearchResultsSection and throws when that section has not been set.
 */
package app.viewmodel2;

import app.collections2.CollectionSizes;

import functions.BooleanAction;
import functions.Callback2;

import app.ui.items.ChoiceItem;

import java.util.ArrayList;
import java.util.List;

import listitems.SearchResultItem;

import util.result.Unit;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import search.SearchViewModel;

import sections.SearchResultsSection;

public final class SearchLambda extends FunctionBase implements BooleanAction {
    public final int caseId;
    public final SearchTabPage page;

    public SearchLambda(SearchTabPage searchTabPage, int i) {
        super(1);
        this.caseId = i;
        this.page = searchTabPage;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        SearchTabPage searchTabPage = this.page;
        switch (caseId) {
            case 0:
                String term = (String) obj;
                Intrinsics.checkNotNullParameter(term, "it");
                ((SearchViewModel) searchTabPage.viewModel.getValue()).search(term);
                return Unit.INSTANCE;
            default:
                List suggestions = (List) obj;
                SearchResultsSection searchResultsSection = searchTabPage.section;
                if (searchResultsSection != null) {
                    // A null list throws here, before the empty check.
                    Intrinsics.checkNotNull(suggestions);
                    // An empty list clears the section and then calls notifyChanged.
                    if (suggestions.isEmpty()) {
                        searchResultsSection.clear();
                        searchResultsSection.notifyChanged();
                    } else {
                        Iterable iterable = (Iterable) suggestions;
                        ArrayList items = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable));
                        for (String suggestion : (Iterable<String>) iterable) {
                            // Each suggestion becomes one SearchResultItem wired to the section's
                            // itemCallback.
                            items.add(new SearchResultItem(suggestion, null, searchResultsSection.itemCallback, 10));
                        }
                        searchResultsSection.setItems(items);
                        // Added after setItems, so the ChoiceItem follows the suggestions, e.g.
                        // two suggestions give three items.
                        searchResultsSection.addItem(new ChoiceItem(
                                (Callback2) searchResultsSection.onClick,
                                2
                        ));
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when section is null.
                Intrinsics.throwUninitializedPropertyAccessException("section");
                throw null;
        }
    }
}

/*
 * A one-argument callback that starts a view-model coroutine chosen by type. Type 0 starts a
 * suggestions load on a Unit signal, and any other type starts a search for the SearchQuery it
 * receives.
 */
package app.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.search.model.SearchQuery;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final int type;
    public final SearchViewModel viewModel;

    public SearchQueryHandler(SearchViewModel searchViewModel, int i) {
        super(1);
        this.type = i;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The Unit itself is not used, and a non-Unit argument fails the cast.
                Unit unit = (Unit) obj;
                SearchViewModel searchViewModel = this.viewModel;
                return searchViewModel.launch(new LoadSuggestionsContinuation(searchViewModel, null));
            default:
                SearchQuery searchQuery = (SearchQuery) obj;
                Intrinsics.checkNotNullParameter(searchQuery, "it");
                SearchViewModel searchViewModel2 = this.viewModel;
                // Each query starts its own launch, and whatever launch returns is passed back to
                // the caller unchanged.
                return searchViewModel2.launch(new SearchQueryContinuation(searchQuery, searchViewModel2, null));
        }
    }
}

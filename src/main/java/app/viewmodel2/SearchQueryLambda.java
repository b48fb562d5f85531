/*
 * Zero-argument callback for the search-history page: case 0 asks the SearchViewModel to retry,
 * and any other caseId returns the page's default ViewModel provider factory.
 */
package app.viewmodel2;

import functions.Callback2;

import util.result.Unit;

import app.util.collections.FunctionBase;

import search.SearchViewModel;

public final class SearchQueryLambda extends FunctionBase implements Callback2 {
    public final int caseId;
    public final SearchHistoryPage page;

    public SearchQueryLambda(
            SearchHistoryPage searchHistoryPage, int i) {
        super(0);
        this.caseId = i;
        this.page = searchHistoryPage;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                SearchViewModel searchViewModel = (SearchViewModel) this.page.viewModel.getValue();
                // The last query is posted again with the retry flag set.
                searchViewModel.retry();
                return Unit.INSTANCE;
            default:
                // Returned as-is, so callers of this case get a factory object instead of Unit.
                return this.page.getDefaultViewModelProviderFactory();
        }
    }
}

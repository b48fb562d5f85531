package app.viewmodel2;

import app.collections2.CollectionPlus;

import flow.AuctionFlowSource;

import functions.Callback2;

import nl.brasario.auctionplatform.features.search.model.SearchQuery;

import util.result.Unit;

import app.util.collections.FunctionBase;

import search.SearchViewModel;

/**
 * caseId 0 posts the current query again with the flag set to true. Any other value returns the
 * page's default view model factory.
 */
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
                AuctionFlowSource auctionFlowSource = searchViewModel.queryFlow;
                // A new SearchQuery is built from the text of the last entry in the flow's current
                // value, and replaces that value.
                auctionFlowSource.setValue(new SearchQuery(
                        ((SearchQuery) CollectionPlus.last(
                                auctionFlowSource.getValue()
                        )).getQuery(),
                        true
                ));
                return Unit.INSTANCE;
            default:
                return this.page.getDefaultViewModelProviderFactory();
        }
    }
}

/*
 * Zero-argument callback for the search tab page: case 0 starts a SearchLoadCoroutine for the
 * page's SearchViewModel through CoroutineBuilders.launch and returns Unit, while any other caseId
 * returns the page's default ViewModel provider factory.
 */
package app.viewmodel2;

import androidx.lifecycle.u0_2;

import coroutines.CoroutineBuilders;

import functions.Callback2;

import util.result.Unit;

import app.util.collections.FunctionBase;

import search.SearchLoadCoroutine;
import search.SearchViewModel;

public final class ViewModelLambda extends FunctionBase implements Callback2 {
    public final int caseId;
    public final SearchTabPage page;

    public ViewModelLambda(SearchTabPage searchTabPage, int i) {
        super(0);
        this.caseId = i;
        this.page = searchTabPage;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                SearchViewModel viewModel = (SearchViewModel) this.page.viewModel.getValue();
                // launch gets what u0_2.n returns for the view model, and the coroutine is built
                // around that same view model.
                CoroutineBuilders.launch(u0_2.n(viewModel), null, 0, new SearchLoadCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                return this.page.getDefaultViewModelProviderFactory();
        }
    }
}

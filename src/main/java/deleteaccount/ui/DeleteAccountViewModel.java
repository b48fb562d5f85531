package deleteaccount.ui;

import app.auction.ui.BaseViewModel;

import app.util.collections.Intrinsics;

import flow.CoroutineUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadonlyStateFlow;

import dispatch.DispatcherProvider;

import accountdata.AccountRepository;

import nl.brasario.auctionplatform.features.deleteaccount.model.DeleteAccountState;

/**
 * State for the delete-account sheet. loading starts false and state starts at Initial.
 */
public final class DeleteAccountViewModel extends BaseViewModel {
    public final DispatcherProvider dispatchers;
    public final ReadonlyStateFlow loading;
    public final MutableStateFlow loadingFlow;
    public final AccountRepository repository;
    public final ReadonlyStateFlow state;
    public final MutableStateFlow stateFlow;

    public DeleteAccountViewModel(AccountRepository accountRepository, DispatcherProvider dispatcherProvider) {
        // Only dispatchers is null-checked; repository is stored as given.
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatchers");
        this.repository = accountRepository;
        this.dispatchers = dispatcherProvider;
        MutableStateFlow mutableStateFlowStateFlowOf = CoroutineUtils.stateFlowOf(Boolean.FALSE);
        this.loadingFlow = mutableStateFlowStateFlowOf;
        // Collectors get read-only wrappers, while writes go through loadingFlow and stateFlow.
        this.loading = new ReadonlyStateFlow(mutableStateFlowStateFlowOf);
        MutableStateFlow mutableStateFlowStateFlowOf2 = CoroutineUtils.stateFlowOf(DeleteAccountState.Initial.INSTANCE);
        this.stateFlow = mutableStateFlowStateFlowOf2;
        this.state = new ReadonlyStateFlow(mutableStateFlowStateFlowOf2);
    }
}

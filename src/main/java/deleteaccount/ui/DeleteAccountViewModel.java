package deleteaccount.ui;

import app.auction.ui.BaseViewModel;

import app.util.collections.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import builders.BuildersKt;

import flow.CoroutineUtils;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadonlyStateFlow;

import dispatch.AppDispatchers;

import navigation.Navigator;

import accountdata.AccountRepository;

import nl.brasario.auctionplatform.features.deleteaccount.model.DeleteAccountState;

/**
 * State for the delete-account sheet. loading starts false and state starts at Initial.
 */
public final class DeleteAccountViewModel extends BaseViewModel {
    public final AppDispatchers dispatchers;
    public final Flow<Boolean> loading;
    public final MutableStateFlow loadingFlow;
    public final AccountRepository repository;
    public final ReadonlyStateFlow state;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow toggleFlow;
    public final Navigator navigator;

    public DeleteAccountViewModel(AccountRepository accountRepository, AppDispatchers dispatcherProvider, Navigator navigator) {
        // Only dispatchers is null-checked; repository is stored as given.
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatchers");
        this.repository = accountRepository;
        this.dispatchers = dispatcherProvider;
        this.navigator = navigator;
        MutableStateFlow mutableStateFlowStateFlowOf = CoroutineUtils.createStateFlow(Boolean.FALSE);
        this.loadingFlow = mutableStateFlowStateFlowOf;
        this.toggleFlow = CoroutineUtils.createStateFlow(Boolean.FALSE);
        // Collectors get read-only wrappers, while writes go through loadingFlow and stateFlow.
        // The toggle's changes are handed on too, so that the sheet re-checks its delete button.
        this.loading = DeleteAccountTaskKt.loadingWithToggle(new ReadonlyStateFlow(mutableStateFlowStateFlowOf), this.toggleFlow);
        MutableStateFlow mutableStateFlowStateFlowOf2 = CoroutineUtils.createStateFlow(DeleteAccountState.Initial.INSTANCE);
        this.stateFlow = mutableStateFlowStateFlowOf2;
        this.state = new ReadonlyStateFlow(mutableStateFlowStateFlowOf2);
    }

    public final void onCloseClicked() {
        this.navigator.goBack();
    }

    public final void onCancelClicked() {
        this.navigator.goBack();
    }

    /** Whether the customer has confirmed, with the toggle, that the account is to be deleted. */
    public final void setToggleState(boolean checked) {
        this.toggleFlow.setValue(Boolean.valueOf(checked));
    }

    /** Deletes the account on the io dispatcher, once the deletion is confirmed. */
    public final void onDeleteAccountClicked() {
        if (Boolean.TRUE.equals(this.toggleFlow.getValue())) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatchers.io, 0, new DeleteAccountTask(this, null), 2);
        }
    }
}

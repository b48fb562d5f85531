/*
 * Moves the view model into the PermissionRequired state. The loading flag is set to false first,
 * and then screenState is replaced by the PermissionRequired singleton. It runs synchronously and
 * returns Unit.
 */
package app.home3;

import util.result.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import internal.Lambda;

import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState;

public final class PermissionRequestLambda extends Lambda implements Function0 {
    public final JalviRioViewModel viewModel;

    public PermissionRequestLambda(JalviRioViewModel jalviRioViewModel) {
        super(0);
        this.viewModel = jalviRioViewModel;
    }

    @Override
    public final Object invoke() {
        JalviRioViewModel jalviRioViewModel = this.viewModel;
        MutableStateFlow stateFlow = jalviRioViewModel.loadingFlow;
        Object current;
        // Atomic update: retry until the compare-and-set succeeds
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, Boolean.FALSE));
        // The singleton instance is written, so ScreenStateHandler's equality test against
        // PermissionRequired.INSTANCE matches it.
        MutableStateFlow screenState = jalviRioViewModel.screenState;
        Object currentState;
        do {
            currentState = screenState.getValue();
        } while (!screenState.compareAndSet(currentState, JalviRioScreenState.PermissionRequired.INSTANCE));
        return Unit.INSTANCE;
    }
}

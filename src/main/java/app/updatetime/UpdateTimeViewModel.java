/*
 * Holds the update-time screen's state as a MutableStateFlow that starts at INITIAL, builds the
 * state field from that same flow, and keeps the ServiceDelegate it was given as useCase.
 */
package app.updatetime;

import app.auction.ui.BaseViewModel;
import app.delegates.ServiceDelegate;
import flow.CoroutineUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import Zc.s0_2;
import nl.brasario.auctionplatform.features.updatetime.model.UpdateTimeScreenState;

public final class UpdateTimeViewModel extends BaseViewModel {
    public final MutableStateFlow mutableState;
    public final ServiceDelegate useCase;
    public final s0_2 state;

    public UpdateTimeViewModel(ServiceDelegate settingsRepository) {
        this.useCase = settingsRepository;
        var mutableStateFlow = CoroutineUtils.createStateFlow(UpdateTimeScreenState.INITIAL);
        this.mutableState = mutableStateFlow;
        // state is created around the same mutableState object, not around a copy of its current
        // value.
        this.state = new s0_2(mutableStateFlow);
    }
}

package app.updatetime;

import app.auction.ui.BaseViewModel;
import app.delegates.ServiceDelegate;
import flow.CoroutineUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlow;
import nl.brasario.auctionplatform.features.updatetime.model.UpdateTimeScreenState;

public final class UpdateTimeViewModel extends BaseViewModel {
    public final MutableStateFlow mutableState;
    public final ServiceDelegate useCase;
    public final StateFlow state;

    public UpdateTimeViewModel(ServiceDelegate settingsRepository) {
        this.useCase = settingsRepository;
        // The screen starts in INITIAL. Writes go through mutableState, and observers see them
        // through state.
        var mutableStateFlow = CoroutineUtils.mutableStateFlow(UpdateTimeScreenState.INITIAL);
        this.mutableState = mutableStateFlow;
        this.state = new StateFlow(mutableStateFlow);
    }
}

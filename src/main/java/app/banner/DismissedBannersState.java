package app.banner;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The ids of the banners that the customer dismissed; a new collection is set for each one. */
public final class DismissedBannersState {
    public final MutableStateFlow ids = StateFlowKt.MutableStateFlow(Collections.emptyList());
}

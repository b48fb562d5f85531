package lots;

import alarm.AppComponentHolder;

/**
 * The collaborators of the lot, recent and map view models, handed to them by position (first to fifth) as the
 * holder those view models read.
 */
public class LotStreamBuilder extends AppComponentHolder implements app.recent.RecentItemsSource {
    public LotStreamBuilder() {
    }

    public LotStreamBuilder(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /** The detail page's recent items. No file shows where they come from, so the flow emits none. */
    @Override
    public kotlinx.coroutines.flow.Flow<Object> observeRecentItems() {
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}

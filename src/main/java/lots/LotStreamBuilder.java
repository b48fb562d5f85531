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

    /** The recently viewed auctions (the products seen that the first holds), through the lot API that the fifth is. */
    @Override
    public kotlinx.coroutines.flow.Flow<Object> observeRecentItems() {
        return (kotlinx.coroutines.flow.Flow) ((listeners.ListenerAdapter) first).recents.recentAuctions((app.continuations.AuctionRepository) fifth);
    }
}

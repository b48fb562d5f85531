package listeners;

import app.recent.RecentRepository;
import java.util.Date;

/** The app's record of when each key (a product seen on its detail page) was stamped: the recent auctions' table. */
public final class ListenerAdapter implements app.auctiondetail.ui.CheckedChangeHandler.DataSource {
    public final RecentRepository recents;

    public ListenerAdapter(RecentRepository recents) {
        this.recents = recents;
    }

    @Override
    public void setExpiration(String key, Date date) {
        recents.saveRecentAuction(key, date);
    }
}

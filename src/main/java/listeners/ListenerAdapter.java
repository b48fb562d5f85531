package listeners;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

/** The app's record of when each key (a product seen on its detail page) was stamped, kept while the app runs. */
public final class ListenerAdapter implements app.auctiondetail.ui.CheckedChangeHandler.DataSource {
    public final ConcurrentHashMap<String, Date> expirations = new ConcurrentHashMap<>();

    @Override
    public void setExpiration(String key, Date date) {
        expirations.put(key, date);
    }
}

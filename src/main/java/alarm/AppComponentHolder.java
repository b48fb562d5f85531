package alarm;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import http.HttpRequest;
import http.HttpResponse;
import http.RequestException;
import parsers.TaggedParser;

/**
 * Holds up to six collaborators (stores, adapters, views) that its users read by position.
 */
public class AppComponentHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object statusBarView;

    /**
     * As the detail page's bid status block: first its root, second the bidders row, third the
     * connection group, fourth the highest-bid row, fifth the retail-price row (price rows as
     * price.PriceBinding).
     */
    public static AppComponentHolder bind(android.view.View view) {
        AppComponentHolder holder = new AppComponentHolder();
        holder.first = view;
        holder.second = price.PriceBinding.bind(view.findViewById(nl.brasario.auctionplatform.R.id.bidders_row));
        holder.third = view.findViewById(nl.brasario.auctionplatform.R.id.connection_status_group);
        holder.fourth = price.PriceBinding.bind(view.findViewById(nl.brasario.auctionplatform.R.id.highest_bid_row));
        holder.fifth = price.PriceBinding.bind(view.findViewById(nl.brasario.auctionplatform.R.id.retail_price_row));
        return holder;
    }

    /**
     * As the alarm store (first the database, third its converter): every alarm set, and again each
     * time the alarm table changes.
     */
    public kotlinx.coroutines.flow.Flow observeAlarms() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM alarm", 0);
        return room.RoomTransactions.createFlow((RoomDatabase) first, new String[] {"alarm"}, new AlarmQueryCallable(this, query, 1));
    }

    /** As the alarm store: the alarm of the lot, or null. */
    public nl.brasario.auctionplatform.features.alarm.database.AlarmEntity findAlarm(String lotId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM alarm WHERE lot_id = ?", 1);
        query.bindString(1, lotId);
        return (nl.brasario.auctionplatform.features.alarm.database.AlarmEntity) new AlarmQueryCallable(this, query, 0).call();
    }

    /** As the alarm store (second its insert adapter): stores the alarms in one transaction. */
    public void insertAlarms(nl.brasario.auctionplatform.features.alarm.database.AlarmEntity... alarms) {
        new app.measurement.DispatchCallable(this, 7, alarms).call();
    }

    /** As the alarm store (fourth its delete adapter): deletes the alarm's row. */
    public void deleteAlarm(nl.brasario.auctionplatform.features.alarm.database.AlarmEntity alarm) {
        new app.measurement.DispatchCallable(this, 8, alarm).call();
    }

    /** As the alarm store (fifth its shared delete-by-lot statement): deletes the lot's alarm. */
    public void deleteAlarm(String lotId) {
        new app.measurement.DispatchCallable(this, 9, lotId).call();
    }

    /** As the push SDK's request session: sends the request and parses its response. */
    public HttpResponse execute(HttpRequest request, TaggedParser parser) throws RequestException {
        return request.execute(parser);
    }
}

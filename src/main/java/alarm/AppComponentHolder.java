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
     * As the alarm store (first the database, third its converter): every alarm set, and again each
     * time the alarm table changes.
     */
    public kotlinx.coroutines.flow.Flow observeAlarms() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM alarm", 0);
        return room.RoomTransactions.createFlow((RoomDatabase) first, new String[] {"alarm"}, new AlarmQueryCallable(this, query, 1));
    }

    /** As the push SDK's request session: sends the request and parses its response. */
    public HttpResponse execute(HttpRequest request, TaggedParser parser) throws RequestException {
        return request.execute(parser);
    }
}

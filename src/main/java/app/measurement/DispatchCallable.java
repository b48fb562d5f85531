/*
 * Runs one Room database job on call(), picked by kind, against the database and adapters held by
 * owner, with argument as the query, entity or value to bind. Read kinds run a query and map each
 * row into an entity list. Write kinds run an insert, a delete or a shared update statement inside
 * a transaction and return Unit.INSTANCE. Kinds that carry a RoomSQLiteQuery release it in
 * finalize, not after call(), so the query stays held until the callable itself is finalized.
 */
package app.measurement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.dao.AuctionsDependencies;
import app.database.dao.EntityDeleteAdapter;
import app.database.dao.SearchHistoryEntity;
import converters.Converters;
import alarm.AppComponentHolder;
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity;
import session.ui.ComponentHolder;
import session.ui.ItemContinuation;
import util.result.Unit;

public final class DispatchCallable implements Callable
{
    /**
     * Picks the branch in call() and in finalize(); any value without its own case falls through
     * to the ItemContinuation insert.
     */
    public final int kind;
    /**
     * Per-kind input: a RoomSQLiteQuery for kinds 3 and 14, an entity or entity array for inserts
     * and deletes, and a String or Date to bind for kinds 9 and 13.
     */
    public final Object argument;
    /**
     * Holds the RoomDatabase and its adapters or statements; its type follows kind:
     * AuctionsDependencies for 3 and 4, AppComponentHolder for 7 to 9, and ComponentHolder for 13,
     * 14 and the default.
     */
    public final Object owner;

    public DispatchCallable(Object owner, int kind, Object argument)
    {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object call()
    {
        switch (kind)
        {
            // Kinds 0 to 2, 5, 6 and 10 to 12 (measurement, place autocomplete history, crash report
            // copies) are in DispatchCallableLibraryCopies, which is left out of the build.
            case 0: case 1: case 2: case 5: case 6: case 10: case 11: case 12:
                throw new UnsupportedOperationException("kind " + kind + " is left out of the build");
            case 3:
                {
                    AuctionsDependencies dep = (AuctionsDependencies)owner;
                    // Runs the query with no cursor copy and no cancellation signal; the finally
                    // block closes the cursor even if a column lookup or a row read throws.
                    Cursor c = DBUtil.query((RoomDatabase)dep.first, (RoomSQLiteQuery)argument, false, null);
                    try
                    {
                        // Throws IllegalArgumentException if the result lacks this column, so the
                        // query must select both search_term and last_modified.
                        int searchTermIndex = CursorUtil.getColumnIndexOrThrow(c, "search_term");
                        int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(c, "last_modified");
                        // Sized to the row count so the list never grows; an empty result returns
                        // an empty list.
                        ArrayList<SearchHistoryEntity> result = new ArrayList<>(c.getCount());
                        while (c.moveToNext())
                        {
                            String term = c.getString(searchTermIndex);
                            long epoch = c.getLong(lastModifiedIndex);
                            Converters clock = (Converters)dep.third;
                            // Only a null check on dep.third: a null value throws
                            // NullPointerException on the first row, while an empty cursor never
                            // reaches this line.
                            clock.getClass();
                            // last_modified is taken as epoch milliseconds, so a stored 0 becomes
                            // the epoch itself and 60000 becomes one minute after it.
                            Date date = new Date(epoch);
                            result.add(new SearchHistoryEntity(term, date));
                        }
                        return result;
                    }
                    finally
                    {
                        c.close();
                    }
                }
            case 4:
                {
                    AuctionsDependencies dep = (AuctionsDependencies)owner;
                    RoomDatabase db = (RoomDatabase)dep.first;
                    // The insert commits only if setTransactionSuccessful runs; if insert throws,
                    // endTransaction in finally rolls the change back.
                    db.beginTransaction();
                    try
                    {
                        EntityInsertionAdapter da = (EntityInsertionAdapter)dep.second;
                        da.insert((SearchHistoryEntity)argument);
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally
                    {
                        db.endTransaction();
                    }
                }
            case 7:
                {
                    AppComponentHolder holder = (AppComponentHolder)owner;
                    RoomDatabase db = (RoomDatabase)holder.first;
                    db.beginTransaction();
                    try
                    {
                        EntityInsertionAdapter ea = (EntityInsertionAdapter)holder.second;
                        // Every entity in the array is inserted in this one transaction, so a
                        // failure on any of them leaves none stored.
                        ea.insert((AlarmEntity[])argument);
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally
                    {
                        db.endTransaction();
                    }
                }
            case 8:
                {
                    AppComponentHolder holder = (AppComponentHolder)owner;
                    RoomDatabase db = (RoomDatabase)holder.first;
                    db.beginTransaction();
                    try
                    {
                        // holder.fourth holds the delete adapter, while holder.second holds the
                        // insertion adapter that kind 7 uses.
                        EntityDeleteAdapter da = (EntityDeleteAdapter)holder.fourth;
                        da.handle((AlarmEntity)argument);
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally
                    {
                        db.endTransaction();
                    }
                }
            case 9:
                {
                    AppComponentHolder holder = (AppComponentHolder)owner;
                    SharedSQLiteStatement sharedStmt = (SharedSQLiteStatement)holder.fifth;
                    RoomDatabase db = (RoomDatabase)holder.first;
                    // The shared prepared statement is released in the outer finally, so the next
                    // caller can reuse it whether or not the update succeeds.
                    SupportSQLiteStatement stmt = sharedStmt.acquire();
                    // Binds the String argument to the first parameter; SQLite numbers parameters
                    // from 1.
                    stmt.bindString(1, (String)argument);
                    try
                    {
                        db.beginTransaction();
                        try
                        {
                            // Runs the bound update or delete in its own transaction, which
                            // commits only if this call returns normally.
                            stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        }
                        finally
                        {
                            db.endTransaction();
                        }
                    }
                    finally
                    {
                        sharedStmt.release(stmt);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ComponentHolder holder = (ComponentHolder)owner;
                    SharedSQLiteStatement sharedStmt = (SharedSQLiteStatement)holder.extra;
                    RoomDatabase db = (RoomDatabase)holder.target;
                    SupportSQLiteStatement stmt = sharedStmt.acquire();
                    Converters clock = (Converters)holder.third;
                    // Null check on holder.third only; the timestamp comes from the static
                    // Converters.toTimestamp, not from this instance.
                    clock.getClass();
                    Date date = (Date)argument;
                    long ts = Converters.toTimestamp(date);
                    // The converted Date fills the first parameter, then the same transaction and
                    // release pattern as kind 9 follows.
                    stmt.bindLong(1, ts);
                    try
                    {
                        db.beginTransaction();
                        try
                        {
                            stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        }
                        finally
                        {
                            db.endTransaction();
                        }
                    }
                    finally
                    {
                        sharedStmt.release(stmt);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ComponentHolder holder = (ComponentHolder)owner;
                    RoomDatabase db = (RoomDatabase)holder.target;
                    // Same row mapping as kind 3, but it reads erp_id and last_modified and builds
                    // ItemContinuation values; both columns must be in the result.
                    Cursor c = DBUtil.query(db, (RoomSQLiteQuery)argument, false, null);
                    try
                    {
                        int erpIdIndex = CursorUtil.getColumnIndexOrThrow(c, "erp_id");
                        int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(c, "last_modified");
                        ArrayList<ItemContinuation> result = new ArrayList<>(c.getCount());
                        while (c.moveToNext())
                        {
                            String erpId = c.getString(erpIdIndex);
                            long epoch = c.getLong(lastModifiedIndex);
                            Converters clock = (Converters)holder.third;
                            clock.getClass();
                            Date date = new Date(epoch);
                            result.add(new ItemContinuation(erpId, date));
                        }
                        return result;
                    }
                    finally
                    {
                        c.close();
                    }
                }
            default:
                {
                    // Any kind without its own case, for example 15 or -1, lands here and inserts
                    // the argument as an ItemContinuation; an argument of another type throws
                    // ClassCastException.
                    ComponentHolder holder = (ComponentHolder)owner;
                    RoomDatabase db = (RoomDatabase)holder.target;
                    db.beginTransaction();
                    try
                    {
                        EntityInsertionAdapter ea = (EntityInsertionAdapter)holder.second;
                        ea.insert((ItemContinuation)argument);
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally
                    {
                        db.endTransaction();
                    }
                }
        }
    }

    @Override
    public void finalize() throws Throwable
    {
        // Kinds 3, 5 and 14 carry a RoomSQLiteQuery, which goes back to Room's shared pool only
        // here; every other kind falls through to Object's finalize.
        switch (kind)
        {
            case 3:
                ((RoomSQLiteQuery)argument).release();
                break;
            case 5:
                ((RoomSQLiteQuery)argument).release();
                break;
            case 14:
                ((RoomSQLiteQuery)argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}

package app.measurement;


import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.dao.EntityDeleteAdapter;
import alarm.AppComponentHolder;
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity;
import util.result.Unit;

/**
 * Runs one of several jobs chosen by kind. Owner and argument are cast to the types that job
 * needs, so a mismatched pair fails with ClassCastException only when call runs.
 */
public final class DispatchCallable implements Callable
{
    public final int kind;
    public final Object argument;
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
            // Inserts the whole alarm array in one transaction, so a failure partway leaves none
            // of it committed.
            case 7:
                {
                    AppComponentHolder holder = (AppComponentHolder)owner;
                    RoomDatabase db = (RoomDatabase)holder.first;
                    db.beginTransaction();
                    try
                    {
                        EntityInsertionAdapter ea = (EntityInsertionAdapter)holder.second;
                        ea.insert((AlarmEntity[])argument);
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally
                    {
                        db.endTransaction();
                    }
                }
            // Deletes one alarm through the delete adapter, inside a transaction.
            case 8:
                {
                    AppComponentHolder holder = (AppComponentHolder)owner;
                    RoomDatabase db = (RoomDatabase)holder.first;
                    db.beginTransaction();
                    try
                    {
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
            // Runs the shared statement with the String argument bound to its first placeholder.
            // SQLite numbers placeholders from 1.
            case 9:
                {
                    AppComponentHolder holder = (AppComponentHolder)owner;
                    SharedSQLiteStatement sharedStmt = (SharedSQLiteStatement)holder.fifth;
                    RoomDatabase db = (RoomDatabase)holder.first;
                    // The statement is released in the outer finally, so it goes back to the pool
                    // whether or not the update or commit succeeds.
                    SupportSQLiteStatement stmt = sharedStmt.acquire();
                    stmt.bindString(1, (String)argument);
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
            // Kinds 3, 4 (the search history), 13, 14 and the others (the item rows) read a
            // database holder that nothing in the tree creates; they are in DispatchCallableLibraryCopies too.
            default:
                throw new UnsupportedOperationException("kind " + kind + " is left out of the build (DispatchCallableLibraryCopies)");
        }
    }

    /**
     * The query-reading kinds 3, 5 and 14 close their query argument when this object is
     * finalized. Other kinds defer to the inherited finalize.
     */
    @Override
    public void finalize() throws Throwable
    {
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

package database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Runs Room queries: hands on to Room's DBUtil. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Runs the query on the database; maybeCopy copies the result into memory when it's windowed. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}

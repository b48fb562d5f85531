/*
 * Runs one prepared Room query for alarms on the calling thread and turns the rows into
 * AlarmEntity objects. The holder supplies the database (first) and a RemoteDataInfo (third), and
 * queryType chooses between reading a single row and reading every row. Both paths open a cursor,
 * resolve the six column indexes, convert each row the same way and close the cursor in a finally
 * block. call() never releases the RoomSQLiteQuery; release happens only in finalize().
 */
package alarm;

import columns.EntryPointHolder;

import database.ViewBindings;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import settings.RemoteDataInfo;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity;

public final class AlarmQueryCallable implements Callable {
    /**
     * Read by both call() and finalize(); 0 selects the single-row path and any other value the
     * list path.
     */
    public final int queryType;
    public final AppComponentHolder holder;
    public final RoomSQLiteQuery query;

    public AlarmQueryCallable(AppComponentHolder holder, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object call() {
        // 0 reads the first matching alarm (or null), anything else reads every matching alarm
        switch (this.queryType) {
            case 0: {
                RoomDatabase database = (RoomDatabase) this.holder.first;
                RemoteDataInfo converter = (RemoteDataInfo) this.holder.third;
                // The cursor is opened before the try, so a failure inside query() leaves nothing
                // to close, while everything after it is covered by the finally.
                Cursor cursor = ViewBindings.query(database, this.query, false);
                try {
                    // Indexes are resolved by column name once, before any row is read, so the
                    // column order of the SQL does not matter to the row reads.
                    int lotIdIndex = EntryPointHolder.columnIndexOrThrow(cursor, "lot_id");
                    int erpIdIndex = EntryPointHolder.columnIndexOrThrow(cursor, "erp_id");
                    int expiryTimeIndex = EntryPointHolder.columnIndexOrThrow(cursor, "expiry_time");
                    int titleIndex = EntryPointHolder.columnIndexOrThrow(cursor, "title");
                    int urlIndex = EntryPointHolder.columnIndexOrThrow(cursor, "url");
                    int imageIndex = EntryPointHolder.columnIndexOrThrow(cursor, "image");
                    // Only the first row is converted; any further rows the query returns are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        String lotId = cursor.getString(lotIdIndex);
                        String erpId = cursor.getString(erpIdIndex);
                        long expiryTime = cursor.getLong(expiryTimeIndex);
                        // getClass() throws NullPointerException when holder.third is null, before
                        // any entity is built; the date itself comes straight from the stored
                        // value taken as epoch milliseconds.
                        converter.getClass();
                        Date expiryDate = new Date(expiryTime);
                        String title = cursor.getString(titleIndex);
                        String url = cursor.getString(urlIndex);
                        // A NULL image column yields no bitmap; a non-null blob is decoded, and
                        // BitmapFactory returns null when the bytes are not a decodable image.
                        byte[] image = cursor.isNull(imageIndex) ? null : cursor.getBlob(imageIndex);
                        Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
                        return new AlarmEntity(lotId, erpId, expiryDate, title, url, bitmap);
                    }
                    // An empty result gives null rather than an exception.
                    return null;
                } finally {
                    cursor.close();
                }
            }
            default: {
                RoomDatabase database = (RoomDatabase) this.holder.first;
                RemoteDataInfo converter = (RemoteDataInfo) this.holder.third;
                Cursor cursor = ViewBindings.query(database, this.query, false);
                try {
                    int lotIdIndex = EntryPointHolder.columnIndexOrThrow(cursor, "lot_id");
                    int erpIdIndex = EntryPointHolder.columnIndexOrThrow(cursor, "erp_id");
                    int expiryTimeIndex = EntryPointHolder.columnIndexOrThrow(cursor, "expiry_time");
                    int titleIndex = EntryPointHolder.columnIndexOrThrow(cursor, "title");
                    int urlIndex = EntryPointHolder.columnIndexOrThrow(cursor, "url");
                    int imageIndex = EntryPointHolder.columnIndexOrThrow(cursor, "image");
                    // Sized from the row count up front; an empty result returns an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // moveToNext starts from before the first row, so this loop visits every row,
                    // the first included.
                    while (cursor.moveToNext()) {
                        String lotId = cursor.getString(lotIdIndex);
                        String erpId = cursor.getString(erpIdIndex);
                        long expiryTime = cursor.getLong(expiryTimeIndex);
                        converter.getClass();
                        Date expiryDate = new Date(expiryTime);
                        String title = cursor.getString(titleIndex);
                        String url = cursor.getString(urlIndex);
                        byte[] image = cursor.isNull(imageIndex) ? null : cursor.getBlob(imageIndex);
                        Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
                        arrayList.add(new AlarmEntity(lotId, erpId, expiryDate, title, url, bitmap));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Runs when the garbage collector reclaims this object and releases the query whichever
     * queryType was set.
     */
    @Override
    public final void finalize() {
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}

/*
 * Opens the app's SQLite database at schema version 1, creating its four tables on first creation,
 * and hands out the stores over it. When the helper opens the file, onOpen keeps the connection
 * and starts invalidation tracking over the same TABLES list that clearAllTables empties. The
 * alarm store is assembled here from this database, an insert-or-replace adapter that writes the
 * lot's image as PNG bytes, a converter, a delete adapter and a delete statement by lot id.
 */
package nl.brasario.auctionplatform.storage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity;

/**
 * The database's implementation, as Room's annotation processor (not run here) writes it for HammerDatabase: its tables
 * (the alarms, the search history, the recent lots and the place history) and its DAOs.
 */
public final class HammerDatabase_Impl extends HammerDatabase {
    /**
     * Table names in the order clearAllTables deletes them; the invalidation tracker follows the
     * same names, so a new table must be listed here as well.
     */
    private static final String[] TABLES = {"alarm", "search_history", "recent", "auto_complete_history"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The helper takes the configuration's factory, context and name; the callback's 1 is the
        // schema version the file is opened at.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // Each lot holds at most one alarm, keyed by lot_id; image is the only
                        // column here that may be NULL.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm` (`lot_id` TEXT NOT NULL, `erp_id` TEXT NOT NULL, `expiry_time` INTEGER NOT NULL, "
                                + "`title` TEXT NOT NULL, `url` TEXT NOT NULL, `image` BLOB, PRIMARY KEY(`lot_id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`search_term` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, PRIMARY KEY(`search_term`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `recent` (`erp_id` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, PRIMARY KEY(`erp_id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `auto_complete_history` (`place_id` TEXT NOT NULL, `city_name` TEXT NOT NULL, "
                                + "`last_modified` INTEGER NOT NULL, PRIMARY KEY(`place_id`))");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // Stores the connection in mDatabase first, then passes that same
                        // connection to internalInitInvalidationTracker.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                    }
                }).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so the tracker follows only the
        // four names in TABLES.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Each DELETE runs on its own through the writable connection, so a failure on a later
        // table leaves the earlier ones already emptied.
        for (String table : TABLES) {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
        }
    }

    @Override
    public themes.ThemeDao themeDao() {
        return new themes.ThemeDao() { };
    }

    @Override
    public lots.LotDao lotDao() {
        return new lots.LotDao() { };
    }

    @Override
    public registrations.RegistrationDao registrationDao() {
        return new registrations.RegistrationDao() { };
    }

    @Override
    public checkouts.CheckoutDao checkoutDao() {
        return new checkouts.CheckoutDao() { };
    }

    /** The alarm store: first the database, second its insert adapter, third its converter, fourth its delete adapter, fifth its delete-by-lot statement. */
    @Override
    public alarm.AppComponentHolder alarmDao() {
        // Every call builds a new store with new adapters and statements; its fields are then
        // filled one by one.
        alarm.AppComponentHolder dao = new alarm.AppComponentHolder();
        dao.first = this;
        dao.second = new EntityInsertionAdapter<AlarmEntity>(this) {
            @Override
            protected String createQuery() {
                // A second alarm for the same lot_id replaces the stored row instead of failing on
                // the primary key.
                return "INSERT OR REPLACE INTO `alarm` (`lot_id`,`erp_id`,`expiry_time`,`title`,`url`,`image`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AlarmEntity alarm) {
                statement.bindString(1, alarm.getLotId());
                statement.bindString(2, alarm.getErpId());
                // The expiry Date is stored as epoch milliseconds: a Date one second after the
                // epoch binds 1000.
                statement.bindLong(3, alarm.getExpiryTime().getTime());
                statement.bindString(4, alarm.getTitle());
                statement.bindString(5, alarm.getUrl());
                // With no image the column gets NULL; otherwise the bitmap is encoded as PNG,
                // whose lossless format ignores the quality of 100, and those bytes fill the BLOB.
                if (alarm.getImage() == null) {
                    statement.bindNull(6);
                } else {
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    alarm.getImage().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
                    statement.bindBlob(6, png.toByteArray());
                }
            }
        };
        dao.third = new settings.RemoteDataInfo();
        dao.fourth = new app.database.dao.EntityDeleteAdapter(this, 2);
        dao.fifth = new androidx.room.SharedSQLiteStatement(this) {
            @Override
            protected String createQuery() {
                // Deletes by lot_id alone; the shared statement is compiled once and reused across
                // calls while the database is open.
                return "DELETE FROM alarm WHERE lot_id = ?";
            }
        };
        return dao;
    }
}

/*
 * Supplies update statements for search history, alarms and recent items, picked by type. bind
 * fills the SET columns in the order the query lists them, then binds the key again for the WHERE
 * clause. Dates go through Converters.toTimestamp and the alarm image through Converters.toBytes,
 * after the owner's third slot is cast to Converters. Type 1 throws IllegalStateException in both
 * methods.
 */
package app.database.dao;

import alarm.AppComponentHolder;

import room.Database;
import room.EntityAdapter;

import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity;

import session.ui.ComponentHolder;
import session.ui.ItemContinuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;


public final class EntityUpdateAdapter extends EntityAdapter {
    public final int type;
    public final Object owner;

    /**
     * The owner must be the object whose converter field each branch casts: AuctionsDependencies
     * for type 0, ChannelAudienceSync for 1 (in EntityUpdateAdapterLibraryCopies, left out), AppComponentHolder for 2, and ComponentHolder for
     * anything else.
     */
    public EntityUpdateAdapter(Object obj, Database database, int type) {
        super(database);
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 0:
                SearchHistoryEntity history = (SearchHistoryEntity)entity;
                statement.bindString(1, history.query);
                // The owner's third slot is cast to Converters and getClass only forces that cast;
                // the conversions called afterwards are static.
                Object holder = this.owner;
                ((Converters) ((AuctionsDependencies) holder).third).getClass();
                statement.bindLong(2, Converters.toTimestamp(history.lastModified));
                // Placeholder 3 repeats the query as the WHERE key, so the row keeps the same
                // search term after the update.
                statement.bindString(3, history.query);
                return;
            case 2:
                AlarmEntity alarm = (AlarmEntity)entity;
                // Seven placeholders: the six SET columns in query order, then lot_id again for
                // the WHERE clause.
                statement.bindString(1, alarm.getLotId());
                statement.bindString(2, alarm.getErpId());
                Object components = this.owner;
                ((Converters) ((AppComponentHolder) components).third).getClass();
                statement.bindLong(3, Converters.toTimestamp(alarm.getExpiryTime()));
                statement.bindString(4, alarm.getTitle());
                statement.bindString(5, alarm.getUrl());
                ((Converters) ((AppComponentHolder) components).third).getClass();
                // The image may convert to null, and then the column is bound as NULL.
                byte[] bytes = Converters.toBytes(alarm.getImage());
                if (bytes != null) {
                    statement.bindBlob(6, bytes);
                } else {
                    statement.bindNull(6);
                }
                // The lot id is bound a second time as the WHERE key, so the row is matched by its
                // current lot_id.
                statement.bindString(7, alarm.getLotId());
                return;
            case 1:
                // Type 1 has no branch in this class, so binding with it always fails with the
                // type named in the message.
                throw new IllegalStateException("kind " + this.type + " is in EntityUpdateAdapterLibraryCopies, left out of the build");
            default:
                // Every type other than 0, 1 and 2 is treated as a recent item keyed by erpId,
                // matching the default query.
                ItemContinuation recentItem = (ItemContinuation)entity;
                statement.bindString(1, recentItem.erpId);
                Object component = this.owner;
                ((Converters) ((ComponentHolder) component).third).getClass();
                statement.bindLong(2, Converters.toTimestamp(recentItem.lastModified));
                statement.bindString(3, recentItem.erpId);
                return;
        }
    }

    @Override
    public String createQuery() {
        switch (this.type) {
            case 0:
                // OR REPLACE lets an update whose new key collides with another row replace that
                // row, whereas the alarm update uses OR ABORT and fails on such a conflict.
                return "UPDATE OR REPLACE `search_history` SET `search_term` = ?,`last_modified` = ? WHERE `search_term` = ?";
            case 2:
                return "UPDATE OR ABORT `alarm` SET `lot_id` = ?,`erp_id` = ?,`expiry_time` = ?,`title` = ?,`url` = ?,`image` = ? WHERE `lot_id` = ?";
            case 1:
                throw new IllegalStateException("kind " + this.type + " is in EntityUpdateAdapterLibraryCopies, left out of the build");
            default:
                return "UPDATE OR REPLACE `recent` SET `erp_id` = ?,`last_modified` = ? WHERE `erp_id` = ?";
        }
    }
}

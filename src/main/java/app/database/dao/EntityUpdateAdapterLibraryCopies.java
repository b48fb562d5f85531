// Kind 1 of EntityUpdateAdapter (the autocomplete history's update), moved out verbatim: its owner is
// ChannelAudienceSync, left out for good (see README). Left out of the build for good.
package app.database.dao;

import alarm.AppComponentHolder;

import room.Database;
import room.EntityAdapter;

import nl.brasario.auctionplatform.features.locationdialog.model.AutoCompleteHistoryEntity;

import session.ui.ComponentHolder;

import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

import app.channel.sync.ChannelAudienceSync;

/**
 * The kind in type chooses both the SQL and the binding. Only kind 1 is handled; any other kind
 * makes both bind and createQuery throw IllegalStateException.
 */
public final class EntityUpdateAdapterLibraryCopies extends EntityAdapter {
    public final int type;
    public final Object owner;

    /**
     * For kind 1, owner must be a ChannelAudienceSync, since bind casts it.
     */
    public EntityUpdateAdapterLibraryCopies(Object obj, Database database, int type) {
        super(database);
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 1:
                AutoCompleteHistoryEntity place = (AutoCompleteHistoryEntity)entity;
                statement.bindString(1, place.getPlaceId());
                statement.bindString(2, place.getCityName());
                Object sync = this.owner;
                ((Converters) ((ChannelAudienceSync) sync).cache).getClass();
                statement.bindLong(3, Converters.toTimestamp(place.getLastModified()));
                statement.bindString(4, place.getPlaceId());
                return;
            default:
                throw new IllegalStateException("kind " + this.type + " is in EntityUpdateAdapterLibraryCopies");
        }
    }

    @Override
    public String createQuery() {
        switch (this.type) {
            case 1:
                // UPDATE OR REPLACE makes a uniqueness conflict replace the conflicting row
                // instead of failing the update.
                return "UPDATE OR REPLACE `auto_complete_history` SET `place_id` = ?,`city_name` = ?,`last_modified` = ? WHERE `place_id` = ?";
            default:
                throw new IllegalStateException("kind " + this.type + " is in EntityUpdateAdapterLibraryCopies");
        }
    }
}

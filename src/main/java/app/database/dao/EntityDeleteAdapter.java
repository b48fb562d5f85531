/*
 * Supplies delete statements for five tables, picked by the type fixed at construction:
 * createQuery returns SQL with a single placeholder, and bind fills that placeholder with the key
 * of the entity being deleted. Both methods switch on the same type, so the bound key always
 * matches the key column of the chosen table.
 */
package app.database.dao;

import room.Database;
import room.EntityAdapter;

import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity;
import nl.brasario.auctionplatform.features.locationdialog.model.AutoCompleteHistoryEntity;

import session.ui.ItemContinuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityDeleteAdapter extends EntityAdapter {
    /**
     * 0 selects search history, 1 autocomplete history, 2 alarm, 3 events, and any other value the
     * recent table; it picks both the SQL and the cast applied in bind.
     */
    public final int type;

    public EntityDeleteAdapter(Database database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 0:
                SearchHistoryEntity history = (SearchHistoryEntity)entity;
                // The search term itself is the row key, matching the search_term column.
                statement.bindString(1, history.query);
                return;
            case 1:
                AutoCompleteHistoryEntity place = (AutoCompleteHistoryEntity)entity;
                statement.bindString(1, place.getPlaceId());
                return;
            case 2:
                AlarmEntity alarm = (AlarmEntity)entity;
                statement.bindString(1, alarm.getLotId());
                return;
            case 3:
                // events are deleted with a constant id
                statement.bindLong(1, 0);
                return;
            default:
                // Any type outside 0 to 3 lands here, so the entity must be an ItemContinuation or
                // the cast throws.
                statement.bindString(1, ((ItemContinuation)entity).erpId);
                return;
        }
    }

    @Override
    public String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `search_history` WHERE `search_term` = ?";
            case 1:
                return "DELETE FROM `auto_complete_history` WHERE `place_id` = ?";
            case 2:
                return "DELETE FROM `alarm` WHERE `lot_id` = ?";
            case 3:
                return "DELETE FROM `events` WHERE `id` = ?";
            default:
                return "DELETE FROM `recent` WHERE `erp_id` = ?";
        }
    }
}

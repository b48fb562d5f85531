package room;

import androidx.room.EntityDeletionOrUpdateAdapter;

/** Shortened name of Room's EntityDeletionOrUpdateAdapter: binds one entity to a delete or update statement. */
public abstract class EntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public EntityAdapter(Database database) {
        super(database);
    }
}

package room;

/** Shortened name of Room's RoomDatabase: the app's database class extends it. */
public abstract class Database extends androidx.room.RoomDatabase {
}

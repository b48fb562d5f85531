package statements

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A DAO's reusable update or delete statement; kind tells which. What each kind's SQL is, no file
 * of the tree shows, so asking for it throws, naming the kind.
 */
class SharedStatement(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = throw IllegalStateException("The SQL of statement kind $kind is in no file")
}

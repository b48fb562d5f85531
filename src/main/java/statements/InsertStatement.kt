package statements

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * A DAO's insert statement; kind tells which entity. What each kind's SQL and columns are, no file of
 * the tree shows, so using it throws, naming the kind.
 */
class InsertStatement(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = throw IllegalStateException("The SQL of insert kind $kind is in no file")

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        throw IllegalStateException("The columns of insert kind $kind are in no file")
    }
}

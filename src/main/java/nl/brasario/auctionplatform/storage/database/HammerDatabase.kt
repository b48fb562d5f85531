package nl.brasario.auctionplatform.storage.database

import alarm.AppComponentHolder
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.dao.AuctionsDependencies
import app.database.dao.EntityDeleteAdapter
import app.database.dao.SearchHistoryEntity
import converters.Converters
import room.Database
import checkouts.CheckoutDao
import lots.LotDao
import registrations.RegistrationDao
import themes.ThemeDao

abstract class HammerDatabase : Database() {
    /**
     * Room generates the implementation, and each abstract accessor returns that generated DAO.
     */
    abstract fun themeDao(): ThemeDao
    abstract fun lotDao(): LotDao
    abstract fun registrationDao(): RegistrationDao
    abstract fun checkoutDao(): CheckoutDao
    abstract fun alarmDao(): AppComponentHolder
    /** The location dialog's place history, over this database. */
    open fun locationDao(): locationdb.LocationDao = locationdb.LocationDao(this)

    /** The search history over this database: first the database, second its insert adapter, third its converters, fourth its delete adapter. */
    open fun searchHistoryDao() = AuctionsDependencies(this, object : EntityInsertionAdapter<SearchHistoryEntity>(this) {
        override fun createQuery() = "INSERT OR REPLACE INTO `search_history` (`search_term`,`last_modified`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SearchHistoryEntity) {
            statement.bindString(1, entity.query)
            statement.bindLong(2, entity.lastModified.time)
        }
    }, Converters(), EntityDeleteAdapter(this, 0))
}

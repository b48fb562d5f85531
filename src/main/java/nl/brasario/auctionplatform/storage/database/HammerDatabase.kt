package nl.brasario.auctionplatform.storage.database

import alarm.AppComponentHolder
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
}

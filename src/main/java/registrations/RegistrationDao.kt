package registrations

import androidx.room.Dao

/**
 * Room DAO handed out by HammerDatabase.
 */
@Dao
interface RegistrationDao

package checkouts

import androidx.room.Dao

/**
 * Room DAO handed out by HammerDatabase.
 */
@Dao
interface CheckoutDao

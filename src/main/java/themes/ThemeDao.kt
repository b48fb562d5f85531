package themes

import androidx.room.Dao

/**
 * Room DAO handed out by HammerDatabase.
 */
@Dao
interface ThemeDao

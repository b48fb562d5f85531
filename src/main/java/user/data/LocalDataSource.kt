package user.data

import android.content.Context
import com.brasario.models.common.user.User
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import user.profile.ProfileWithOptionalDetails

/**
 * The signed-in customer on this device: the session id and the user, kept in the app's
 * preferences so that a restart stays signed in, and the last full profile fetched.
 */
class LocalDataSource(context: Context) {
    private val preferences = context.getSharedPreferences("user_session", Context.MODE_PRIVATE)
    private val userAdapter = Moshi.Builder().build().adapter(User::class.java)
    private val user = MutableStateFlow(preferences.getString(KEY_USER, null)?.let(userAdapter::fromJson))
    private val profile = MutableStateFlow<ProfileWithOptionalDetails?>(null)

    fun userFlow(): Flow<User?> = user

    suspend fun updateUser(value: User?) {
        preferences.edit().putString(KEY_USER, value?.let(userAdapter::toJson)).apply()
        user.value = value
    }

    suspend fun loadSession(): String? = preferences.getString(KEY_SESSION, null)

    suspend fun updateSessionId(sessionId: String?) {
        preferences.edit().putString(KEY_SESSION, sessionId).apply()
    }

    /** Replaces the cached profile by what [transform] makes of it; with none cached yet, [transform] gets none. */
    suspend fun updateProfile(transform: (ProfileWithOptionalDetails?) -> ProfileWithOptionalDetails?) {
        profile.value = transform(profile.value)
    }

    private companion object {
        const val KEY_SESSION = "sessionId"
        const val KEY_USER = "user"
    }
}

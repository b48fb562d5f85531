/*
 * Emits one value into SettingsSuspendRouter, which forwards a result downstream according to an
 * index, and checks two indices. Index 9 turns a user into the profile fields still to ask for,
 * and index 0 turns notification settings into the switch state.
 */
package app.notifications

import account.UserStatus
import app.consent.ConsentFieldType
import com.brasario.models.common.user.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.settings.model.NotificationSettings
import org.junit.Assert.assertEquals
import org.junit.Test

/** The router's rules: which profile fields are missing, and the notification switch's default. */
class SettingsSuspendRouterTest {
    private fun routed(index: Int, value: Any?): List<Any?> = runBlocking {
        val out = mutableListOf<Any?>()
        SettingsSuspendRouter(FlowCollector { out.add(it) }, index).emit(value)
        out
    }

    private fun user(first: String, last: String, phone: String) =
        User("c1", "a@b.nl", first, last, UserStatus.ACTIVE, phone, null)

    @Test
    fun missingProfileFieldsArePickedInOrder() {
        // A blank value counts as missing. An empty first name and phone give NAME_AND_PHONE even
        // with a last name; a blank last name alone gives NAME; a missing phone alone gives PHONE;
        // and no user gives NONE.
        assertEquals(listOf(ConsentFieldType.NAME_AND_PHONE), routed(9, user("", "B", "")))
        assertEquals(listOf(ConsentFieldType.NAME), routed(9, user("A", " ", "0612345678")))
        assertEquals(listOf(ConsentFieldType.PHONE), routed(9, user("A", "B", "")))
        assertEquals(listOf(ConsentFieldType.NONE), routed(9, user("A", "B", "0612345678")))
        assertEquals(listOf(ConsentFieldType.NONE), routed(9, null))
    }

    @Test
    fun aMissingNotificationSettingCountsAsEnabled() {
        // A null enabled flag reads as true, and an explicit false stays false.
        assertEquals(listOf(true), routed(0, NotificationSettings(null, null)))
        assertEquals(listOf(false), routed(0, NotificationSettings("ch", false)))
    }
}

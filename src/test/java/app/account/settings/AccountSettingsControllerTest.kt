/*
 * Builds the account page's rows through AccountSettingsController and reads them back by
 * position. Item 0 is the header, a VariantItem for a logged-in buyer and a ChoiceItem for a
 * guest, and every item after it is read as a SettingItem. The summary counts, the buyer and the
 * version flag are set through separate calls, and the row list follows the latest of them.
 */
package app.account.settings

import app.account.AccountFragmentAction
import app.account.AccountSettingsController
import app.ui.items.ChoiceItem
import com.brasario.models.common.user.User
import account.UserStatus
import nl.brasario.auctionplatform.features.account.model.Setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import summaries.AccountSummary
import ui.items.SettingItem
import ui.items.VariantItem

@RunWith(RobolectricTestRunner::class)
class AccountSettingsControllerTest {

    /**
     * One logged-in user shared by both tests.
     */
    private val user = User("c1", "a@b.nl", "Ann", "Bos", UserStatus.ACTIVE, "0612345678", null)

    /**
     * Casts every item from index from to the end. Any item that isn't a SettingItem throws a
     * ClassCastException and fails the test.
     */
    private fun settings(controller: AccountSettingsController, from: Int) =
        (from until controller.itemCount).map { (controller.getItem(it) as SettingItem).setting }

    @Test
    fun loggedInRowsShowTheHeaderAndTheSummaryCounts() {
        val controller = AccountSettingsController(null, null)
        // Worked example: three bid ids give the BIDS row a count of 3, and the 2 here shows up as
        // the INBOX row's count.
        controller.setList(AccountSummary(listOf("b1", "b2", "b3"), false, 0, 2, 0))
        controller.setBuyer(user)

        assertTrue(controller.getItem(0) is VariantItem)
        val rows = settings(controller, 1)
        // No play-and-win code and no gamification: those two rows are left out.
        assertEquals(
            listOf(Setting.Type.BIDS, Setting.Type.ORDERS, Setting.Type.AUCTIONS_WITH_ALARM, Setting.Type.FAVORITES,
                Setting.Type.RECENTLY_VIEWED, Setting.Type.INBOX, Setting.Type.PROFILE, Setting.Type.LANGUAGE_AND_REGION,
                Setting.Type.CUSTOMER_SERVICE, Setting.Type.PRIVACY_AND_TERMS, Setting.Type.LOGOUT),
            rows.map { it.type })
        // rows[0] is BIDS, so its count is the size of the bid id list.
        assertEquals(3, rows[0].notificationCount)
        // An unverified summary tints the bids badge with the first colour.
        assertEquals(2131100623, rows[0].notificationBadgeTint)
        // Zero counts give no badge.
        assertNull(rows[1].notificationCount)
        // rows[5] is INBOX in the order asserted above.
        assertEquals(2, rows[5].notificationCount)

        // Turning the version flag on adds the ACHIEVEMENT row.
        controller.setVersion(true)
        assertTrue(Setting.Type.ACHIEVEMENT in settings(controller, 1).map { it.type })
    }

    @Test
    fun loggingOutPutsTheLoginButtonsInPlaceOfTheHeaderAndDropsTheAccountOnlyRows() {
        val controller = AccountSettingsController(null, AccountFragmentAction(null, 0))
        controller.setBuyer(user)
        // Setting a buyer and then null tests the move from logged in to logged out, not only the
        // starting state.
        controller.setBuyer(null)

        assertTrue(controller.getItem(0) is ChoiceItem)
        // The guest row order differs from the logged-in one: INBOX comes first and PROFILE stays.
        assertEquals(
            listOf(Setting.Type.INBOX, Setting.Type.AUCTIONS_WITH_ALARM, Setting.Type.RECENTLY_VIEWED, Setting.Type.PROFILE,
                Setting.Type.LANGUAGE_AND_REGION, Setting.Type.CUSTOMER_SERVICE, Setting.Type.PRIVACY_AND_TERMS),
            settings(controller, 1).map { it.type })
    }
}

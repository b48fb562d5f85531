/*
 * UpdateIntents.intentFor picks a pending intent for an UpdateOptions value. The assertions show
 * these outcomes: a type with a primary intent gets that primary; a type without one gets its
 * fallback only when the options allow it; an unknown type gets null. When the second number is
 * above the third, nothing is returned even with fallbacks set.
 */
package app.ui2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which pending intent an app update of a given type starts, and when a fallback may stand in. */
@RunWith(RobolectricTestRunner::class)
class UpdateIntentsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Equal intents with the same request code give back the same PendingIntent, so distinct codes
     * and actions keep the three intents apart for assertSame.
     */
    private fun intent(code: Int): PendingIntent =
        PendingIntent.getActivity(context, code, Intent("update$code"), PendingIntent.FLAG_IMMUTABLE)

    @Test
    fun primaryFirstThenFallbackOnlyWhenAllowedAndDue() {
        val flexible = intent(1)
        val immediateFallback = intent(2)
        val flexibleFallback = intent(3)
        // The fifth argument is null, so type 0 has no primary and can only reach its fallback.
        val due = UpdateIntents(0, 100L, 200L, flexible, null, flexibleFallback, immediateFallback)

        assertSame(flexible, due.intentFor(UpdateOptions(1, true)))
        assertSame(immediateFallback, due.intentFor(UpdateOptions(0, true)))
        assertNull(due.intentFor(UpdateOptions(0, false)))
        assertNull(due.intentFor(UpdateOptions(2, true)))

        // 300 is above 200, and this case returns null although fallbacks are set.
        val notYetDue = UpdateIntents(0, 300L, 200L, null, null, flexibleFallback, immediateFallback)
        assertNull(notYetDue.intentFor(UpdateOptions(1, true)))
    }
}

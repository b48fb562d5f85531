/*
 * Checks how UiUtils.parsePushAction reads a WorkInputData map, and how UiUtils.resolveText and
 * Price.asString produce display text. The map mixes value types, and the results show that a
 * value of a type other than the one read gives the default instead of being converted. The second
 * test runs with the nl-rNL qualifier, so amounts use a comma as decimal separator. The no-break
 * space in the formatted amount is replaced by a plain space before comparing.
 */
package app.ui2

import androidx.test.core.app.ApplicationProvider
import app.price.asString
import app.ui.resource.AppResource
import app.ui.resource.HtmlResource
import app.work.WorkInputData
import com.brasario.models.auction.Price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class UiUtilsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun pushActionJobKeepsItsBackOffFloorAndOnlyTypedValues() {
        val job = UiUtils.parsePushAction(
            WorkInputData(
                mapOf(
                    "action" to "sync", "extras" to """{"a":1}""", "component" to "push",
                    "min_delay" to 5, "initial_backoff" to 10L, "network_required" to "true",
                    "conflict_strategy" to 2, "rate_limit_ids" to """["x","y"]""",
                )
            )
        )
        assertEquals("sync", job.action)
        // An Int delay is not a Long and counts as none; a short back-off is raised to 30 s.
        assertEquals(0L, job.minDelayMs)
        assertEquals(30000L, job.initialBackOffMs)
        // Only a Boolean true asks for the network.
        assertFalse(job.networkRequired)
        // An Int is the type read here, so the value comes through unchanged.
        assertEquals(2, job.conflictStrategy)
        // rate_limit_ids is a JSON array held in a string, and it comes back as a list.
        assertEquals(listOf("x", "y"), job.rateLimitIds)
        // extras is a JSON object held in a string, and it is parsed into a map.
        assertTrue(job.extras.map.containsKey("a"))
    }

    @Test
    @Config(qualifiers = "nl-rNL")
    fun textsAndPricesResolveForTheScreen() {
        // The HTML is rendered, so only the text remains without its tags.
        assertEquals("Bold", UiUtils.resolveText(HtmlResource("<b>Bold</b>"), context).toString())
        assertEquals(
            context.getString(android.R.string.ok),
            UiUtils.resolveText(AppResource(android.R.string.ok), context).toString()
        )
        // Whole amounts show without cents.
        assertEquals("€ 12", Price(12).asString(context).replace('\u00a0', ' '))
        assertEquals("€ 12,50", Price(12.5).asString(context).replace('\u00a0', ' '))
    }
}

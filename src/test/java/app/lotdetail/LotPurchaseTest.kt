/*
 * Builds the checkout holder J1_2 around a checkout API whose payment-link call records the order
 * id and answers with a given link. The test expects a UrlSuccess carrying the link when the API
 * answers with one. When the API answers with null, load gives the shared Failure.INSTANCE.
 */
package app.lotdetail

import app.handlers.MultiTypeHandler
import app.messaging.TaggedHolder
import app.result.Failure
import app.result.UrlSuccess
import com.brasario.models.common.api.HammerObjectResponse
import com.google.android.gms.internal.measurement.J1_2
import crash.CrashReporter
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.checkout.CheckoutApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A won lot's purchase: the order's payment link through the checkout holder, as the view-model component builds it. */
class LotPurchaseTest {
    private val asked = mutableListOf<String>()

    /**
     * Each call makes a new holder whose API gives every order the same link; null stands for an
     * answer without one.
     */
    private fun holder(link: String?) = J1_2(TaggedHolder(13, MultiTypeHandler(14, object : CheckoutApiService {
        override suspend fun getPaymentLink(orderId: String): HammerObjectResponse<String> {
            asked += orderId
            return HammerObjectResponse(link)
        }
    })), CrashReporter())

    @Test
    fun theOrdersPaymentLinkOrAFailureWithoutOne() = runBlocking {
        assertEquals("https://pay.example/o-7", (holder("https://pay.example/o-7").n("o-7") as UrlSuccess).url)
        // Checked before the second holder runs, because both holders append to the same list.
        assertEquals(listOf("o-7"), asked)
        assertSame(Failure.INSTANCE, holder(null).load("o-8"))
    }
}

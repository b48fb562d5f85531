/*
 * Reads a user, a product and a date of birth from JSON strings with a plain Moshi instance or
 * with the date adapter, then checks what each model derives. The user helper varies only status
 * and phone to exercise getProfileStatus. The product test covers renamed keys and a missing
 * required field. The date test uses a reporter that keeps every throwable it receives.
 */
package com.brasario.models.common

import account.ConsentSet
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.adapter.DateOfBirthAdapter
import com.brasario.models.common.user.User
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import crash.CrashReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.util.Calendar

/** Models as the server sends them, read by their generated adapters, and the rules they carry. */
class ModelJsonTest {
    private val moshi = Moshi.Builder().build()

    /**
     * Only status and phone vary; the other fields stay fixed, and one of them is sent as null.
     */
    private fun user(status: String, phone: String) = moshi.adapter(User::class.java).fromJson(
        """{"customerId":"c1","email":"a@b.nl","firstName":"Ann","lastName":"Bee","status":"$status",
        |"phoneNumber":"$phone","gigyaUID":null}""".trimMargin()
    )!!

    @Test
    fun profileStatusPutsAnIncompleteProfileBeforeVerification() {
        // An ACTIVE user with a phone number counts as a complete profile.
        assertEquals(ConsentSet.COMPLETE_PROFILE, user("ACTIVE", "0612345678").getProfileStatus())
        assertEquals(ConsentSet.UNVERIFIED, user("UNVERIFIED", "0612345678").getProfileStatus())
        // The same UNVERIFIED status with an empty phone gives INCOMPLETE_PROFILE, so the missing
        // phone takes precedence over verification.
        assertEquals(ConsentSet.INCOMPLETE_PROFILE, user("UNVERIFIED", "").getProfileStatus())
    }

    @Test
    fun productTakesRenamedKeysAndNeedsItsTitle() {
        val adapter = moshi.adapter(Product::class.java)
        val product = adapter.fromJson(
            """{"erpProductId":"E1","productId":"P1","title":"Lamp","abstract":"Short","tag1":"New","pros":["a"]}"""
        )!!
        // The JSON key abstract lands in abstractText and tag1 in primaryTag, and writing uses
        // abstract again.
        assertEquals("Short", product.abstractText)
        assertEquals("New", product.primaryTag)
        assertEquals(listOf("a"), product.pros)
        assertTrue(adapter.toJson(product).contains("\"abstract\":\"Short\""))
        try {
            // Without a title the read fails with a JsonDataException whose message names the
            // field.
            adapter.fromJson("""{"erpProductId":"E1","productId":"P1"}""")
            fail("a product without a title must be refused")
        } catch (expected: JsonDataException) {
            assertTrue(expected.message!!.contains("title"))
        }
    }

    @Test
    fun dateOfBirthReadsDaysAndReportsWhatItCannotRead() {
        val reported = mutableListOf<Throwable>()
        // The reporter is overridden to collect every report in a list.
        val adapter = DateOfBirthAdapter(object : CrashReporter() {
            override fun report(throwable: Throwable) {
                reported.add(throwable)
            }
        })
        // Reads year-month-day text into a Date and checks its fields in the default calendar.
        val date = Calendar.getInstance().apply { time = adapter.fromJson("1990-02-01")!! }
        assertEquals(1990, date.get(Calendar.YEAR))
        assertEquals(Calendar.FEBRUARY, date.get(Calendar.MONTH))
        assertEquals(1, date.get(Calendar.DAY_OF_MONTH))
        assertEquals("1990-02-01", adapter.toJson(date.time))
        // Empty text reads as null and is not reported.
        assertNull(adapter.fromJson(""))
        assertTrue(reported.isEmpty())
        // Text in any other form also gives null, but this time exactly one report is made.
        assertNull(adapter.fromJson("first of May"))
        assertEquals(1, reported.size)
    }
}

/*
 * Exercises TaggedHolder as built from different arguments. The tests cover four uses:
 * notification parameters read from a Bundle, localized notification text from string resources, a
 * consent string that parses and prints back, and a cache file name made from a URL. Each test
 * builds its own holder, and Robolectric supplies the Bundle and the app resources.
 */
package app.messaging

import android.os.Bundle
import app.measurement.MeasurementConsentType
import measurement.ConsentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.airbnb.lottie.network.FileExtension

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    @Test
    fun notificationParamsFallBackToTheLongKeys() {
        // The title is stored only under the long gcm.notification. key, yet the lookup with the
        // short gcm.n. key finds it.
        val params = TaggedHolder(Bundle().apply {
            putString("gcm.notification.title", "Hi")
            putString("gcm.n.e", "1")
            putString("gcm.n.count", "x")
            putString("google.c.a.c_id", "7")
            putString("from", "me")
        })
        assertEquals("Hi", params.getRawParam("gcm.n.title"))
        // "1" reads as true and a missing key as false. "x" is not a number, so getInteger gives
        // null instead of throwing.
        assertTrue(params.getBoolean("gcm.n.e"))
        assertFalse(params.getBoolean("gcm.n.missing"))
        assertNull(params.getInteger("gcm.n.count"))
        // Only the two keys without a gcm. prefix are left in the returned bundle.
        assertEquals(setOf("google.c.a.c_id", "from"), params.removeIgnoredKeys().keySet())
        assertTrue(TaggedHolder.hasEmbeddedFlag(Bundle().apply { putString("gcm.notification.e", "1") }))
    }

    @Test
    fun localizedNotificationTextUsesTheStringResourceAndItsArguments() {
        val resources = RuntimeEnvironment.getApplication().resources
        val pkg = RuntimeEnvironment.getApplication().packageName
        val params = TaggedHolder(Bundle().apply {
            putString("body_loc_key", "delete_account_deleted_text")
            // The arguments are a JSON array, and its single element fills the resource's
            // placeholder.
            putString("body_loc_args", "[\"a@b.nl\"]")
            // A key with no matching string resource gives null rather than the key itself.
            putString("title_loc_key", "no_such_string")
        })
        assertEquals("The account of a@b.nl has been deleted.", params.getLocalizedString(resources, pkg, "body"))
        assertNull(params.getLocalizedString(resources, pkg, "title"))
    }

    @Test
    fun consentStringsRoundTripAndUnknownOnesGiveNoConsent() {
        // After two consent codes are set, the printed form has five characters, and parsing it
        // prints the same string again.
        val holder = TaggedHolder(21)
        holder.setConsentFromCode(MeasurementConsentType.AD_STORAGE, -20)
        holder.setConsentFromCode(MeasurementConsentType.ANALYTICS_STORAGE, -30)
        val text = holder.toString()
        assertEquals(5, text.length)
        assertEquals(text, TaggedHolder.parseConsentString(text).toString())
        // The parsed result prints as 1 followed by four copies of UNSET's code, so characters the
        // parser does not know end up unset.
        assertEquals("1" + ConsentState.UNSET.code.toString().repeat(4), TaggedHolder.parseConsentString("0xyz").toString())
    }

    @Test
    fun longUrlsGetAHashedCacheName() {
        // Only the URL's letters and digits are kept after the lottie_cache_ prefix, and the true
        // flag puts .temp before the extension.
        val short = TaggedHolder.cacheFileName("https://x.nl/a.json", FileExtension.JSON, true)
        assertEquals("lottie_cache_httpsxnlajson.temp.json", short)
        val long = TaggedHolder.cacheFileName("https://x.nl/" + "a".repeat(300), FileExtension.ZIP, false)
        // A 313-character URL instead gets a 32-character hashed part, so the name is 13 + 32 + 4
        // = 49 characters long.
        assertEquals("lottie_cache_".length + 32 + ".zip".length, long.length)
    }
}

/*
 * Reads and writes profile models through the helpers read and write, which pass Okio buffers
 * through y_2 and E_2 and call moshi.a with the type. Dates are plain epoch-millisecond numbers
 * here. The tests cover absent and unknown fields, required fields, and the upper-case keys used
 * for subscriptions.
 */
package com.brasario.models.user.profile

import M9.E_2
import M9.M_2
import M9.y_2
import com.brasario.models.user.profile.api.ProfileSettingsResponse
import com.brasario.models.user.profile.api.SendResetPasswordRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import push.EndpointId
import java.util.Date

/** Profile settings as the server sends them, read and written by the generated adapters. */
class ProfileJsonTest {
    /**
     * The Date adapter reads numbers as epoch milliseconds and writes a JSON null for a null date.
     */
    private val moshi = M_2(
        Moshi.Builder().add(Date::class.java, object : JsonAdapter<Date>() {
            override fun fromJson(reader: JsonReader) = Date(reader.nextLong())
            override fun toJson(writer: JsonWriter, value: Date?) {
                writer.value(value?.time)
            }
        }).build()
    )

    /**
     * Puts the JSON text into an Okio buffer, reads it through y_2 and returns the decoded value.
     */
    private fun <T> read(type: Class<T>, json: String): T =
        moshi.a(type).fromJson(y_2(JsonReader.of(Buffer().writeUtf8(json))))

    /**
     * Writes the value into a fresh buffer through E_2 and returns the text that was written.
     */
    private fun <T> write(type: Class<T>, value: T): String {
        val buffer = Buffer()
        moshi.a(type).toJson(E_2(JsonWriter.of(buffer)), value)
        return buffer.readUtf8()
    }

    @Test
    fun settingsKeepAbsentSectionsNullAndKeyPushSubscriptionsByEndpoint() {
        // The unknown key is skipped without error, and profile is an explicit null.
        val settings = read(
            ProfileSettingsResponse::class.java,
            """{"unknown":[1,2],"profile":null,"subscriptions":{"NEWSLETTER":[{"messageType":"WEEKLY",
            |"title":"Weekly","availableChannels":["MAIL"],"subscribedChannels":[],"pendingConfirmation":false}]},
            |"pushNotificationSubscriptions":{"OVERBID":{"title":"Outbid","description":"d","enabled":true}}}""".trimMargin()
        )
        assertNull(settings.profile)
        // address is missing from the JSON altogether and still reads as null.
        assertNull(settings.address)
        assertEquals("WEEKLY", settings.subscriptions!!.newsletter!!.single().messageType)
        // Inside subscriptions the system list is absent and stays null, while newsletter is read.
        assertNull(settings.subscriptions!!.system)
        // Push subscriptions are keyed by EndpointId: the JSON key OVERBID maps to that enum
        // value.
        assertTrue(settings.pushNotificationSubscriptions.getValue(EndpointId.OVERBID).enabled)
    }

    @Test
    fun missingOrNullRequiredFieldsAreRefusedByName() {
        try {
            // pushNotificationSubscriptions is missing here, so the read fails and the message
            // names that field.
            read(ProfileSettingsResponse::class.java, """{"profile":null}""")
            fail()
        } catch (e: JsonDataException) {
            assertTrue(e.message!!.contains("pushNotificationSubscriptions"))
        }
        try {
            // An explicit null for a required field is refused in the same way as a missing one.
            read(SendResetPasswordRequest::class.java, """{"email":null}""")
            fail()
        } catch (e: JsonDataException) {
            assertTrue(e.message!!.contains("email"))
        }
    }

    @Test
    fun subscriptionsAreWrittenUnderTheServersUpperCaseKeys() {
        val subscriptions = ProfileSettingsResponse.Subscriptions(null, emptyList())
        val json = write(ProfileSettingsResponse.Subscriptions::class.java, subscriptions)
        // The null newsletter list is left out of the output, and system is written under the key
        // SYSTEM.
        assertEquals("""{"SYSTEM":[]}""", json)
        // Reading the written text gives back an equal value.
        assertEquals(subscriptions, read(ProfileSettingsResponse.Subscriptions::class.java, json))
    }
}

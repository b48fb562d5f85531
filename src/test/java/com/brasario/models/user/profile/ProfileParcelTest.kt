/*
 * Writes a user profile and an anonymous profile into a Parcel and reads them back through their
 * CREATOR objects. roundTrip rewinds the parcel between writing and reading. It also checks that
 * reading consumed exactly the bytes that were written, so a field written but never read, or read
 * twice, fails the test.
 */
package com.brasario.models.user.profile

import android.os.Parcel
import android.os.Parcelable
import com.brasario.models.common.address.Address
import com.brasario.models.common.address.Country
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.Gender

@RunWith(RobolectricTestRunner::class)
class ProfileParcelTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the start; without this the creator would read from past the written data.
        parcel.setDataPosition(0)
        // After reading, the position must equal the data size, meaning every written byte was
        // consumed.
        return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
    }

    private val address = Address("Dorpsstraat", "12a", "Utrecht", "3511 AB", Country("Nederland", "NL", "NLD"))
    /**
     * Shared by both profile kinds in these tests.
     */
    private val push = PushNotificationSubscriptions(true, false, true, false, true)

    @Test
    fun aUserProfileSurvivesAParcelThroughItsCreator() {
        val profile = UserProfile(
            "Anna", "de Vries", Gender.FEMALE, Date(631152000000L), "anna@example.org", "0612345678",
            address, NewsletterSubscriptions(false, true, false, true, true), push
        )
        assertEquals(profile, roundTrip(profile, UserProfile.CREATOR))
    }

    @Test
    fun aMissingGenderBirthDateAndPhoneComeBackAsNull() {
        val profile = UserProfile(
            "Bram", "Jansen", null, null, "bram@example.org", null,
            address, NewsletterSubscriptions(true, false, false, false, false), push
        )
        // Null gender, birth date and phone must come back as null rather than as a default value.
        val back = roundTrip(profile, UserProfile.CREATOR)
        assertNull(back.gender)
        assertNull(back.birthDate)
        assertEquals(profile, back)
    }

    @Test
    fun anAnonymousProfileKeepsItsPushSubscriptions() {
        // The anonymous profile carries only its push subscriptions, and they must survive the
        // trip.
        val anonymous = AnonymousProfile(push)
        assertEquals(anonymous, roundTrip(anonymous, AnonymousProfile.CREATOR))
    }
}

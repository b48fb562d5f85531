/*
 * Checks that ContactInfoPhoneNumberExistSheetArgs.fromBundle builds its arguments from three
 * string keys and throws IllegalArgumentException when one is missing or null. It also checks that
 * PersonalInfo reads back equal from a Parcel, with and without gender and date.
 */
package contactinfo

import android.os.Bundle
import android.os.Parcel
import com.brasario.models.user.profile.personalinfo.PersonalInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.Gender
import java.util.Date

/** Navigation arguments and parcelled profile data of the contact info and personal info screens. */
@RunWith(RobolectricTestRunner::class)
class ContactInfoArgsTest {
    /**
     * putString keeps a key even when its value is null, so the third case has maskedEmail present
     * but null. In the second case phoneNumber is absent altogether; both must throw.
     */
    private fun bundle(vararg pairs: Pair<String, String?>) =
        Bundle().apply { pairs.forEach { putString(it.first, it.second) } }

    @Test
    fun phoneNumberExistSheetArgsNeedAllThreeValues() {
        val args = ContactInfoPhoneNumberExistSheetArgs.fromBundle(
            bundle("phoneNumber" to "0612", "maskedEmail" to "a***@b.nl", "tokenizedEmail" to "tok")
        )
        assertEquals(ContactInfoPhoneNumberExistSheetArgs("0612", "a***@b.nl", "tok"), args)
        assertThrows(IllegalArgumentException::class.java) {
            ContactInfoPhoneNumberExistSheetArgs.fromBundle(bundle("maskedEmail" to "m", "tokenizedEmail" to "t"))
        }
        assertThrows(IllegalArgumentException::class.java) {
            ContactInfoPhoneNumberExistSheetArgs.fromBundle(
                bundle("phoneNumber" to "0612", "maskedEmail" to null, "tokenizedEmail" to "t")
            )
        }
    }

    @Test
    fun personalInfoSurvivesAParcelWithAndWithoutGender() {
        for (info in listOf(
            PersonalInfo("Anna", "Jansen", Gender.FEMALE, Date(0)),
            PersonalInfo("Piet", "Smit", null, null),
        )) {
            val parcel = Parcel.obtain()
            info.writeToParcel(parcel, 0)
            // Rewinds the parcel to its start; without this, createFromParcel would read from
            // where the write ended.
            parcel.setDataPosition(0)
            assertEquals(info, PersonalInfo.CREATOR.createFromParcel(parcel))
            // Returns the parcel to the platform's pool once its check is done.
            parcel.recycle()
        }
    }
}

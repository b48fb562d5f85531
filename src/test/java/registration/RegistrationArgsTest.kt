/*
 * Checks the generated registration arguments and the name validators. A missing or null mail
 * address is rejected, names shorter than three characters get an error resource, and null is
 * treated like an empty name.
 */
package registration

import android.os.Bundle
import app.ui.resource.AppResource
import nl.brasario.auctionplatform.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationArgsTest {
    @Test
    fun mailAddressIsRequiredAndNonNull() {
        val args = RegistrationFragmentArgs.fromBundle(Bundle().apply { putString("mailAddress", "a@b.nl") })
        assertEquals("a@b.nl", args.mailAddress)
        // An absent key and a key holding null both throw IllegalArgumentException, because the
        // argument is non-null.
        assertThrows(IllegalArgumentException::class.java) { RegistrationFragmentArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) {
            RegistrationFragmentArgs.fromBundle(Bundle().apply { putString("mailAddress", null) })
        }
    }

    @Test
    fun nameFieldsNeedThreeCharactersAndNullCountsAsEmpty() {
        // Two characters fail and three pass; the validator returns null when there is no error.
        assertEquals(R.string.error_field_too_short, (FieldValidator.minLengthValidator.invoke("ab") as AppResource).resId)
        assertNull(FieldValidator.minLengthValidator.invoke("abc"))
        assertEquals(R.string.error_second_field_too_short, (FieldValidator.secondMinLengthValidator.invoke(null) as AppResource).resId)
    }
}

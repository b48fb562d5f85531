package registration

import android.os.Bundle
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
        assertThrows(IllegalArgumentException::class.java) { RegistrationFragmentArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) {
            RegistrationFragmentArgs.fromBundle(Bundle().apply { putString("mailAddress", null) })
        }
    }
}

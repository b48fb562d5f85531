/*
 * Reads navigation argument classes from bundles to fix their defaults and required keys.
 * PhoneVerifyFragmentArgs treats every key as optional: an empty bundle gives a null phone number,
 * only performProfileCompletedCheckBeforeVerification is true, and a partly filled bundle equals
 * the constructed args with the given values in place. RegistrationMagicLinkFragmentArgs rejects a
 * bundle whose mailAddress is absent or null, and defaults showLoginButton to true.
 */
package app.phoneverify.ui

import android.os.Bundle
import app.registration.magiclink.RegistrationMagicLinkFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationArgsTest {
    @Test
    fun phoneVerifyArgsFallBackToTheirDefaultsWhenKeysAreAbsent() {
        val args = PhoneVerifyFragmentArgs.fromBundle(Bundle())
        assertNull(args.phoneNumber)
        assertFalse(args.requestVerificationCode)
        assertTrue(args.performProfileCompletedCheckBeforeVerification)
        assertFalse(args.fromChangeNumber)
        assertFalse(args.fromResendCode)

        val given = PhoneVerifyFragmentArgs.fromBundle(Bundle().apply {
            putString("phoneNumber", "+31612345678")
            putBoolean("performProfileCompletedCheckBeforeVerification", false)
            putBoolean("fromResendCode", true)
        })
        // assertEquals can pass here only if the args class compares by value; keys that were not
        // put keep the defaults checked above.
        assertEquals(PhoneVerifyFragmentArgs("+31612345678", false, false, false, true), given)
    }

    @Test
    fun magicLinkArgsRequireBothAddressesAndDefaultTheLoginButtonToShown() {
        assertThrows(IllegalArgumentException::class.java) {
            RegistrationMagicLinkFragmentArgs.fromBundle(Bundle().apply { putString("tokenizedEmail", "t") })
        }
        assertThrows(IllegalArgumentException::class.java) {
            RegistrationMagicLinkFragmentArgs.fromBundle(Bundle().apply {
                // A key that is present but holds null is rejected like an absent one, so the
                // check is on the value and not only on the key.
                putString("mailAddress", null)
                putString("tokenizedEmail", "t")
            })
        }
        val args = RegistrationMagicLinkFragmentArgs.fromBundle(Bundle().apply {
            putString("mailAddress", "a@b.nl")
            putString("tokenizedEmail", "t")
        })
        // showLoginButton was not put, so its default of true applies.
        assertTrue(args.showLoginButton)
    }
}

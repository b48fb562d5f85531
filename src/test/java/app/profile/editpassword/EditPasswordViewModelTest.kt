/*
 * Tests EditPasswordViewModel with a null first argument and a fresh LoadingState, changing its
 * fields directly and reading its LiveData. An observer on validity records each value: it is true
 * whenever either field has text. Changing the old password clears a set oldPasswordError.
 * validatePasswords sets an error and a false ActionWrapper until the old password is filled and
 * newPasswordValid is true.
 */
package app.profile.editpassword

import app.observer.ActionWrapper
import app.progress.LoadingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The edit-password form: it can be sent once either field has text, and a new old password clears its error. */
@RunWith(RobolectricTestRunner::class)
class EditPasswordViewModelTest {
    @Test
    fun validityFollowsBothFields() {
        val model = EditPasswordViewModel(null, LoadingState())
        val seen = mutableListOf<Any?>()
        // observeForever needs no lifecycle owner, so every value emitted after each field change
        // is recorded.
        model.validity.observeForever { seen += it }
        model.oldPassword.k("")
        model.newPassword.k("new-secret")
        model.newPassword.k("")
        model.oldPassword.k("old")
        // Traced: an empty old and new password give false; new "new-secret" gives true; clearing
        // the new password gives false; old "old" gives true.
        assertEquals(listOf(false, true, false, true), seen)
    }

    @Test
    fun editingTheOldPasswordClearsItsError() {
        val model = EditPasswordViewModel(null, LoadingState())
        model.oldPasswordError.k("wrong password")
        model.oldPassword.k("another")
        // Only a change to the old password is made here, and that alone removes the earlier
        // error.
        assertNull(model.oldPasswordError.d())
    }

    @Test
    fun checkingTheFormNeedsTheOldPasswordAndAValidNewOne() {
        val model = EditPasswordViewModel(null, LoadingState())
        // Both fields are empty, so the check fails and sets an error on the old password.
        model.validatePasswords()
        assertNotNull(model.oldPasswordError.d())
        assertEquals(false, (model.passwordsValid.d() as ActionWrapper<*>).content)
        model.oldPassword.k("old")
        // The flag is set directly, since no new-password input runs in this test.
        model.newPasswordValid = true
        model.validatePasswords()
        assertEquals(true, (model.passwordsValid.d() as ActionWrapper<*>).content)
    }
}

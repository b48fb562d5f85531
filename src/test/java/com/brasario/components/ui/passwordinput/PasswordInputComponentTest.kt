/*
 * Checks PasswordInputComponent's verdicts and rule display for passwords typed into its field.
 * Each text is set and the main looper idled, so the listener has fired and the views are updated
 * before they are read. A valid password hides the error and the rule rows; an invalid one shows
 * them in the status colours.
 */
package com.brasario.components.ui.passwordinput

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import com.brasario.components.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The password field: typing tells the screen's listener the verdict, and the rule rows show what is still missing. */
@RunWith(RobolectricTestRunner::class)
class PasswordInputComponentTest {
    @Test
    fun typedPasswordIsJudgedByItsLengthAndItsThreeRequirements() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val input = PasswordInputComponent(activity, null)
        activity.setContentView(input)
        val verdicts = mutableListOf<Pair<Boolean, String>>()
        // Records each verdict with the password it judged, so verdicts.last() shows the newest
        // check.
        input.setValidationListener { valid, password -> verdicts += valid to password }

        fun type(text: String) {
            input.binding.editText.setText(text)
            shadowOf(Looper.getMainLooper()).idle()
        }
        type("abcdefg1")
        // Missing a capital: refused, the error and the rows show, the capital row unticked.
        assertEquals(false to "abcdefg1", verdicts.last())
        assertEquals(View.VISIBLE, input.binding.heading.visibility)
        assertEquals(activity.getColor(R.color.statusErrorText), input.binding.heading.currentTextColor)
        // Eight characters meet the length rule, so the title row is in the success colour while
        // the capital is still missing.
        assertEquals(activity.getColor(R.color.statusSuccessText), input.binding.title.currentTextColor)
        assertEquals(activity.getString(R.string.password_requirements_unmet), input.binding.inputLayout.error)

        type("Abcdef1")
        assertEquals(false, verdicts.last().first)
        // At seven characters the title row turns to the error colour, which shows that row tracks
        // length.
        assertEquals(activity.getColor(R.color.statusErrorText), input.binding.title.currentTextColor)

        type("Abcdefg1")
        assertEquals(true to "Abcdefg1", verdicts.last())
        assertEquals(View.GONE, input.binding.heading.visibility)
        assertEquals(null, input.binding.inputLayout.error)
        assertEquals("Abcdefg1", input.getPassword())

        // Setting a value from code is judged like typing, so clearing the field reports false.
        input.setPassword("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, verdicts.last().first)
        assertEquals("", input.binding.editText.text.toString())
    }
}

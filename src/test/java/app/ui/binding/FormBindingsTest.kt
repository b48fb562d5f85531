/*
 * Binds the generated bindings of three screens to their view models and checks that LiveData
 * changes show on the views once the main looper runs. The forgot-password test inflates the real
 * sheet and finds its views by the tags binding_1 to binding_5. The two magic-link tests build
 * their roots by hand: they tag the views the binding reads and give ids to the other views it
 * expects. Each test sets lifecycleOwner before the view model, because data binding doesn't
 * observe LiveData without an owner. invalidateAll queues a first full bind, and idle() runs it.
 */
package app.ui.binding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.widget.ProgressBar
import android.widget.Space
import androidx.lifecycle.SavedStateHandle
import login.LoginMagicLinkViewModel
import app.forgotpassword.ForgotPasswordViewModel
import app.registration.magiclink.RegistrationMagicLinkViewModel
import app.ui.resource.AppResource
import com.brasario.components.ui.toolbar.HammerLogoToolbar
import com.google.android.material.textfield.TextInputEditText
import navigation.Navigator
import nl.brasario.auctionplatform.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The forgot-password form and the registration and login magic-link screens bound to their view models. */
@RunWith(RobolectricTestRunner::class)
class FormBindingsTest {
    /**
     * The started activity is the lifecycle owner of every binding and the source of the expected
     * strings.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Material views such as TextInputLayout and the toolbar check for a Material theme when they
     * are created, so every view here is made through this wrapper.
     */
    private val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)

    /**
     * Runs all queued main-thread work, which is where pending rebinds and LiveData updates reach
     * the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The tag follows the binding_N form that the binding reads, as in the inflated sheet.
     */
    private fun <T : View> T.tagged(index: Int) = apply { tag = "binding_$index" }
    private fun <T : View> T.withId(value: Int) = apply { id = value }

    @Test
    fun forgotPasswordFormFollowsItsEmailLoadingAndSentStates() {
        // The real sheet, whose e-mail field sits in a styled TextInputLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.sheet_forgot_password, null)
        // Destructuring keeps the tag order: container, input, submit, progress, footer.
        val (container, input, submit, progress, footer) = (1..5).map { root.findViewWithTag<View>("binding_$it") }
        val viewModel = ForgotPasswordViewModel(null, null, null, Navigator())
        val binding = DetailFormBinding(root)
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.invalidateAll()
        idle()
        // With no e-mail typed the button is shown but disabled, the form is visible and the
        // footer is hidden.
        assertFalse(submit.isEnabled)
        assertEquals(View.VISIBLE, submit.visibility)
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(View.GONE, footer.visibility)

        // What is typed goes into the view model, whose valid address enables the button.
        (input as TextInputEditText).setText("ann@example.nl")
        idle()
        // The typed text reaching emailInput shows that the field is bound both ways.
        assertEquals("ann@example.nl", viewModel.emailInput.value)
        assertTrue(submit.isEnabled)

        // While loading, the progress bar takes the button's place.
        viewModel.loadingState.value = true
        idle()
        assertEquals(View.GONE, submit.visibility)
        assertEquals(View.VISIBLE, progress.visibility)

        viewModel.loadingState.value = false
        // With loading off and submitEnabled true, the binding hides the form container and shows
        // the footer.
        viewModel.submitEnabled.value = true
        idle()
        assertEquals(View.GONE, container.visibility)
        assertEquals(View.VISIBLE, footer.visibility)
    }

    @Test
    fun magicLinkScreenShowsTheSmsStatus() {
        val message = TextView(context).tagged(1)
        // The tag names the layout this binding expects at its root.
        val root = CoordinatorLayout(context).apply { tag = "layout/fragment_registration_magic_link_0" }
        root.addView(message)
        // Each id gets a view of the type the binding expects at it. The toolbar is built from an
        // empty attribute set.
        listOf(2131363252 to HammerLogoToolbar(context, Robolectric.buildAttributeSet().build()), 2131363378 to TextView(context), 2131362689 to ImageView(context),
            2131362312 to ImageView(context), 2131363322 to TextView(context), 2131363282 to TextView(context), 2131362602 to Group(context),
            2131363132 to Space(context), 2131363329 to TextView(context), 2131363330 to TextView(context), 2131363304 to TextView(context),
            2131363286 to TextView(context), 2131363293 to TextView(context), 2131363131 to Space(context))
            .forEach { (id, view) -> root.addView(view.withId(id)) }

        val viewModel = RegistrationMagicLinkViewModel(null, null, Navigator())
        val binding = GroupToolbarBinding(root)
        binding.lifecycleOwner = activity
        binding.setViewModel(viewModel)
        // An AppResource that holds a string id and a format argument must show as the formatted
        // text.
        viewModel.events.value = AppResource(R.string.magiclink_sendSmsSuccess, "ann@example.nl")
        idle()
        // The expected text is formatted from the same resource and argument, so the check doesn't
        // depend on the wording.
        assertEquals(activity.getString(R.string.magiclink_sendSmsSuccess, "ann@example.nl"), message.text.toString())
    }

    @Test
    fun loginMagicLinkScreenWaitsUntilAnErrorShows() {
        val progress = ProgressBar(context).tagged(1)
        val message = TextView(context).tagged(2)
        val root = CoordinatorLayout(context).apply { tag = "layout/fragment_login_magic_link_0" }
        root.addView(progress)
        root.addView(message)
        // The view model starts from an empty SavedStateHandle.
        val viewModel = LoginMagicLinkViewModel(SavedStateHandle(), null, null, Navigator(), null)
        val binding = ProgressToolbarBinding(root)
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.invalidateAll()
        idle()
        // Before any error the progress bar shows and the message stays hidden.
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.GONE, message.visibility)

        // An error replaces the progress bar with the formatted message.
        viewModel.errorMessage.value = AppResource(R.string.magiclink_sendSmsFailure, "ann@example.nl")
        idle()
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(activity.getString(R.string.magiclink_sendSmsFailure, "ann@example.nl"), message.text.toString())
    }
}

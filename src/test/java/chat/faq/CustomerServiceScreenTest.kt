/*
 * Opens the real MainActivity, takes its dependency component, and navigates to the customer
 * service screen through the app's Navigator, the same way a ShowMessageEvent would. The fragment
 * is then found under the host fragments, its data binding is read for the FAQ subtitle, and a
 * click on the caption is checked against the shared ChatManager's locale.
 */
package chat.faq

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import app.ui.binding.FrameContentBinding
import navigation.Navigator
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.customerservice.presentation.CustomerServiceFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.useWebView
import java.util.Locale

/**
 * The customer service screen, opened by the app's action to it: it offers the FAQ and the language rows; the language
 * row's click asks the chat in the app's language.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceScreenTest {
    @Test
    fun theScreenOffersTheFaqAndItsLanguageClickSetsTheChatsLanguage() {
        System.setProperty("backend.socketUrl", "http://127.0.0.1:9")
        useWebView()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reaches the component through the application's generated component manager, so its
        // providers hand out the instances the activity uses.
        val component = main.application.let { (it as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() }
            as app.injection.AppComponent
        // What the registration's phone-in-use path sends.
        (component.navigatorProvider.get() as Navigator).navigate(ShowMessageEvent(ActionOnlyNavDirections(R.id.action_to_customer_service)))
        // Navigation runs through posted work, so the looper must idle before the destination
        // changes.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.customer_service_fragment, MainActivity.navigatorOf(main).currentDestination!!.id)
        // The screen sits in a child manager of one of the activity's fragments, so top-level
        // fragments alone would not include it.
        val screen = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is CustomerServiceFragment }
        val binding = DataBindingUtil.getBinding<FrameContentBinding>(screen.requireView())!!
        assertEquals(View.VISIBLE, binding.subtitleView.visibility)
        assertEquals(main.getString(R.string.magic_link_faq), binding.subtitleView.text.toString())

        val chat = component.chatManagerProvider.get() as chat.ChatManager
        // A value that cannot be the default language, so the assertion below proves the click set
        // it.
        chat.locale = "xx"
        binding.captionView.performClick()
        assertEquals(Locale.getDefault().language, chat.locale)
    }
}

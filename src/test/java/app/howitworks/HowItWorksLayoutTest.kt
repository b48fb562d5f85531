package app.howitworks

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import app.ui.binding.SpinWheelBinding2
import nl.brasario.auctionplatform.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The how-it-works screen's layout, bound as the app's binding mapper binds it (that mapper comes with the program's start). */
@RunWith(RobolectricTestRunner::class)
class HowItWorksLayoutTest {
    @Test
    fun theScreenBindsItsCloseButtonItsButtonAndTheWheel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = SpinWheelBinding2(LayoutInflater.from(activity).inflate(R.layout.fragment_how_it_works, null))
        assertEquals(R.id.close_button, binding.imageButton.id)
        assertEquals(activity.getString(R.string.how_it_works_done), binding.button.text.toString())
        assertEquals(R.id.how_it_works_spin_wheel, binding.spinWheel.id)
    }
}

/*
 * Checks the test screen's endpoint list, which fills only after a container prefix is typed. A
 * lifecycle callback puts a ListViewModel into the fragment's ViewModelStore before the fragment
 * looks one up. A one-second idle after each change lets the list catch up, and the first row
 * shows the resulting address.
 */
package brademex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.testscreen.brademex.presentation.TestScreenBradeMexFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The custom endpoint page lists the endpoints of the typed container prefix: one per label and environment. */
@RunWith(RobolectricTestRunner::class)
class CustomEndpointPageTest {
    /**
     * Depth-first in child order: returns the first EditText found, or null when the tree has
     * none.
     */
    private fun View.firstEditText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstEditText() }
        else -> null
    }

    @Test
    fun aTypedPrefixListsItsEndpoints() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // onFragmentAttached runs before the fragment creates its view model. Storing the instance
        // under the key that the default ViewModelProvider uses makes the fragment get this
        // ListViewModel. The false flag limits this to fragments directly in this manager.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ListViewModel::class.java.canonicalName, ListViewModel())
            }
        }, false)
        val fragment = TestScreenBradeMexFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_list)
        // Runs main-looper work, including tasks delayed up to a second, so the list has settled
        // before it is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, list.adapter!!.itemCount)

        fragment.requireView().firstEditText()!!.setText("qa")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The prefix "qa" yields eight rows, and the first row's text is the full address.
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals("https://qa.dev.shop-alpha-nl.example", (list.getChildAt(0) as TextView).text.toString())
    }
}

/*
 * Drives a search component in a started activity along two paths. Setting the query from code
 * updates the field and its clear icon. Typing into the field reaches the query-changed and search
 * listeners. The main looper is idled after each setQuery so queued work has run before the views
 * are checked.
 */
package com.brasario.components.ui.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import app.binding.ImageInputBinding
import com.brasario.components.R
import databinding.TestBinders
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchComponentTest {
    @Test
    fun theFieldShowsTheQueryAndItsClearIconOnlyWithTextAndSearchesWhatIsTyped() {
        // Binder for the search layout, registered before the component is built.
        TestBinders.register(R.layout.component_search) { ImageInputBinding(it) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val search = SearchComponent(activity, null)
        activity.setContentView(search)
        shadowOf(Looper.getMainLooper()).idle()
        // The binding is nullable on this component; once laid out it is expected to be set, and
        // the !! fails the test otherwise.
        val binding = search.binding!!

        search.setQuery("lamp")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("lamp", binding.textInput.text.toString())
        assertEquals(View.VISIBLE, binding.imageView.visibility)

        // An empty query removes the clear icon entirely: GONE, not INVISIBLE.
        search.setQuery("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.imageView.visibility)

        // Typed text is the query, and the keyboard's search action searches it.
        val queries = mutableListOf<String>()
        var searched: Any? = null
        search.addQueryChangedListener { queries += it }
        search.setOnSearchListener { searched = it }
        binding.textInput.setText("lamp")
        // Fires the search action on the field directly, with no keyboard involved.
        binding.textInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only the last reported query is checked, since setting the text may report more than one
        // change.
        assertEquals("lamp", queries.last())
        assertEquals("lamp", searched)
    }
}

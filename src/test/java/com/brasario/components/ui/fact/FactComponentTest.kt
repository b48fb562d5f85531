/*
 * Checks that FactComponent shows a fact's number, title and both point texts, and hides the value
 * row when its maximum is null. A test binder is registered first, because the layout merges its
 * views into the component. Each setViewData is followed by a looper idle so the bindings apply
 * before the views are read.
 */
package com.brasario.components.ui.fact

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.binding.ConstraintItemBinding
import com.brasario.components.R
import com.brasario.models.common.SvgImage
import databinding.TestBinders
import facts.FactData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FactComponentTest {
    @Test
    fun aFactShowsItsPointsAndHidesAMissingMaximum() {
        // The layout merges its views into the component: its binder takes all of them.
        TestBinders.register(R.layout.constraint_item) { first ->
            val parent = first.parent as ViewGroup
            // Builds the binding from every child of the merged parent in index order, not only
            // from the first view it is handed.
            ConstraintItemBinding(Array(parent.childCount) { parent.getChildAt(it) })
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val fact = FactComponent(activity, null)
        activity.setContentView(fact)

        // Going by the assertions, 25 fills the label, the title the subtitle, 5 the value text
        // and 10 the action text.
        fact.setViewData(FactData(25, SvgImage("icons/bid.svg", null), "Place a bid", 5, 10))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("25", fact.binding.labelView.text.toString())
        assertEquals("Place a bid", fact.binding.subtitleView.text.toString())
        assertEquals(View.VISIBLE, fact.binding.valueView.visibility)
        assertEquals(activity.getString(R.string.fmt_x_point, 5), fact.binding.valueView.text.toString())
        assertEquals(activity.getString(R.string.fmt_from_y_point, 10), fact.binding.actionView.text.toString())

        // A null fourth value hides the value view, while the other fields are still set.
        fact.setViewData(FactData(3, SvgImage("icons/login.svg", null), "Log in", null, 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, fact.binding.valueView.visibility)
    }
}

/*
 * Holds views of the home layout handed in by its creator; swipeRefresh and list are second names
 * for refreshLayout and recyclerView, while coordinator is looked up anew under the root on each
 * read.
 */
package viewbinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import databinding.HomeHeaderBinding

/** The views of the home screen's layout that the screen uses (its root is the pull-to-refresh layout). */
class FragmentHomeBinding(
    private val rootView: SwipeRefreshLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val txtSearch: HomeHeaderBinding,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): SwipeRefreshLayout = rootView

    val swipeRefresh: SwipeRefreshLayout get() = refreshLayout

    val list: RecyclerView get() = recyclerView

    /**
     * Looked up on each read rather than stored, so the result depends on what the root holds at
     * that moment.
     */
    val coordinator: CoordinatorLayout get() = rootView.findViewById(2131362253)
}

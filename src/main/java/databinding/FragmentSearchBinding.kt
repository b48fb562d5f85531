/*
 * Binds the search screen. bind resolves six children by id in one pass and hands them, with the
 * root, to the constructor, so each view is fetched once and then read as a field.
 */
package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.brasario.components.ui.search.SearchComponent
import com.brasario.components.ui.toggle.ToggleComponent
import nl.brasario.auctionplatform.R

/** View binding of the search screen (fragment_search); its app bar is the search bar's row, raised while the list is scrolled. */
class FragmentSearchBinding(
    private val rootView: View,
    @JvmField val pager: ViewPager2,
    @JvmField val recycler: RecyclerView,
    @JvmField val searchComponent: SearchComponent,
    @JvmField val toggleComponent: ToggleComponent,
    @JvmField val searchButton: View,
    @JvmField val appBar: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Ids are resolved in the constructor's parameter order. A missing one makes the call
         * throw, because every parameter is non-null.
         */
        @JvmStatic
        fun bind(view: View): FragmentSearchBinding = FragmentSearchBinding(
            view,
            view.findViewById(R.id.pager),
            view.findViewById(R.id.recycler),
            view.findViewById(R.id.search_component),
            view.findViewById(R.id.toggle_component),
            view.findViewById(R.id.search_button),
            view.findViewById(R.id.search_app_bar),
        )
    }
}

/*
 * Shows a two-column grid of items in a full-screen list that is drawn behind the system bars and
 * opens scrolled to the position passed in the navigation arguments. Top and bottom padding come
 * from the window insets, and the close button pops the back stack. An integer "result" in the
 * saved state of the current back stack entry makes the grid scroll to that position and then
 * navigate back.
 */
package nl.brasario.auctionplatform.features.gallery

import adapters.NotificationAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.auction.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import gallery.GalleryFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.Navigator
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.GalleryFragmentBinding

/**
 * Fragment that shows the gallery items in a grid with two columns.
 */
@AndroidEntryPoint
class GalleryFragment : BaseFragment(R.layout.gallery_fragment) {
    /**
     * The navigation arguments of this [GalleryFragment].
     */
    private val args: GalleryFragmentArgs by navArgs()

    @Inject
    lateinit var navigator: Navigator

    /**
     * The [NotificationAdapter] for the items of the [GalleryFragment].
     */
    private val adapter by lazy { NotificationAdapter() }

    lateinit var layoutManager: GridLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept equal to the grid's column count below so the adapter's span sizes add up to full
        // rows.
        adapter.spanCount = 2
        layoutManager = GridLayoutManager(
            requireContext(),
            2,
        ).apply {
            // Span sizes come from the adapter, so an item can fill more than one column.
            spanSizeLookup = this@GalleryFragment.adapter.spanSizeLookup
        }

        // draw the content behind the system bars
        val window = requireActivity().window
        // From here the root has no automatic system-bar padding. The listener below restores
        // top and bottom padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val binding = GalleryFragmentBinding.bind(view)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom padding is applied.
            v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            // The insets are returned rather than consumed, so child views still receive them.
            insets
        }
        binding.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.innerList.apply {
            // Qualified because inside apply the bare name is the RecyclerView's own property.
            layoutManager = this@GalleryFragment.layoutManager
            adapter = this@GalleryFragment.adapter
        }
        // An offset of 0 puts the item's top at the top of the list.
        layoutManager.scrollToPositionWithOffset(args.position, 0)

        // scroll to the position that is handed back as "result"
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getStateFlow("result", -1)
            ?.filter { it != -1 }
            ?.debounce(300)
            ?.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            ?.onEach { position ->
                layoutManager.scrollToPositionWithOffset(position, 0)
            }?.onEach {
                // Runs only after the scroll for the same emitted position. The -1 default is
                // filtered out, debounce waits 300 ms, and collection runs only while the view
                // lifecycle is started.
                navigator.goBack()
            }?.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}

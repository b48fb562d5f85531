package category

import androidx.lifecycle.lifecycleScope
import app.auction.ui.SuccessResult
import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.features.category.model.CategoryPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment

/**
 * The category screen's observers, by kind: 0 the loaded page (the refresh ends; on success the
 * pill subcategories show in the header list, the page's own category selected, in the page's
 * theme, which also tints the sorting popup; its auctions fill the list), 1 the chosen category (the closed list's title until its page has loaded), 2 a new
 * category or sorting (the list goes back to the top), 3 the page title (the secondary toolbar's).
 */
class CategoryObserver(private val fragment: CategoryFragment, private val kind: Int) : Cb.k<Any?, Any?> {
    private var auctionsJob: Job? = null

    override fun invoke(value: Any?): Any? {
        fragment.apply {
            when (kind) {
                0 -> {
                    binding.swipeRefresh.isRefreshing = false
                    val page = (value as? SuccessResult)?.data as? CategoryPage ?: return Unit
                    query = page.theme
                    lazyHeader.themeKey = page.theme
                    lazyHeader.updateCategories(page.category.id, page.pillCategories)
                    // The page's auctions, page by page, replace the previous page's in the list.
                    auctionsJob?.cancel()
                    auctionsJob = viewLifecycleOwner.lifecycleScope.launch { categoryState.adapter.collect(page.auctions) }
                }
                1 -> if (title == null) title = (value as Category?)?.title
                2 -> scrollToTop()
                else -> {
                    title = value as String?
                    binding.toolbar.title = title
                }
            }
        }
        return Unit
    }
}

package app.norbevex

import com.brasario.models.auction.category.Category
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The map strip's pick: [category] (null: none, all categories) becomes the chosen one, and with [refresh] the shown area is searched for it again. */
class CategorySelection(
    private val viewModel: AuctionsMapViewModel,
    private val category: Category?,
    private val refresh: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setCategory(category, refresh)
    }
}

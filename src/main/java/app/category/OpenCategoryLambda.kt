package app.category

import com.brasario.models.auction.category.Category
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The job openCategory launches once the category is chosen: the category's page view is tracked. */
class OpenCategoryLambda(
    private val viewModel: CategoryViewModel,
    private val category: Category,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.trackCategoryPageView(category)
}

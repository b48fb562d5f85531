package app.category4

import com.brasario.models.auction.category.Category

/**
 * Suspends until the data source has built picker info for this category.
 */
suspend fun (CategoryPickerViewModel).loadCategories(
    category: Category
) = dataSource.buildPickerInfo(category)

/** The picker's load of [category]'s info, as the retry (CategoryPickerLoader) hands it to the view model's launchInto. */
class LoadCategoriesCoroutine(
    private val viewModel: CategoryPickerViewModel,
    private val category: Category,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.loadCategories(category)
}

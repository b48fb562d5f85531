package app.category4

import com.brasario.models.auction.category.Category

/**
 * Suspends until the data source has built picker info for this category.
 */
internal suspend fun (CategoryPickerViewModel).categoryLoadCoroutine(
    category: Category
) = dataSource.buildPickerInfo(category)

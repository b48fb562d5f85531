/*
 * Passes the auctions of a loaded category page to the fragment's list section. When the load came
 * from a sort change, it first queues a FragmentRunnable with code 3 on the list view.
 */
package app.category

import app.auction.ui.Result
import app.auction.ui.SuccessResult
import app.category2.CategoryListSection
import app.input.FragmentRunnable
import nl.brasario.auctionplatform.features.category.model.CategoryPage
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment

suspend fun CategoryFragment.loadCategoryAuctions(isSorting: Boolean, result: Result<CategoryPage>) {
    if (isSorting) {
        val listView = binding.listView
        listView.post(FragmentRunnable(3, this))
    }
    val categoryListSection: CategoryListSection = categoryState
    // Only a SuccessResult is accepted; any other Result fails this cast with a
    // ClassCastException.
    val auctions = (result as SuccessResult).data.auctions
    categoryListSection.submitAuctions(auctions)
}

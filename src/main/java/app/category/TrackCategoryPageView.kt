/*
 * Records a view of a category page. It publishes a title to pagesFlow, logs a page-view map
 * through the analytics logger, and then tracks RegistrationEvent.EMPTY.
 */
package app.category

import analytics2.RegistrationEvent
import com.brasario.models.auction.category.Category

suspend fun CategoryViewModel.trackCategoryPageView(category: Category) {
    // Publishes the title of the parent category if there is one, else the title of the category itself.
    val parentCategory: Category? = stateHolder.fetchParentCategory(category)
    if (parentCategory != null) {
        pagesFlow.emit(parentCategory.title)
    } else {
        pagesFlow.emit(category.title)
    }
    // This lookup decides every key below. For a subcategory of parent P, "category" and
    // "category_id" describe P, while the "category_sub" keys describe the given category.
    val parent = stateHolder.fetchParentCategory(category)
    filterRepository.analyticsLogger.logPageView(
        buildMap {
            // The same value is used for both app_page_title and page_type.
            val type = if (parent == null) {
                "category"
            } else {
                "subcategory"
            }
            put("app_page_title", type)
            put("app_pagepath", category.url)
            put("page_type", type)
            if (parent != null) {
                put("category", parent.title)
                put("category_id", parent.id)
                put("category_sub", category.title)
                put("category_sub_id", category.id)
            } else {
                put("category", category.title)
                put("category_id", category.id)
            }
        }
    )
    analytics.track(RegistrationEvent.EMPTY)
}

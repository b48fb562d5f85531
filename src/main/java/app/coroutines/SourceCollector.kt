/*
 * Loads categories from the binding's repository, cast to CategoryRepository, and emits them as a
 * single flow value.
 */
package app.coroutines

import app.category6.CategoryRepository
import kotlinx.coroutines.flow.FlowCollector
import menu.AuctionWonBinding

internal suspend fun FlowCollector<Any?>.collectSource(source: AuctionWonBinding) {
        val categories = (source.repository as CategoryRepository).loadCategories(false)
        emit(categories)
    }

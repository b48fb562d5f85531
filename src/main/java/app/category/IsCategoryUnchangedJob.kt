/*
 * Returns true only when the first value of combinedState, cast to LoadingState, matches the given
 * state in all of its first three components (category, sorting and reload count); otherwise it
 * returns false.
 */
package app.category

import kotlinx.coroutines.flow.first

public suspend fun CategoryViewModel.isCategoryUnchanged(loadingState: LoadingState): Boolean {
    val currentLoadingState = this.combinedState.first() as LoadingState
    val categoryMatch = currentLoadingState.component1() == loadingState.component1()
    if (categoryMatch) {
        val sortingMatch = currentLoadingState.component2() == loadingState.component2()
        if (sortingMatch) {
            val reloadCountMatch = currentLoadingState.component3() == loadingState.component3()
            if (reloadCountMatch) return true else return false
        }
    }
    return false
}

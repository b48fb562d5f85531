package app.category

import loader.LoadRequest

suspend fun CategoryViewModel.loadCategoryFilter(request: LoadRequest, forceReload: Boolean) {
    // The callbacks mark the state initializing, apply each loaded value, and do nothing.
    filterLoader.load(
        request,
        forceReload,
        { categoryState.setInitializing() },
        { v -> updateFilterState(v) },
        { }
    )
}

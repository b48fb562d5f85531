package albevex

/** The order line screen's state: whether its action waits on a load. */
data class OrderLineUiState(val isLoading: Boolean)

package loading

/** A load that gave its data. */
data class LoadSuccess(val data: Any?)

/** A load that failed with error. */
data class LoadFailure(val error: Throwable)

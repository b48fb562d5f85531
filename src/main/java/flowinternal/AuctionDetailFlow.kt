package flowinternal

import kotlinx.coroutines.flow.Flow

/** The flow that a transform or transformLatest of CoroutineUtils gives: it emits what its operator emits. */
class AuctionDetailFlow(private val flow: Flow<Any?>) : Flow<Any?> by flow

package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** A MutableSharedFlow under the name its callers use. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class AuctionFlowSource<T>(flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow

/*
 * Returns a CoroutineScope-receiver suspend lambda that passes the request to handler when
 * invoked.
 */
package refresh

import kotlinx.coroutines.CoroutineScope

internal fun RefreshRepository.handleBlock(refreshRequest: RefreshRequest): suspend CoroutineScope.() -> RefreshResponse =
    { handler.handle(refreshRequest) }

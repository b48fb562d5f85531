/*
 * Returns a suspend lambda that calls process with the request when invoked.
 */
package refresh

internal fun RefreshRepository.processBlock(refreshRequest: RefreshRequest): suspend () -> RefreshResponse =
    { process(refreshRequest) }

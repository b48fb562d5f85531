/*
 * Waits 30 seconds and returns true for IO and HTTP failures. Any other cause returns false
 * straight away.
 */
package app.account.login

import java.io.IOException
import logging.Logger2
import kotlinx.coroutines.delay
import retrofit2.HttpException

suspend fun retryOnNetworkError(cause: Throwable): Boolean {
    Logger2.log()
    return when (cause) {
        is IOException -> { delay(30000L); true }
        is HttpException -> { delay(30000L); true }
        else -> false
    }
}

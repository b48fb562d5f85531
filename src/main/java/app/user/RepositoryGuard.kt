/*
 * Wraps four UserRepository calls so that network and API failures become null or FAILURE results
 * instead of thrown exceptions. Every handler logs. HttpException and ApiError are also sent to
 * the crash reporter, while IOException is only logged. The update calls return the requested flag
 * on success. hasUser relies on fetchUser.
 */
package app.user

import api.ApiError
import crash.CrashReporter
import logging.LoggerHolder
import app.user.repository.UserRepository
import newsletter.NewsletterFrequency
import push.EndpointId
import com.brasario.models.common.user.User
import java.io.IOException
import retrofit2.HttpException

class RepositoryGuard(
    private val repository: UserRepository,
    private val crashReporter: CrashReporter
) {
    /**
     * A caught IOException, HttpException or ApiError yields null. Any other exception, including
     * coroutine cancellation, propagates.
     */
    suspend fun fetchUser(spoof: Boolean): User? = try {
        repository.loadUserSession(spoof)
    } catch (
        ignored: IOException
    ) {
        LoggerHolder.logger.log()
        null
    } catch (
        ignored: HttpException
    ) {
        LoggerHolder.logger.log()
        crashReporter.report(ignored)
        null
    } catch (
        ignored: ApiError
    ) {
        LoggerHolder.logger.log()
        crashReporter.report(ignored)
        null
    }

    /**
     * A failed session load also gives false.
     */
    suspend fun hasUser(): Boolean = fetchUser(false) != null

    /**
     * Returns the requested flag on success (for example, true after subscribing with true) and
     * null on failure.
     */
    suspend fun fetchResult(frequency: NewsletterFrequency, boolean: Boolean): Boolean? = try {
        repository.updateSubscription(frequency, boolean)
        boolean
    } catch (
        ignored: HttpException
    ) {
        LoggerHolder.logger.log()
        crashReporter.report(ignored)
        null
    } catch (
        ignored: ApiError
    ) {
        LoggerHolder.logger.log()
        crashReporter.report(ignored)
        null
    } catch (
        ignored: IOException
    ) {
        LoggerHolder.logger.log()
        null
    }

    /**
     * Each caught failure maps to FAILURE, so callers cannot tell which error occurred.
     */
    suspend fun fetchToken(string: String, string1: String): EmailErrorResult = try {
        repository.updatePasswordWithToken(string, string1)
        EmailErrorResult.SUCCESS
    } catch (
        ignored: HttpException
    ) {
        LoggerHolder.logger.log()
        crashReporter.report(ignored)
        EmailErrorResult.FAILURE
    } catch (
        ignored: ApiError
    ) {
        LoggerHolder.logger.log()
        crashReporter.report(ignored)
        EmailErrorResult.FAILURE
    } catch (
        ignored: IOException
    ) {
        LoggerHolder.logger.log()
        EmailErrorResult.FAILURE
    }

    /**
     * Same result rule as fetchResult, here for the push subscription.
     */
    suspend fun submitRequest(
        requestBody: EndpointId,
        boolean: Boolean,
    ): Boolean? = try {
        repository.updatePushSubscription(requestBody, boolean)
        boolean
    } catch (
        ignored: HttpException
    ) {
        LoggerHolder.logger.log()
        crashReporter.report(ignored)
        null
    } catch (
        ignored: ApiError
    ) {
        LoggerHolder.logger.log()
        crashReporter.report(ignored)
        null
    } catch (
        ignored: IOException
    ) {
        LoggerHolder.logger.log()
        null
    }
}

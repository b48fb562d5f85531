/*
 * Signs a user in with a Google or Facebook token through the user repository, then tracks an
 * analytics event. The event is chosen by the provider and by the LoginFlow the repository
 * returned. signIn answers VoidResult on success and a LoginResult with an optional message on
 * HTTP, I/O or ApiError failure, so callers get a value rather than an exception.
 */
package app.account.login

import analytics.events.LoginEvent
import analytics.events.LoginType
import analytics.events.SocialFacebookEvent
import analytics.events.SocialGoogleEvent
import app.analytics.Tracker
import app.user.repository.UserRepository
import api.ApiError
import com.google.android.gms.internal.measurement.B_2
import crash.CrashReporter
import login.LoginFlow
import retrofit2.HttpException
import java.io.IOException

internal class LoginInteractor(
    private val repository: UserRepository,
    private val errorParser: B_2,
    private val analytics: Tracker,
    private val crashReporter: CrashReporter
) {

    suspend fun signIn(loginType: SocialProvider, token: String): Any = try {
        val flowType = when (loginType) {
            SocialProvider.GOOGLE -> repository.loginWithGoogle(token)
            SocialProvider.FACEBOOK -> repository.loginWithFacebook(token)
        }
        // Tracking runs only after the repository call returns, so a failed login records no
        // event.
        trackLogin(loginType, flowType)
        VoidResult
    } catch (e: HttpException) {
        crashReporter.report(e)
        // The message is the first error's description, null when k returns null or no errors are
        // listed.
        val error = errorParser.k(e)?.errors?.firstOrNull()?.description
        LoginResult(error)
    } catch (e: IOException) {
        Logger.e(e)
        LoginResult(null)
    } catch (e: ApiError) {
        crashReporter.report(e)
        LoginResult(null)
    }

    fun trackLogin(loginType: SocialProvider, flowType: LoginFlow) {
        // Only LoginFlow.LOGIN logs a LoginEvent typed by provider; every other flow value logs
        // that provider's single Social event instance.
        if (flowType == LoginFlow.LOGIN) {
            analytics.trackEvent(
                LoginEvent(
                    when (loginType) {
                        SocialProvider.GOOGLE -> LoginType.GOOGLE
                        SocialProvider.FACEBOOK -> LoginType.FACEBOOK
                    }
                )
            )
        } else {
            analytics.trackEvent(
                when (loginType) {
                    SocialProvider.GOOGLE -> SocialGoogleEvent.instance
                    SocialProvider.FACEBOOK -> SocialFacebookEvent.instance
                }
            )
        }
    }
}

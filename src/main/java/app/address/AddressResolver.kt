/*
 * Sends an address update through the user repository and turns the outcome into a result value.
 * Success wraps the repository's return value; HTTP, API and I/O exceptions each become an
 * AddressFailure, and other exceptions propagate.
 */
package app.address

import api.ApiError
import app.user.repository.UserRepository
import com.brasario.models.common.address.Address
import com.google.android.gms.internal.measurement.B_2
import crash.CrashReporter
import logging.Logger2
import retrofit2.HttpException
import java.io.IOException

class AddressResolver(
    val repository: UserRepository,
    val analytics: B_2,
    val crashReporter: CrashReporter
) {

    // region Methods

    suspend fun lookupAddress(address: Address) = try {
        AddressResult(repository.updateAddress(address))
    } catch (exception: HttpException) {
        Logger2.log()
        crashReporter.report(exception)
        val body = analytics.k(exception)
        // Each field message is null when the body is null or holds no error with that code, so an
        // error only under "postalCode" fills just the fourth argument.
        AddressFailure(
                body?.findErrorByCode("street")?.description,
                body?.findErrorByCode("houseNumber")?.description,
                body?.findErrorByCode("city")?.description,
                body?.findErrorByCode("postalCode")?.description,
                body?.findErrorByCode("country")?.description
        )
    } catch (t: ApiError) {
        crashReporter.report(t)
        Logger2.log()
        AddressFailure()
    } catch (t: IOException) {
        // I/O failures are logged but, unlike the other two cases, not sent to the crash reporter.
        Logger2.log()
        AddressFailure()
    }
    // endregion Methods

}

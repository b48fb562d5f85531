package com.google.android.gms.internal.measurement

import app.address.AddressCheckState
import app.address.StreetCityNotFound
import app.address.StreetCityResult
import crash.CrashReporter
import nl.brasario.auctionplatform.features.profile.sections.address.AddressApiService

/**
 * The holder as the injection graph builds it for the address form: [B_2.b] the address service,
 * [B_2.a] the crash reporter. Looks up the Dutch street and city of a postal code and house number;
 * no answer, or a failed call (reported), is [StreetCityNotFound].
 */
suspend fun B_2.u(postalCode: String, houseNumber: String): AddressCheckState = try {
    val info = (b as AddressApiService).getInfoFromPostalCode(postalCode, houseNumber).data
    if (info == null) StreetCityNotFound else StreetCityResult(info.street, info.city)
} catch (exception: Exception) {
    (a as? CrashReporter)?.report(exception)
    StreetCityNotFound
}

package app.address.ui

import app.delegates.ServiceDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The cast throws if the delegate is not a ServiceDelegate.
 */
suspend fun loadCountries(viewModel: AddressViewModel): Any? {
    return (viewModel.eventLogger.serviceDelegate as ServiceDelegate).fetchCountries()
}

/** The countries the form offers, loaded once for each refresh trigger. */
fun refreshAddressJob(viewModel: AddressViewModel): Flow<Any?> = flow { emit(loadCountries(viewModel)) }

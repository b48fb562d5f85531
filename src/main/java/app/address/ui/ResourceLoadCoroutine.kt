package app.address.ui

import app.delegates.ServiceDelegate

/**
 * The cast throws if the delegate is not a ServiceDelegate.
 */
suspend fun loadCountries(viewModel: AddressViewModel): Any? {
    return (viewModel.eventLogger.serviceDelegate as ServiceDelegate).fetchCountries()
}

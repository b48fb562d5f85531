package com.brasario.models.user.profile.api

import com.brasario.models.common.address.Address
import com.brasario.models.common.address.Country as AddressCountry

/** The profile settings' address as the app's address. */
fun ProfileSettingsResponse.Address.toAddress(): Address =
    Address(street, houseNumber, city, postalCode, AddressCountry(country.name, country.code, country.iso2))

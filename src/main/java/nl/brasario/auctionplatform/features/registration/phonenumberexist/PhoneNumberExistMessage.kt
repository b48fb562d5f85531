package nl.brasario.auctionplatform.features.registration.phonenumberexist

import app.ui.resource.AppResource
import nl.brasario.auctionplatform.R
import phonenumberexist.ui.PhoneNumberExistViewModel

/** Tells that the number is already linked to the account with this (masked) e-mail address. */
fun PhoneNumberExistViewModel.showMessage(email: String, phoneNumber: String) =
    messages.k(AppResource(R.string.phone_number_exist_account, phoneNumber, email))

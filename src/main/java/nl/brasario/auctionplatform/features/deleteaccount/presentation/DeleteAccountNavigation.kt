package nl.brasario.auctionplatform.features.deleteaccount.presentation

import deleteaccount.ui.ActionToAccountDeleted
import navigation.Navigator
import navigation.ShowMessageEvent

/** Opens the confirmation that the account with this e-mail address is deleted. */
fun Navigator.launchDirectionsSafely(email: String) = navigate(ShowMessageEvent(ActionToAccountDeleted(email)))

package nl.brasario.auctionplatform.features.profile.sections.personalinfo.presentation

import app.auctiondetail.ui.InjectableFragment
import app.profile.personalinfo.PersonalInfoComponent

/** The personal info screen's component: its fragment's Hilt component, whose user component injects nothing more. */
fun InjectableFragment.requireAuctionPlatformComponent(): PersonalInfoComponent =
    generatedComponent() as PersonalInfoComponent

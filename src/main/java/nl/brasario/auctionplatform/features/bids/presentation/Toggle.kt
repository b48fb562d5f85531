package nl.brasario.auctionplatform.features.bids.presentation

import com.brasario.components.ui.toggle.ToggleComponent

/** The bids toggle's states, as the screen names them. */
typealias Toggle = ToggleComponent.Toggle

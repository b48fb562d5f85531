package nl.brasario.auctionplatform.features.splashscreen.presentation

import app.auction.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import nl.brasario.auctionplatform.R

/**
 * No behaviour of its own; it only supplies R.layout.fragment_routing.
 */
@AndroidEntryPoint
class RoutingFragment : BaseFragment(R.layout.fragment_routing)

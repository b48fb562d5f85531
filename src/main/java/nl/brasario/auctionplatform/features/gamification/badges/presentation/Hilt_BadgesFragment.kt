package nl.brasario.auctionplatform.features.gamification.badges.presentation

import app.auction.ui.BaseFragment

/** The base that Hilt's plugin gives the badges screen (@AndroidEntryPoint(BaseFragment::class)): the screen's base fragment. */
abstract class Hilt_BadgesFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId)

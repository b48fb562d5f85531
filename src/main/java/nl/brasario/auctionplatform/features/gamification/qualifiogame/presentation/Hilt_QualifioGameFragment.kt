package nl.brasario.auctionplatform.features.gamification.qualifiogame.presentation

import app.auction.ui.BaseFragment

/** The base that Hilt's plugin gives the game screen (@AndroidEntryPoint(BaseFragment::class)): the screen's base fragment. */
abstract class Hilt_QualifioGameFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId)

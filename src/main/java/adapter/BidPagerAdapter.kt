package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.auction.dispatch.BidsFragment2

/**
 * The bids screen's pages. The tree holds one bids page, the user's live bids
 * ([BidsFragment2], over the recent auctions of the bids screen it is a page of).
 */
class BidPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment = BidsFragment2()
}

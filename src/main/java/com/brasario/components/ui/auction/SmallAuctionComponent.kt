/*
 * A smaller version of the auction view: it inflates its content, keeps the binding and shows one
 * auction's view data, with no injection or theming. setData assigns the model, switches between
 * price and loading indicator, and names three views' transitions from the auction id, using the
 * same string resources as the larger component. getSharedElements returns those views paired with
 * their current names. Both getSharedElements and setData depend on the binding the inflate
 * callback assigns.
 */
package com.brasario.components.ui.auction

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.auction.ui2.AuctionComponentViewData
import app.auction.ui2.FavoriteCheckListener
import app.binding.ComponentSmallAuctionBinding
import callbacks.BooleanAction
import helpers.AuctionsByLocationHelper
import util.result.Pair

public class SmallAuctionComponent(
   context: Context,
   attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
   /**
    * This is lateinit, so any call before the inflate callback assigns it throws.
    */
   public lateinit var binding: ComponentSmallAuctionBinding

   init {
      AuctionsByLocationHelper.inflate(this, 2131558492, { inflated: ComponentSmallAuctionBinding ->
         binding = inflated
      })
   }

   /**
    * The pairs carry id-based names only after setData has run.
    */
   public fun getSharedElements(): Array<Pair<View, String>> = arrayOf(Pair(binding.thumbnailView, binding.thumbnailView.getTransitionName()), Pair(binding.quaternaryLabel, binding.quaternaryLabel.getTransitionName()), Pair(binding.badgeView, binding.badgeView.getTransitionName()))

   public fun setData(viewData: AuctionComponentViewData) {
      binding.tvAuctionClosed.setVisibility(View.GONE)
      binding.tvAuctionTime.setVisibility(View.VISIBLE)
      // The generated setter marks the binding dirty and requests a rebind
      binding.model = viewData
      // INVISIBLE keeps the price's space in the layout while the loading indicator shows in its
      // place.
      binding.tvAuctionPrice.setVisibility(if (viewData.showPriceLoading) View.INVISIBLE else View.VISIBLE)
      binding.auctionLoading.setVisibility(if (viewData.showPriceLoading) View.VISIBLE else View.GONE)
      // These reuse the same name resources as the larger component, so a small and a large view
      // of the same auction get matching transition names.
      binding.thumbnailView.setTransitionName(getContext().getString(2132017398,
         viewData.id))
      binding.quaternaryLabel.setTransitionName(getContext().getString(2132018367,
         viewData.id))
      binding.badgeView.setTransitionName(getContext().getString(2132018249,
         viewData.id))
   }

   public fun setOnFavoriteChangedListener(onFavoriteChanged: BooleanAction) {
      // Replaces any earlier checkbox listener.
      binding.checkBox.setOnCheckedChangeListener(FavoriteCheckListener(this, 1,
         onFavoriteChanged))
   }
}

/*
 * Shows one auction's view data in a constraint layout through a generated binding and tints the
 * price views with a per-auction theme. During construction it asks a Hilt view component manager
 * for its component once, takes a StringResolver from it, and then inflates its content and keeps
 * the binding handed to the callback. Every other method reads that binding, so none of them may
 * run before it is assigned. setData pushes the data into the binding, switches between price and
 * loading indicator, and gives three views transition names built from the auction id, which
 * getSharedElements then returns paired with those views.
 */
package com.brasario.components.ui.auction

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binder.AuctionBinder
import app.auction.ui2.AuctionComponentViewData
import app.auction.ui2.FavoriteCheckListener
import app.binding.TimerItemBinding
import callbacks.BooleanAction
import app.injection.ComponentHolder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import helpers.AuctionsByLocationHelper
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor
import theme.StringResolver
import util.result.Pair

public class AuctionComponent(
   context: Context,
   attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), GeneratedComponentManager<Any> {
   /**
    * Only lets the component lookup in init run once for this instance.
    */
   private var injected: Boolean = false

   /**
    * Created on the first generatedComponent call and reused after that.
    */
   private var componentManager: ViewComponentManager? = null

   /**
    * This is lateinit, so reading it before the inflate callback has assigned it throws.
    */
   public lateinit var binding: TimerItemBinding

   public lateinit var themeProvider: StringResolver

   init {
      if (!injected) {
         injected = true
         val entryPoint: AuctionBinder = (generatedComponent() as AuctionBinder)
         themeProvider =
            ((entryPoint as ComponentHolder).component.stringResolverProvider).get() as StringResolver
      }
      AuctionsByLocationHelper.inflate(this, 2131558477, { inflated: TimerItemBinding ->
         binding = inflated
      })
   }

   /**
    * This is called only when the view data has a theme, so a view that was themed earlier keeps
    * those colours if it later gets data whose theme is null.
    */
   private fun setDynamicTheme(theme: String) {
      binding.tvAuctionPrice.setTextColor(themeProvider.resolveColor(theme, DynamicColor.DYNAMIC600))
      binding.priceView
         .setBackgroundTintList(ColorStateList.valueOf(themeProvider.resolveColor(theme,
            DynamicColor.DYNAMIC500)))
      binding.priceView.setTextColor(themeProvider.resolveColor(theme, DynamicColor.DYNAMIC400))
   }

   public override fun generatedComponent(): Any {
      if (componentManager == null) {
         componentManager = ViewComponentManager(this, false)
      }
      return componentManager!!.generatedComponent()
   }

   /**
    * The names come from the views themselves, so they match the id-based names only after setData
    * has run.
    */
   public fun getSharedElements(): Array<Pair<View, String>> = arrayOf(Pair(binding.imageView, binding.imageView.getTransitionName()), Pair(binding.priceView, binding.priceView.getTransitionName()), Pair(binding.iconView, binding.iconView.getTransitionName()))

   public fun setData(viewData: AuctionComponentViewData) {
      binding.tvAuctionClosed.setVisibility(View.GONE)
      binding.tvAuctionTime.setVisibility(View.VISIBLE)
      // The generated setter marks the binding dirty and requests a rebind
      binding.item = viewData
      // INVISIBLE rather than GONE keeps the price's space in the layout while the loading
      // indicator shows.
      binding.tvAuctionPrice.setVisibility(if (viewData.showPriceLoading) View.INVISIBLE else View.VISIBLE)
      binding.auctionLoading.setVisibility(if (viewData.showPriceLoading) View.VISIBLE else View.GONE)
      // Each view's name has the auction id in it, so transitions for different auctions do not
      // clash.
      binding.imageView.setTransitionName(getContext().getString(2132017398,
         viewData.id))
      binding.priceView.setTransitionName(getContext().getString(2132018367,
         viewData.id))
      binding.iconView.setTransitionName(getContext().getString(2132018249,
         viewData.id))
      val theme = viewData.theme
      if (theme != null) {
         setDynamicTheme(theme)
      }
   }

   public fun setOnFavoriteChangedListener(onFavoriteChanged: BooleanAction) {
      // Replaces any listener set earlier, because the checkbox holds only one.
      binding.checkBox.setOnCheckedChangeListener(FavoriteCheckListener(this, 0,
         onFavoriteChanged))
   }
}

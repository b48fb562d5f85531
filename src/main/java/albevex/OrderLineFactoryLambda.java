/*
 * Supplies one of three values to an AlbeVexFragment, chosen by kind each time invoke runs. Kind 0
 * asks for coarse location permission through the fragment's permissionLauncher and returns Unit.
 * Kind 1 returns the fragment's default view model provider factory. Any other kind builds a new
 * ProductDetailAdapter and gives it five callbacks that point back at the fragment or its view
 * model: open a URL, open a URI, open the auction, accept consent and show the location.
 */
package albevex;

import app.auction.dispatch.AuctionActionLambda;
import app.category.CategoryFragmentHandler;
import app.ui.items.ProductDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.orderdetails.albevex.presentation.AlbeVexFragment;

public final class OrderLineFactoryLambda extends Lambda implements Function0 {
   public final int kind;
   public final AlbeVexFragment fragment;

   public OrderLineFactoryLambda(AlbeVexFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         this.fragment.permissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
         return Unit.INSTANCE;
      case 1:
         return this.fragment.getDefaultViewModelProviderFactory();
      default: {
         AlbeVexFragment fragment = this.fragment;
         CategoryFragmentHandler openUrl = new CategoryFragmentHandler(1, fragment, AlbeVexFragment.class, "openUrl",
                 "openUrl(Ljava/lang/String;)V", 0, 3);
         CategoryFragmentHandler openUri = new CategoryFragmentHandler(1, fragment, AlbeVexFragment.class, "openUri",
                 "openUri(Landroid/net/Uri;)V", 0, 4);
         // The view model is read when invoke runs, so openAuction is bound to whichever instance
         // the fragment returns at that moment.
         AlbeVexViewModel viewModel = fragment.getViewModel();
         AuctionActionLambda openAuction = new AuctionActionLambda(0, viewModel, AlbeVexViewModel.class, "openAuction",
                 "openAuction()V", 0, 7);
         AlbeVexFragment owner = this.fragment;
         AuctionActionLambda acceptConsent = new AuctionActionLambda(0, owner, AlbeVexFragment.class, "onClickAcceptConsent",
                 "onClickAcceptConsent()V", 0, 8);
         AuctionActionLambda showLocation = new AuctionActionLambda(0, owner, AlbeVexFragment.class, "onClickShowLocation",
                 "onClickShowLocation()V", 0, 9);
         return new ProductDetailAdapter(openUrl, openUri, openAuction, acceptConsent, showLocation);
      }
      }
   }
}

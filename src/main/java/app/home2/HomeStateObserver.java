/*
 * A one-argument handler for the home fragment, chosen by variant, for section data and taps.
 * Variant 0 puts the home categories into the categories section as one HomeCategoriesItem.
 * Variant 1 fills the continue-bidding section from an (auctions, user) pair. Variant 3 sends the
 * navigator to a tapped category. Variant 4 tracks a banner tap, routes the banner's link and
 * dismisses the banner, and the default branch only dismisses it. Variants 0 and 1 need the
 * fragment's section to be set before they run.
 */
package app.home2;

import analytics.events.BannerClickEvent;
import app.auction.adapter.AuctionListItem;
import app.auction.adapter.AuctionListSection;
import banners.Banner;
import kotlin.collections.EmptyList;
import app.deeplink.DeeplinkTarget;
import app.deeplink.NavigationTarget;
import app.deeplink.UriTarget;
import app.injection.SingleCategoryArgs;
import functions.BooleanAction;
import app.home.adapter.HomeCategoriesItem;
import app.observer.ActionWrapper;
import navigation.MessageResource;
import feed.AuctionLostBinding;
import feed.DeeplinkRoutingKt;
import app.routing.DeeplinkRouter;
import sections.ItemSection;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import android.net.Uri;

import androidx.lifecycle.a0_2;

import com.brasario.models.auction.category.Category;
import com.brasario.models.common.user.User;

import java.util.Collection;
import java.util.List;

import nl.brasario.auctionplatform.features.home.model.HomeCategories;
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment;
import nl.brasario.auctionplatform.routing.Deeplink;

import util.result.Pair;
import util.result.Unit;

public final class HomeStateObserver extends FunctionBase implements BooleanAction {
  public final int variant;
  public final HomeFragment fragment;

  public HomeStateObserver(HomeFragment fragment, int i) {
    super(1);
    this.variant = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        {
          HomeCategories homeCategories = (HomeCategories) obj;
          AuctionListSection auctionListSection = this.fragment.section;
          // A null section throws through throwUninitialized, so the throw null after it is never
          // reached.
          if (auctionListSection != null) {
            // checkNotNull throws if the observed categories are null, before any item is built.
            Intrinsics.checkNotNull(homeCategories);
            auctionListSection.categoriesSection.setItems(
                (Collection)
                    android.support.v4.media.session.a_2.Q(new HomeCategoriesItem(
                        homeCategories, auctionListSection.onCategoryClick,
                        auctionListSection.onRetryClick)));
          } else {
            Intrinsics.throwUninitialized("section");
            throw null;
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          Pair pair2 = (Pair) obj;
          AuctionListSection section = this.fragment.section;
          if (section == null) {
            Intrinsics.throwUninitialized("section");
            throw null;
          }
          List auctions = (List) pair2.first;
          User user = (User) pair2.second;
          Intrinsics.checkNotNullParameter(auctions, "auctions");
          // An empty list sets the section to EmptyList, so no empty row is shown. A non-empty
          // list becomes one AuctionListItem holding all the auctions, the user and the
          // continue-bidding click handler.
          boolean empty = auctions.isEmpty();
          ItemSection auctionsSection = section.continueBiddingSection;
          if (empty) {
            auctionsSection.setItems(EmptyList.INSTANCE);
          } else {
            auctionsSection.setItems((Collection) android.support.v4.media.session.a_2.Q(
                new AuctionListItem(auctions, user, section.onContinueBiddingClick)));
          }
          return Unit.INSTANCE;
        }
      case 2:
        throw new IllegalStateException("variant 2 is in HomeStateObserverLibraryCopies, left out of the build");
      case 3:
        {
          Category category = (Category) obj;
          Intrinsics.checkNotNullParameter(category, "it");
          HomeViewModel viewModel2 = this.fragment.getViewModel();
          viewModel2.getClass();
          // SingleCategoryArgs supplies the action id and arguments, which are wrapped in a
          // MessageResource for the view model's navigator.
          SingleCategoryArgs directions = new SingleCategoryArgs(category, null);
          MessageResource navigateEvent = new MessageResource(directions.getActionId(), directions.getArguments(), null);
          viewModel2.navigator.navigate(navigateEvent);
          return Unit.INSTANCE;
        }
      case 4:
        {
          Banner banner = (Banner) obj;
          Intrinsics.checkNotNullParameter(banner, "it");
          HomeFragment homeFragment3 = this.fragment;
          HomeViewModel viewModel3 = homeFragment3.getViewModel();
          BannerClickEvent bannerClickEvent = new BannerClickEvent(banner);
          viewModel3.analytics.trackEvent(bannerClickEvent);
          HomeViewModel viewModel4 = homeFragment3.getViewModel();
          Uri parse = Uri.parse(banner.link);
          Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
          a0_2 deeplinkEvents = viewModel4.deeplinkEvents;
          DeeplinkRouter deeplinkRouter = viewModel4.deeplinkRouter;
          deeplinkRouter.getClass();
          // The link is resolved against the router's resolver. A link it does not recognise
          // yields null and is sent as a plain UriTarget; otherwise it is sent as a
          // DeeplinkTarget.
          Deeplink deeplink = DeeplinkRoutingKt.resolve((AuctionLostBinding) deeplinkRouter.resolver, parse);
          NavigationTarget target =
              deeplink == null ? new UriTarget(parse) : new DeeplinkTarget(deeplink);
          deeplinkEvents.k(new ActionWrapper(target));
          // Dismissal comes after routing and adds the banner's id to the dismissed ids held in
          // the local store.
          homeFragment3.getViewModel().dismissBanner(banner);
          return Unit.INSTANCE;
        }
      default:
        {
          Banner banner2 = (Banner) obj;
          Intrinsics.checkNotNullParameter(banner2, "it");
          this.fragment.getViewModel().dismissBanner(banner2);
          return Unit.INSTANCE;
        }
    }
  }
}

/*
 * A no-argument callback chosen by variant. Variant 0 tracks the CATEGORIES home-page target and
 * navigates from home to the single-category destination. Any other variant returns the fragment's
 * default view-model factory.
 */
package app.home2;

import analytics.events.HomePageTarget;

import navigation.NavigationUtils;

import nl.brasario.auctionplatform.features.home.presentation.HomeFragment;
import nl.brasario.auctionplatform.R;

import app.util.collections.FunctionBase;
import app.functions.Callback2;

import util.result.Unit;

public final class HomeSetupLambda extends FunctionBase implements Callback2 {
  public final int variant;
  public final HomeFragment fragment;

  public HomeSetupLambda(HomeFragment fragment, int i) {
    super(0);
    this.variant = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        {
          HomeFragment homeFragment = this.fragment;
          // The event is tracked before navigating, through the view model's analytics.
          homeFragment.getViewModel().analytics.trackEvent(HomePageTarget.CATEGORIES);
          NavigationUtils.navigate(R.id.action_home_to_singleCategory,
              android.support.v4.media.session.a_2.E(homeFragment));
          return Unit.INSTANCE;
        }
      default:
        return this.fragment.getDefaultViewModelProviderFactory();
    }
  }
}

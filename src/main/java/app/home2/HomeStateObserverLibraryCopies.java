package app.home2;

import app.coroutine.builders.BuildersKt;
import app.navigation.NavActions;

import androidx.lifecycle.u0_2;

import nl.brasario.auctionplatform.features.home.presentation.HomeFragment;
import nl.naturalmedia.brasario.auctionplatform.R;

import util.result.Unit;

/**
 * HomeStateObserver's variant 2 (the terms result: accepting the terms, then the recommendations
 * screen), moved here verbatim: its AcceptTermsCoroutine, NavActions and recommendations action are
 * in no file and no screen of the tree makes this variant. Left out of the build (README).
 */
final class HomeStateObserverLibraryCopies {
  public HomeFragment fragment;

  public final Object invoke(Object obj) {
    switch (2) {
      case 2:
        // Only true acts. Unboxing a null value here would throw.
        if ((Boolean) obj) {
          HomeFragment homeFragment = this.fragment;
          HomeViewModel viewModel = homeFragment.getViewModel();
          // Terms acceptance is launched, and navigation follows at once without waiting for it.
          BuildersKt.launch$default(
              u0_2.n(viewModel), null, 0, new AcceptTermsCoroutine(viewModel, null), 3);
          NavActions.navigate(R.id.action_global_recommendationsFragment,
              android.support.v4.media.session.a_2.E(homeFragment));
        }
        return Unit.INSTANCE;
      default:
        return Unit.INSTANCE;
    }
  }
}

/*
 * A coroutine body that decides whether to take the user to the notification prompt destination.
 * Each invoke builds a fresh instance through create, storing the Boolean argument in showPrompt,
 * and runs its invokeSuspend once. That step navigates only when showPrompt is true and the a()
 * check on a y0_2 made from the fragment's context returns false.
 */
package app.home2;

import android.content.Context;

import androidx.core.app.y0_2;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import functions.SuspendFunction2;
import navigation.NavigationUtils;

import nl.brasario.auctionplatform.features.home.presentation.HomeFragment;
import nl.brasario.auctionplatform.R;

import kotlin.Unit;

public final class HomeNotificationPrompt extends SuspendLambda implements SuspendFunction2 {
  public boolean showPrompt;
  public final HomeFragment fragment;

  public HomeNotificationPrompt(HomeFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    HomeNotificationPrompt homeNotificationPrompt = new HomeNotificationPrompt(this.fragment, continuation);
    // create runs on every invocation, so each call gets its own showPrompt, while the instance
    // made by the constructor keeps the default false.
    homeNotificationPrompt.showPrompt = (Boolean) obj;
    return homeNotificationPrompt;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Boolean value = (Boolean) obj;
    value.booleanValue();
    HomeNotificationPrompt homeNotificationPrompt =
        (HomeNotificationPrompt) create(value, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    // invokeSuspend is called directly and never suspends, so invoke always returns Unit.
    homeNotificationPrompt.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows at once when the coroutine is resumed with a failure.
    ResultKt.throwOnFailure(obj);
    boolean z = this.showPrompt;
    Fragment fragment = this.fragment;
    // requireContext throws when the fragment is not attached, so this must run while it is
    // attached.
    Context requireContext = fragment.requireContext();
    boolean notificationsEnabled = new y0_2(requireContext).a();
    if (z && !notificationsEnabled) {
      NavigationUtils.navigate(R.id.action_global_TCNotificationFragment,
          android.support.v4.media.session.a_2.E(fragment));
    }
    return Unit.INSTANCE;
  }
}

/*
 * Coroutine body that reports a view of the in-your-area screen to analytics. It reads the
 * screen's name and type from AnalyticsScreen.IN_YOUR_AREA and picks a page path from the stored
 * isDutch check. It puts these three values into a session-data map, gives the map to the tracker
 * and then records the screen. Both the storage and the tracker come from the view model's
 * preferences dependency.
 */
package app.home3;

import kotlin.jvm.functions.Function2;
import app.analytics.Tracker;
import app.ui.binding.TaggedWrapper;
import composite.CompositeDependency;
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen;
import kotlin.Pair;
import kotlin.Unit;
import app.storage.HammerStorage;
import kotlin.coroutines.Continuation;
import analytics2.RegistrationEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

public final class TrackAreaScreenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final JalviRioViewModel viewModel;

   public TrackAreaScreenLambda(JalviRioViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new TrackAreaScreenLambda(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      TrackAreaScreenLambda lambda = (TrackAreaScreenLambda) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      E6.a_2.H(result);
      CompositeDependency preferences = this.viewModel.preferences;
      AnalyticsScreen screen = AnalyticsScreen.IN_YOUR_AREA;
      String screenName = screen.getScreenName();
      Pair pageTitle = new Pair("app_page_title", screenName);
      // The handler is cast through TaggedWrapper to HammerStorage, so a handler of any other type
      // throws ClassCastException. When isDutch is true the first path is used; otherwise the
      // second.
      String pagePath = ((HammerStorage) ((TaggedWrapper) preferences.handler).target).isDutch()
            ? "/encheres/dans-votre-region"
            : "/veilingen/in-de-buurt";
      Pair pagePathPair = new Pair("app_pagepath", pagePath);
      String screenType = screen.getScreenType();
      Map sessionData = app.collections2.D_2.e0(pageTitle, pagePathPair, new Pair("page_type", screenType));
      // The same dependency supplies the tracker through its source field, which is cast to
      // Tracker.
      Tracker tracker = (Tracker) preferences.source;
      tracker.setSessionData(sessionData);
      tracker.trackScreen(RegistrationEvent.EMPTY);
      return Unit.INSTANCE;
   }
}

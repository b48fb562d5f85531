package app.belsadex;

import app.auction.ui.BaseViewModel;

import app.category3.AnalyticsHolder;

import app.platform.PlatformAdapter;

import androidx.lifecycle.ViewModelKt;
import app.analytics.TrackingEvent;
import builders.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BelsaDexViewModel extends BaseViewModel {
   public final AnalyticsHolder analytics;
   public final PlatformAdapter scope;
   public final MutableStateFlow mutableState;
   public final ReadonlyStateFlow state;

   /**
    * Neither argument is null-checked here.
    */
   public BelsaDexViewModel(PlatformAdapter scope, AnalyticsHolder analytics) {
      this.scope = scope;
      this.analytics = analytics;
      // State starts as false. state is a read-only view over mutableState, so it shows every
      // value written there.
      this.mutableState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
      this.state = new ReadonlyStateFlow(this.mutableState);
   }

   /** The promo to show: its offers, the feature rows of the promo list (BelsaDexProvider's list). */
   public final Flow<NotificationPromo> promoToShow = FlowKt.flowOf(new NotificationPromo(promoOffers()));

   private static java.util.List<list.Item> promoOffers() {
      list.ItemSection section = (list.ItemSection) BelsaDexProvider.ICON_LIST_INSTANCE.invoke();
      java.util.List<list.Item> offers = new java.util.ArrayList<>();
      for (int i = 0; i < section.getItemCount(); i++) {
         offers.add(section.getItem(i));
      }
      return offers;
   }

   /** The promo's answer: true once push notifications are on (PromoSuspendAction). */
   public final void start(boolean enabled) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new PromoSuspendAction(this, enabled, null), 3);
   }

   /** Keeps the date the promo was answered, before the permission is asked for. */
   public final void setPromoCheckedDate() {
      start(false);
   }

   public final void trackAction(TrackingEvent action) {
      this.analytics.analytics.trackEvent(action);
   }
}

package app.belsadex;

import app.auction.ui.BaseViewModel;

import app.category3.AnalyticsHolder;

import app.platform.PlatformAdapter;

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
}

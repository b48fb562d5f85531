package categories;

import app.analytics.Tracker;
import app.auction.ui.BaseViewModel;
import app.collections2.ReceiverLambda;
import app.util.collections.Intrinsics;

import bindings.AuctionWonBinding;

import navigation.Navigator;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import util.result.Unit;

public final class CategoriesViewModel extends BaseViewModel {

	public final AuctionWonBinding binding;
	
	public final Navigator navigator;
	
	public final Tracker tracker;

	public final a0_2 trigger;
	
	public final Z_2 switchedData;

	public CategoriesViewModel(final AuctionWonBinding binding, final Navigator navigator, final Tracker analytics) {
		Intrinsics.checkNotNullParameter(navigator, "navigator");
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		this.binding = binding;
		this.navigator = navigator;
		this.tracker = analytics;
		// trigger must exist before switchedData is built from it on the next line.
		this.trigger = new a0_2(Unit.INSTANCE);
		// switchedData is derived from trigger, so setting trigger again is how it gets
		// recomputed.
		this.switchedData = u0_2.v(this.trigger, new ReceiverLambda(17, this));
	}

}

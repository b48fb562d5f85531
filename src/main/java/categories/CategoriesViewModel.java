package categories;

import app.analytics.TrackingEvent;
import java.util.LinkedHashMap;
import java.util.Map;
import com.brasario.models.auction.category.Category;

import app.analytics.Tracker;
import app.auction.ui.BaseViewModel;
import app.collections2.ReceiverLambda;
import app.util.collections.Intrinsics;

import menu.AuctionWonBinding;

import navigation.Navigator;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import util.result.Unit;

public final class CategoriesViewModel extends BaseViewModel {

	public final AuctionWonBinding binding;
	
	public final Navigator navigator;
	
	public final Tracker tracker;

	public final a0_2 resultLiveData;
	
	public final Z_2 switchedData;

	public CategoriesViewModel(final AuctionWonBinding binding, final Navigator navigator, final Tracker analytics) {
		Intrinsics.checkNotNullParameter(navigator, "navigator");
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		this.binding = binding;
		this.navigator = navigator;
		this.tracker = analytics;
		// resultLiveData must exist before switchedData is built from it on the next line.
		this.resultLiveData = new a0_2(Unit.INSTANCE);
		// switchedData is derived from resultLiveData, so setting it again is how it gets
		// recomputed.
		this.switchedData = u0_2.v(this.resultLiveData, new ReceiverLambda(17, this));
	}

	/** The categories as the flow gives them, while the list is shown. */
	public final androidx.lifecycle.j_2 load(kotlinx.coroutines.flow.Flow categories) {
		return u0_2.b(categories, null, 3);
	}

	/** The categories of the list, as they are loaded. */
	public final Z_2 getItems() {
		return switchedData;
	}

	/** Tracks that the category at this position of the list was shown (reported as "app", as the banners shown are). */
	public final void onSubCategoryShown(Category category, int position) {
		Intrinsics.checkNotNullParameter(category, "category");
		final Map<String, Object> data = new LinkedHashMap<>();
		data.put("event_category", "Categories");
		data.put("event_action", "SubCategoryShown");
		data.put("event_label", category.getId() + "_" + position);
		tracker.trackEvent(new TrackingEvent() {
			@Override
			public Map<String, Object> getData() {
				return data;
			}

			@Override
			public String getName() {
				return "app";
			}
		});
	}
}

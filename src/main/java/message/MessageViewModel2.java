package message;

import app.analytics.Tracker;
import app.auction.ui.BaseViewModel;
import app.util.collections.Intrinsics;

import coroutines.BuildersKt;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import state.SavedStateStore;

public final class MessageViewModel2 extends BaseViewModel {

	public final SavedStateStore savedStateHandle;
	
	public final Tracker tracker;
	
	public final a0_2 messageLiveData;
	
	/**
	 * Holds the page load outcome, SuccessResult or ErrorResult, as set by MessageWebViewClient2.
	 */
	public final a0_2 resultLiveData;

	public MessageViewModel2(final SavedStateStore savedStateHandle, final Tracker analytics) {
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		this.savedStateHandle = savedStateHandle;
		this.tracker = analytics;
		this.messageLiveData = new a0_2();
		this.resultLiveData = new a0_2();
	}

	public final void loadMessage(String messageId) {
		// Each call launches a new load. Earlier loads are not cancelled here, so repeated reloads
		// can run at the same time.
		BuildersKt.launch(u0_2.n(this), null, 0, new MessageLoadBlock(this, messageId, null), 3);
	}
	
}

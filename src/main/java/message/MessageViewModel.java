package message;

import app.analytics.Tracker;
import app.auction.ui.BaseViewModel;
import app.util.collections.Intrinsics;

import builders.BuildersKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import androidx.lifecycle.SavedStateHandle;

public final class MessageViewModel extends BaseViewModel {

	public final SavedStateHandle savedStateHandle;
	
	public final Tracker tracker;
	
	public final a0_2 messageLiveData;
	
	/**
	 * Holds the page load outcome, SuccessResult or ErrorResult, as set by MessageWebViewClient.
	 */
	public final a0_2 resultLiveData;

	/** What the screen shows: loading, the error, and the message its web view loads. */
	public final LiveData<MessageState> state;

	/** Whether the page shows a view full screen; nothing in the screen sets it. */
	public final a0_2<Boolean> fullscreen = new a0_2<>(Boolean.FALSE);

	public MessageViewModel(final SavedStateHandle savedStateHandle, final Tracker analytics) {
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		this.savedStateHandle = savedStateHandle;
		this.tracker = analytics;
		this.messageLiveData = new a0_2();
		this.resultLiveData = new a0_2();
		this.state = MessageStateKt.messageState(this.messageLiveData, this.resultLiveData);
	}

	public final void updateMessageData(String messageId) {
		loadMessage(messageId);
	}

	public final void loadMessage(String messageId) {
		// Each call launches a new load. Earlier loads are not cancelled here, so repeated reloads
		// can run at the same time.
		BuildersKt.launch(u0_2.n(this), null, 0, new MessageLoadBlock(this, messageId, null), 3);
	}
	
}

/*
 * One click listener class serves two actions of the message screen, and the id given at
 * construction picks which one runs.
 */
package message;

import app.util.collections.Intrinsics;

import android.view.View;

import nl.brasario.auctionplatform.features.message.presentation.MessageFragment;

public final class MessageClickListener implements View.OnClickListener {

	public final int id;

	public final MessageFragment target;
	
	// 0 reloads the message, anything else navigates back
	@Override
	public void onClick(View view) {
		switch (id) {
			case 0:
				MessageFragment message = target;
				Intrinsics.checkNotNullParameter(message, "this$0");
				// Takes the message id from the fragment's navigation arguments and asks its view
				// model to load that message again.
				String id = message.getArgs().messageId;
				message.getViewModel().loadMessage(id);
				break;
			default:
				MessageFragment back = target;
				Intrinsics.checkNotNullParameter(back, "this$0");
				android.support.v4.media.session.a_2.E(back).s();
		}
	}

	public MessageClickListener(MessageFragment fragment, int id) {
		this.id = id;
		this.target = fragment;
	}
}

/*
 * One-argument callback for the inbox fragment, with its behaviour picked by variant. Variant 0
 * navigates to a message's detail screen from its id. Any other value turns a tapped Message into
 * an open-message event on the fragment's InboxViewModel.
 */
package app.inbox;

import android.support.v4.media.session.a_2;

import kotlin.jvm.functions.Function1;

import app.util.collections.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

import messagecenter.MessageCenter.Message;

import nl.brasario.auctionplatform.features.inbox.presentation.InboxFragment;

import app.observer.ActionWrapper;

public final class InboxFragmentCallback extends Lambda implements Function1 {

    public final int variant;

    public final InboxFragment fragment;

    public InboxFragmentCallback(InboxFragment inboxFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = inboxFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects a non-null String id; an argument of another type fails the
                // cast with ClassCastException.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                a_2.E(this.fragment).o(new ActionMessageInboxToMessageDetail(str));
                return Unit.INSTANCE;
            default:
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                InboxViewModel viewModel = this.fragment.getViewModel();
                String messageId = message.messageId;
                // The Message's id must be non-null, or checkNotNullExpressionValue throws before
                // anything is posted to openMessageEvent.
                Intrinsics.checkNotNullExpressionValue(messageId, "getMessageId(...)");
                viewModel.openMessageEvent.k(new ActionWrapper(messageId));
                return Unit.INSTANCE;
        }
    }
}

package app.inbox;

import androidx.lifecycle.a0_2;

import app.handlers.MultiTypeHandler;

import app.items.ValueHolder;

import app.auction.ui.BaseViewModel;

import app.observer.ActionWrapper;

import inboxdata.FavoritesRepository;
import inboxdata.InboxCollection;

import java.util.Collections;

import list.Item;

import messagecenter.MessageCenter;

import messages.MessageItem;

import navigation.Navigator;
import navigation.ShowMessageEvent;

/**
 * Holds the inbox repository and its delete and clear use cases.
 */
public final class InboxViewModel extends BaseViewModel {

    public final MultiTypeHandler repository;

    public final ValueHolder deleteUseCase;

    public final ValueHolder clearUseCase;

    public final a0_2 loading;

    public final a0_2 openMessageEvent;

    /** Whether the list is being loaded (the pull-to-refresh spinner). */
    public final a0_2<Boolean> resultState;

    /** The id of a message to open, once. */
    public final a0_2<ActionWrapper<String>> messages = new a0_2<>();

    /** The message center's inbox, whose messages the list shows. */
    public final MessageCenter.Inbox inbox = MessageCenter.shared().inbox;

    /** The inbox's messages as the list shows them; a tapped row is opened. */
    public final InboxCollection collection = new InboxCollection(inbox, row -> {
        openNotification(row);
        return kotlin.Unit.INSTANCE;
    });

    /** Carries the opening of a message to the activity (injected). */
    public Navigator navigator;

    public InboxViewModel(MultiTypeHandler repository, ValueHolder deleteUseCase, ValueHolder clearUseCase) {
        this.repository = repository;
        this.deleteUseCase = deleteUseCase;
        this.clearUseCase = clearUseCase;
        // loading starts as false, so observers see "not loading" before any refresh.
        this.loading = new a0_2(Boolean.FALSE);
        // openMessageEvent starts empty, so observers get nothing until a message is opened.
        this.openMessageEvent = new a0_2();
        this.resultState = this.loading;
    }

    /** Reads the inbox's messages again; showRefresh shows the spinner while it does. */
    public final void fetchNotifications(boolean showRefresh) {
        if (showRefresh) {
            resultState.k(Boolean.TRUE);
        }
        collection.reload();
        resultState.k(Boolean.FALSE);
    }

    /** A tapped row: its message is opened. */
    public final void openNotification(Object row) {
        messages.k(new ActionWrapper<>(((FavoritesRepository) row).id));
    }

    /** Opens the message with this id: it is marked read and its page is shown. */
    public final void openMessage(Object messageId) {
        String id = (String) messageId;
        inbox.markRead(Collections.singleton(id));
        collection.reload();
        openMessageEvent.k(new ActionWrapper<>(id));
        if (navigator != null) {
            navigator.navigate(new ShowMessageEvent(new ActionMessageInboxToMessageDetail(id)));
        }
    }

    /** A swiped-away row: its message is deleted from the inbox. */
    public final void deleteNotification(Item row) {
        if (row instanceof MessageItem) {
            inbox.deleteMessages(Collections.singleton(((MessageItem) row).message.id));
        }
        collection.reload();
    }

    /** Deletes all messages of the inbox. */
    public final void clearNotifications() {
        inbox.deleteMessages(collection.ids());
        collection.reload();
    }
}

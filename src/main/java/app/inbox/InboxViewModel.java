package app.inbox;

import androidx.lifecycle.a0_2;

import app.handlers.MultiTypeHandler;

import app.items.ValueHolder;

import app.auction.ui.BaseViewModel;

/**
 * Holds the inbox repository and its delete and clear use cases.
 */
public final class InboxViewModel extends BaseViewModel {

    public final MultiTypeHandler repository;

    public final ValueHolder deleteUseCase;

    public final ValueHolder clearUseCase;

    public final a0_2 loading;

    public final a0_2 openMessageEvent;

    public InboxViewModel(MultiTypeHandler repository, ValueHolder deleteUseCase, ValueHolder clearUseCase) {
        this.repository = repository;
        this.deleteUseCase = deleteUseCase;
        this.clearUseCase = clearUseCase;
        // loading starts as false, so observers see "not loading" before any refresh.
        this.loading = new a0_2(Boolean.FALSE);
        // openMessageEvent starts empty, so observers get nothing until a message is opened.
        this.openMessageEvent = new a0_2();
    }
}

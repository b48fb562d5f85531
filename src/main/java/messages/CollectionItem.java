package messages;

import app.category.CategoryFragmentHandler;

import app.inbox.InboxFragmentCallback;
import app.inbox.InboxFragmentLambda;

import app.viewmodel2.CategoryLambda;
import app.viewmodel2.SearchQueryLambda;

import app.auction.dispatch.AuctionActionLambda;

import app.list.StateViewModel;

import app.ui.items.ChoiceItem;

/**
 * Each constructor wraps one source in a ChoiceItem with the same 5 and stores message.
 */
public final class CollectionItem extends StateViewModel {
    public final Object message;

    /** The search history's categories: the retry feeds ChoiceItem and the category click becomes message. */
    public CollectionItem(CategoryLambda category, SearchQueryLambda retry) {
        super(new ChoiceItem(retry, 5));
        this.message = category;
    }

    /**
     * Here the second argument feeds ChoiceItem and the first becomes message, unlike the other
     * two-argument forms.
     */
    public CollectionItem(InboxFragmentCallback message, InboxFragmentLambda callback) {
        super(new ChoiceItem(callback, 5));
        this.message = message;
    }

    /** The inbox's load state: message is the callback for a tapped message, onRetry loads again. */
    public CollectionItem(kotlin.jvm.functions.Function1 message, kotlin.jvm.functions.Function0 onRetry) {
        super(new ChoiceItem(onRetry, 5));
        this.message = message;
    }

    public CollectionItem(AuctionActionLambda action, CategoryFragmentHandler message) {
        super(new ChoiceItem(action, 5));
        this.message = message;
    }
}

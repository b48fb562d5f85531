package summaries;

import java.util.List;

/**
 * The signed-in customer's counts on the account screen: the lots bid on, whether none of them is
 * overbid, the orders to pay, and the unread inbox and customer-service messages.
 */
public final class AccountSummary {
    public final List bids;
    public final boolean verified;
    public final int orders;
    public final int unreadMessages;
    public final int serviceMessages;

    public AccountSummary(List bids, boolean verified, int orders, int unreadMessages, int serviceMessages) {
        this.bids = bids;
        this.verified = verified;
        this.orders = orders;
        this.unreadMessages = unreadMessages;
        this.serviceMessages = serviceMessages;
    }
}

/*
 * Navigation directions from the inbox to a message's detail screen. The action id names the
 * transition, and the argument bundle carries one messageId string. Two instances are equal when
 * their message ids are equal, and the id also drives hashCode and toString.
 */
package app.inbox;

import android.os.Bundle;

import app.util.collections.Intrinsics;

import androidx.navigation.NavDirections;

import nl.brasario.auctionplatform.R;

import text.StringUtils;

public final class ActionMessageInboxToMessageDetail implements NavDirections {

    public final String messageId;

    /**
     * A null message id throws here, so getArguments and hashCode can rely on a non-null string.
     */
    public ActionMessageInboxToMessageDetail(String str) {
        Intrinsics.checkNotNullParameter(str, "messageId");
        this.messageId = str;
    }

    @Override
    public final int getActionId() {
        return R.id.actionMessageInboxToMessageDetail;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("messageId", this.messageId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMessageInboxToMessageDetail)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageId, ((ActionMessageInboxToMessageDetail) obj).messageId);
    }

    @Override
    public final int hashCode() {
        return this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("ActionMessageInboxToMessageDetail(messageId="), this.messageId, ")");
    }
}

/*
 * Analytics screen event for an inbox message. getData builds a page path from the message id and
 * the optional campaign info, and reports that path together with the campaign info itself.
 * equals, hashCode and toString cover both fields.
 */
package analytics2;

import app.analytics.ScreenEvent;
import app.collections2.MapBuilder;
import util.result.Pair;
import runtime.NullChecks;

import java.util.Map;

public final class MessageScreenView implements ScreenEvent {
    public final String messageId;

    public final String campaignInfo;

    public MessageScreenView(String messageId, String campaignInfo) {
        this.messageId = messageId;
        this.campaignInfo = campaignInfo;
    }

    @Override
    public final Map getData() {
        String stringBuilder;
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("/myauctions/inbox/inbox_message_detail/");
        stringBuilder2.append(this.messageId);
        String str = this.campaignInfo;
        // Campaign info, when present, is appended as a query string: messageId "42" with
        // campaignInfo "src=push" gives "/myauctions/inbox/inbox_message_detail/42?src=push". With
        // null campaign info nothing is appended and the path ends at the id.
        if (str == null || (stringBuilder = "?".concat(str)) == null) {
            stringBuilder = "";
        }
        stringBuilder2.append(stringBuilder);
        String stringBuilder3 = stringBuilder2.toString();
        Pair[] pair2Array = new Pair[2];
        pair2Array[0] = new Pair("app_pagepath", stringBuilder3);
        String str2 = this.campaignInfo;
        if (str2 == null) {
            // The campaignInfo key is present in every result, as an empty string when no campaign
            // info was given.
            str2 = "";
        }
        pair2Array[1] = new Pair("campaignInfo", str2);
        return MapBuilder.of(pair2Array);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageScreenView)) {
            return false;
        }
        MessageScreenView messageScreenView = (MessageScreenView) other;
        return NullChecks.equal(this.messageId, messageScreenView.messageId) && NullChecks.equal(this.campaignInfo, messageScreenView.campaignInfo);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.messageId.hashCode() * 31;
        String str = this.campaignInfo;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "MessageScreenView(messageId=" + this.messageId + ", campaignInfo=" + ((Object) this.campaignInfo) + ')';
    }
}

/*
 * Immutable value pairing an HTML body with a consent-before-viewing flag; toLotDetail stores one
 * per detail, with empty text and false when the product has no html.
 */
package app.auction.mapper;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlContent {
    public final String html;
    public final boolean requiresAcceptForViewing;

    public HtmlContent(String html, boolean requiresAcceptForViewing) {
        this.html = html;
        this.requiresAcceptForViewing = requiresAcceptForViewing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HtmlContent)) {
            return false;
        }
        HtmlContent other = (HtmlContent) o;
        if (!Intrinsics.areEqual(html, other.html)) {
            return false;
        }
        return requiresAcceptForViewing == other.requiresAcceptForViewing;
    }

    @Override
    public final int hashCode() {
        // Needs non-null html; the flag adds 1231 for true or 1237 for false, as Boolean.hashCode
        // does.
        return html.hashCode() * 31 + (requiresAcceptForViewing ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Html(content=" + html + ", requiresConsent=" + requiresAcceptForViewing + ")";
    }
}

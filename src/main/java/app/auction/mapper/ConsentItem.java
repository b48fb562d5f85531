/*
 * Pairs an HTML fragment with a flag saying the viewer must accept before seeing it, as an
 * immutable value with field-wise equality.
 */
package app.auction.mapper;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentItem {
    public final String html;
    public final boolean requiresAcceptForViewing;

    public ConsentItem(String html, boolean requiresAcceptForViewing) {
        this.html = html;
        this.requiresAcceptForViewing = requiresAcceptForViewing;
    }

    /**
     * Returns a new item with value as its html and the consent flag copied from item; item itself
     * is left as it was.
     */
    public static ConsentItem withContent(ConsentItem item, String value) {
        boolean requiresAcceptForViewing = item.requiresAcceptForViewing;
        return new ConsentItem(value, requiresAcceptForViewing);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsentItem)) {
            return false;
        }
        ConsentItem other = (ConsentItem) o;
        if (!Intrinsics.areEqual(html, other.html)) {
            return false;
        }
        return requiresAcceptForViewing == other.requiresAcceptForViewing;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false; html must be
        // non-null here.
        return html.hashCode() * 31 + (requiresAcceptForViewing ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "HtmlItem(content=" + html + ", requiresConsent=" + requiresAcceptForViewing + ")";
    }
}

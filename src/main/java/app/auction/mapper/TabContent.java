/*
 * Immutable value for a product tab: its title, its HTML content and its consent flag, with
 * equality, hashing and a text form that all cover all three fields.
 */
package app.auction.mapper;

import kotlin.jvm.internal.Intrinsics;

/** An extra tab of a product: its title, its HTML content and whether it needs consent to show. */
public final class TabContent {
    public final String title;
    public final String content;
    public final boolean requiresConsent;

    public TabContent(String title, String content, boolean requiresConsent) {
        this.title = title;
        this.content = content;
        this.requiresConsent = requiresConsent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabContent)) {
            return false;
        }
        TabContent other = (TabContent) o;
        // Intrinsics.areEqual compares with null allowed, so two tabs with null titles still match
        // here.
        return Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(content, other.content)
                && requiresConsent == other.requiresConsent;
    }

    @Override
    public final int hashCode() {
        // The hash is (31 × (31 × hash(title) + hash(content))) plus 1231 when consent is required
        // and 1237 otherwise, the same numbers Boolean.hashCode uses.
        return ((title.hashCode() * 31 + content.hashCode()) * 31) + (requiresConsent ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "TabContent(title=" + title + ", content=" + content + ", requiresConsent=" + requiresConsent + ")";
    }
}

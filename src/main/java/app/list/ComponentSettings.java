/*
 * Layout settings for a list component: padding, margin, a background resource, a divider flag and
 * a background tint. All five fields take part in equality, hashing and the text form. The
 * bit-mask constructor lets callers leave out arguments and have them take their defaults.
 */
package app.list;

import app.util.collections.Intrinsics;

public final class ComponentSettings {
    public final Margins padding;
    public final Margins margin;
    public final Integer backgroundRes;
    public final boolean divider;
    public final Integer backgroundTint;

    public ComponentSettings() {
        // Mask 15 has all four low bits set, so padding, margin and backgroundRes become null and
        // divider becomes false.
        this(null, null, null, false, 15);
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public ComponentSettings(Margins padding, Margins margin, Integer backgroundRes, boolean divider, int mask) {
        // Bit 1 drops padding, 2 drops margin, 4 drops backgroundRes and 8 forces divider to
        // false. For example, mask 5 keeps margin and divider but nulls padding and backgroundRes.
        // This path always passes a null backgroundTint, whatever the mask, so a tint can only be
        // set through the five-object constructor.
        this((mask & 1) != 0 ? null : padding, (mask & 2) != 0 ? null : margin, (mask & 4) != 0 ? null : backgroundRes, (mask & 8) != 0 ? false : divider, (Integer) null);
    }

    public ComponentSettings(Margins padding, Margins margin, Integer backgroundRes, boolean divider, Integer backgroundTint) {
        this.padding = padding;
        this.margin = margin;
        this.backgroundRes = backgroundRes;
        this.divider = divider;
        this.backgroundTint = backgroundTint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentSettings)) {
            return false;
        }
        ComponentSettings other = (ComponentSettings) obj;
        if (!Intrinsics.areEqual(this.padding, other.padding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.margin, other.margin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundRes, other.backgroundRes)) {
            return false;
        }
        // divider is a primitive, so it is compared with != rather than areEqual. The nullable
        // fields before and after it go through areEqual so that null equals null.
        if (this.divider != other.divider) {
            return false;
        }
        return Intrinsics.areEqual(this.backgroundTint, other.backgroundTint);
    }

    @Override
    public final int hashCode() {
        Margins padding = this.padding;
        int hashCode = (padding == null ? 0 : padding.hashCode()) * 31;
        Margins margin = this.margin;
        int hashCode2 = (hashCode + (margin == null ? 0 : margin.hashCode())) * 31;
        Integer num = this.backgroundRes;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the divider
        // adds to the hash the same way a boxed Boolean would. Each step multiplies the sum so far
        // by 31 before the next field is added.
        int hash = (((hashCode2 + (num == null ? 0 : num.hashCode())) * 31) + (this.divider ? 1231 : 1237)) * 31;
        Integer num2 = this.backgroundTint;
        // A null tint adds 0. Two settings with all fields null and divider false therefore share
        // a fixed hash, which depends only on the 1237 term.
        return hash + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComponentSettings(padding=" + this.padding + ", margin=" + this.margin + ", backgroundRes=" + this.backgroundRes + ", divider=" + this.divider
                + ", backgroundTint=" + this.backgroundTint + ")";
    }
}

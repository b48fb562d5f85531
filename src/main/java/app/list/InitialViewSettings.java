/*
 * Fixed start margins, paddings and a background drawable for a view, kept as one immutable value.
 * The fields take part in equality, hashing and the text form, in their declared order. The
 * constructor's parameter order must be followed exactly, because the padding values are not given
 * in start, end, top, bottom order.
 */
package app.list;

import app.util.collections.Intrinsics;

import android.graphics.drawable.Drawable;

public final class InitialViewSettings {
    public final int marginStart;
    public final int marginEnd;
    public final int marginTop;
    public final int marginBottom;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingBottom;
    public final int paddingTop;
    public final Drawable background;

    /**
     * Note the parameter order: paddingBottom comes before paddingTop. Swapping those two
     * arguments compiles without error but mixes up the vertical padding.
     */
    public InitialViewSettings(int marginStart, int marginEnd, int marginTop, int marginBottom, int paddingStart, int paddingEnd, int paddingBottom, int paddingTop, Drawable background) {
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.paddingTop = paddingTop;
        this.background = background;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialViewSettings)) {
            return false;
        }
        InitialViewSettings other = (InitialViewSettings) obj;
        // The eight int fields are compared one by one, and the first mismatch returns false. The
        // drawable is compared last, through areEqual, so that null on both sides counts as equal.
        if (this.marginStart != other.marginStart) {
            return false;
        }
        if (this.marginEnd != other.marginEnd) {
            return false;
        }
        if (this.marginTop != other.marginTop) {
            return false;
        }
        if (this.marginBottom != other.marginBottom) {
            return false;
        }
        if (this.paddingStart != other.paddingStart) {
            return false;
        }
        if (this.paddingEnd != other.paddingEnd) {
            return false;
        }
        if (this.paddingBottom != other.paddingBottom) {
            return false;
        }
        if (this.paddingTop != other.paddingTop) {
            return false;
        }
        // The drawable is compared with its own equals, so whether two different Drawable objects
        // with the same look match depends on that class.
        return Intrinsics.areEqual(this.background, other.background);
    }

    public final int hashCode() {
        int i = this.paddingTop;
        int i2 = this.paddingBottom;
        int i3 = this.paddingEnd;
        // The hash folds the eight ints in declared order, multiplying by 31 before each add, and
        // then multiplies once more for the background. For example, with all ints 0 and a null
        // background the result is 0. With only marginStart = 1, the result is 31 raised to the
        // eighth power, which wraps around in int arithmetic.
        int iHashCode = ((((((((((((((this.marginStart * 31) + this.marginEnd) * 31) + this.marginTop) * 31) + this.marginBottom) * 31) + this.paddingStart) * 31) + i3) * 31) + i2) * 31) + i) * 31;
        Drawable drawable = this.background;
        return iHashCode + (drawable == null ? 0 : drawable.hashCode());
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("InitialViewSettings(marginStart=");
        sb2.append(this.marginStart);
        sb2.append(", marginEnd=");
        sb2.append(this.marginEnd);
        sb2.append(", marginTop=");
        sb2.append(this.marginTop);
        sb2.append(", marginBottom=");
        sb2.append(this.marginBottom);
        sb2.append(", paddingStart=");
        sb2.append(this.paddingStart);
        sb2.append(", paddingEnd=");
        sb2.append(this.paddingEnd);
        sb2.append(", paddingBottom=");
        sb2.append(this.paddingBottom);
        sb2.append(", paddingTop=");
        sb2.append(this.paddingTop);
        sb2.append(", background=");
        // The background is added by string concatenation after the builder is turned into a
        // string. A null drawable shows up as the text "null".
        return sb2.toString() + this.background + ")";
    }
}

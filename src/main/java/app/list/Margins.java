package app.list;

import java.util.Objects;

/**
 * The margins of a list item, each a dimension resource id; a null side keeps the margin the view
 * was laid out with. The callers give the sides in pairs: start and end, then top and bottom.
 */
public final class Margins {
    public final Integer start;
    public final Integer end;
    public final Integer top;
    public final Integer bottom;

    public Margins(Integer start, Integer end, Integer top, Integer bottom) {
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }

    /** Each set bit of the mask (1 start, 2 end, 4 top, 8 bottom) leaves that side unset. */
    public Margins(Integer start, Integer end, Integer top, Integer bottom, int mask) {
        this((mask & 1) != 0 ? null : start, (mask & 2) != 0 ? null : end, (mask & 4) != 0 ? null : top, (mask & 8) != 0 ? null : bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Margins)) {
            return false;
        }
        Margins other = (Margins) obj;
        return Objects.equals(start, other.start) && Objects.equals(end, other.end) && Objects.equals(top, other.top) && Objects.equals(bottom, other.bottom);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, top, bottom);
    }

    @Override
    public String toString() {
        return "Margins(start=" + start + ", end=" + end + ", top=" + top + ", bottom=" + bottom + ")";
    }
}

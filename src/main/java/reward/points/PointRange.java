/*
 * Immutable start/end pair with value equality, which lets a list remove an entry by passing an
 * equal new instance. hashCode is start*31 + end, so (2, 5) hashes to 67.
 */
package reward.points;

public final class PointRange
{
    public final int start;
    public final int end;

    public PointRange(int start,int end)
    {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int hashCode()
    {
        return end + (start * 31);
    }

    @Override
    public final String toString()
    {
        return "Points(start=" + start + ", end=" + end + ")";
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) {
            return true;
        } else if (!(o instanceof PointRange)) {
            return false;
        }

        if (start != ((PointRange) o).start) return false;
        return end == ((PointRange) o).end;
    }
}

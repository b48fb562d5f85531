/*
 * Mutable pair of a timestamp and a float sample, compared by value.
 */
package app.velocity;

import strings.StringUtils;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // floatToIntBits in hashCode.
        return this.time == dataPointAtTime.time && Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    public int hashCode() {
        // The two halves of time are folded together by XOR; for example, time 4294967297 (high
        // and low words both 1) folds to 0.
        return Float.floatToIntBits(this.dataPoint) + ((int) (this.time ^ (this.time >>> 32))) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return StringUtils.appendWithSuffix(sb, this.dataPoint, ')');
    }
}

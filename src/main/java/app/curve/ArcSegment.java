package app.curve;

/**
 * One span of an ArcLengthCurve: a straight line, or a quarter ellipse walked at constant speed
 * through table, which maps length fractions to angle fractions. ArcLengthCurve fills the fields.
 */
public final class ArcSegment {
    /** Arc lengths of one-degree steps along the quarter ellipse being built, shared by all segments. */
    public static final double[] sampleLengths = new double[91];

    public double[] table;
    public double length;
    public double start;
    public double end;
    public double startX;
    public double endX;
    public double startY;
    public double endY;
    public double inverseSpan;
    public double arcDeltaX;
    public double arcDeltaY;
    public double baseX;
    public double baseY;
    public double lengthScale;
    public double sin;
    public double cos;
    public boolean positive;
    public boolean linear;

    /** Sets the point reached at time, read through valueX, valueY, slopeX and slopeY. */
    public final void evaluate(double time) {
        double fraction = (this.positive ? this.end - time : time - this.start) * this.inverseSpan;
        double angle = Math.PI * 0.5 * lookup(fraction);
        this.sin = Math.sin(angle);
        this.cos = Math.cos(angle);
    }

    private double lookup(double fraction) {
        if (fraction <= 0.0) {
            return 0.0;
        }
        if (fraction >= 1.0) {
            return 1.0;
        }
        double position = fraction * (this.table.length - 1);
        int index = (int) position;
        double offset = position - index;
        return this.table[index] + offset * (this.table[index + 1] - this.table[index]);
    }

    public final double valueX() {
        return this.baseX + this.arcDeltaX * this.sin;
    }

    public final double valueY() {
        return this.baseY + this.arcDeltaY * this.cos;
    }

    public final double slopeX() {
        double vx = this.arcDeltaX * this.cos;
        double vy = -this.arcDeltaY * this.sin;
        double norm = this.lengthScale / Math.hypot(vx, vy);
        return this.positive ? -vx * norm : vx * norm;
    }

    public final double slopeY() {
        double vx = this.arcDeltaX * this.cos;
        double vy = -this.arcDeltaY * this.sin;
        double norm = this.lengthScale / Math.hypot(vx, vy);
        return this.positive ? -vy * norm : vy * norm;
    }

    /** x of a straight segment at time. */
    public final double pointX(double time) {
        return this.startX + (time - this.start) * this.inverseSpan * (this.endX - this.startX);
    }

    /** y of a straight segment at time. */
    public final double pointY(double time) {
        return this.startY + (time - this.start) * this.inverseSpan * (this.endY - this.startY);
    }
}

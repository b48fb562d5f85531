/*
 * Describes a curve that never changes over time: position queries return the stored values, every
 * slope is zero, and timePoints wraps constant.
 */
package app.curve;

import interpolation.AuctionsByLocationHelper;

public final class ConstantCurve extends AuctionsByLocationHelper {
    public double constant;
    public double[] values;

    /**
     * time is ignored and only the first value is returned. An empty values array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final double positionAt(double time) {
        return this.values[0];
    }

    /**
     * The target array needs at least values.length slots.
     */
    @Override
    public final void fillPosition(double time, double[] position) {
        int count = this.values.length;
        System.arraycopy(this.values, 0, position, 0, count);
    }

    @Override
    public final void fillPositionFloats(double time, float[] position) {
        int count = this.values.length;

        for (int index = 0; index < count; ++index) {
            position[index] = (float) this.values[index];
        }

    }

    @Override
    public final void fillSlope(double time, double[] slope) {
        int count = this.values.length;

        for (int index = 0; index < count; ++index) {
            slope[index] = 0.0;
        }

    }

    /**
     * A new one-element array is built on each call.
     */
    @Override
    public final double[] timePoints() {
        double[] points = new double[]{this.constant};
        return points;
    }
}

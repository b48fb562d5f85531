package interpolation;

/**
 * Base of the curves that key-frame positions are read along (ConstantCurve, ArcLengthCurve): the
 * position at a time, written into an array, and the slope there.
 */
public abstract class AuctionsByLocationHelper {
    public abstract double positionAt(double time);

    public abstract void fillPosition(double time, double[] position);

    public abstract void fillPositionFloats(double time, float[] position);

    public abstract void fillSlope(double time, double[] slope);

    public abstract double[] timePoints();
}

/*
 * Checks ArcLengthCurve, which interpolates a path from key frames given as a mode for each span,
 * the key times and the key points. Mode 0 makes a span straight and mode 1 makes it an arc.
 * fillPosition and fillSlope write x and y into an array the caller supplies, and positionAt
 * returns the x coordinate.
 */
package app.curve;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Key-frame paths: straight spans are walked evenly, arcs run along a quarter ellipse between the two points. */
public class ArcLengthCurveTest {
    private static final double EPS = 1e-6;

    @Test
    public void straightSpanIsWalkedEvenlyAndExtendedBeyondItsEnds() {
        // The span runs from (0,0) to (3,4) over times 0 to 2, so at time 1, halfway, the point is
        // (1.5, 2).
        ArcLengthCurve curve = new ArcLengthCurve(new int[]{0}, new double[]{0.0, 2.0}, new double[][]{{0.0, 0.0}, {3.0, 4.0}});
        double[] position = new double[2];
        curve.fillPosition(1.0, position);
        assertEquals(1.5, position[0], EPS);
        assertEquals(2.0, position[1], EPS);
        // Time 3 is past the last key and the line carries on: x = 3 * 1.5 = 4.5.
        assertEquals(4.5, curve.positionAt(3.0), EPS);
        double[] slope = new double[2];
        // The slope is the displacement divided by the duration, (3, 4) / 2 = (1.5, 2).
        curve.fillSlope(1.0, slope);
        assertEquals(1.5, slope[0], EPS);
        assertEquals(2.0, slope[1], EPS);
    }

    @Test
    public void arcRunsFromStartToEndAlongTheQuarterEllipse() {
        ArcLengthCurve curve = new ArcLengthCurve(new int[]{1}, new double[]{0.0, 1.0}, new double[][]{{0.0, 0.0}, {1.0, 1.0}});
        double[] position = new double[2];
        curve.fillPosition(0.0, position);
        assertEquals(0.0, position[0], EPS);
        assertEquals(0.0, position[1], EPS);
        curve.fillPosition(1.0, position);
        assertEquals(1.0, position[0], EPS);
        assertEquals(1.0, position[1], EPS);
        curve.fillPosition(0.5, position);
        // the quarter circle of radius 1 around (1, 0), halfway along its length
        assertEquals(1.0, Math.hypot(position[0] - 1.0, position[1]), 1e-3);
        // Halfway along the quarter circle the angle is 45 degrees, so x = 1 - cos 45° = 1 -
        // sqrt(0.5), about 0.293.
        assertEquals(position[0], 1.0 - Math.sqrt(0.5), 1e-2);
    }
}

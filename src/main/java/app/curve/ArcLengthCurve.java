/*
 * Builds a two-dimensional path through timed points. Each pair of neighbouring points is joined
 * either by a straight segment or by a quarter-ellipse arc, whose arc length is tabulated against
 * its angle. The constructor turns each mode code into an ArcSegment. Each position query then
 * finds the first segment whose end is at or after the given time and asks that segment for its
 * values. Times before the first breakpoint or after the last are extrapolated along the boundary
 * slope, while fillSlope clamps them to the range.
 */
package app.curve;

import java.util.Arrays;

import interpolation.AuctionsByLocationHelper;

public final class ArcLengthCurve extends AuctionsByLocationHelper {
    /**
     * This is the constructor's times array itself, not a copy.
     */
    public final double[] breakpoints;
    /**
     * There is one segment per gap between neighbouring times, so n times give n - 1 segments. A
     * single time gives none, and every query then fails at segments[0] with
     * ArrayIndexOutOfBoundsException.
     */
    public final ArcSegment[] segments;

    /**
     * modes needs at least times.length - 1 entries, and points needs at least times.length rows
     * of two or more coordinates; otherwise the loop throws ArrayIndexOutOfBoundsException. Code 0
     * means straight, 1 and 2 are fixed arc directions, and 3 alternates.
     */
    public ArcLengthCurve(int[] modes, double[] times, double[][] points) {
        super();
        this.breakpoints = times;
        // arcDirection remembers the last arc direction so that code 3 can flip it. mode carries
        // over from the previous segment when a code is outside 0 to 3, and it starts at 1.
        int arcDirection = 1;
        int segmentCount = times.length - 1;
        int mode = 1;
        this.segments = new ArcSegment[segmentCount];

        for (int index = 0; index < this.segments.length; ++index) {
            // Worked example: modes {3, 3, 0, 3} give mode 2, 1, 3, 2. Code 0 leaves arcDirection
            // untouched, and each 3 flips whichever direction came before it.
            switch (modes[index]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    mode = 1;
                    arcDirection = 1;
                    break;
                case 2:
                    arcDirection = 2;
                    mode = 2;
                    break;
                case 3:
                    if (arcDirection == 1) {
                        arcDirection = 2;
                    } else {
                        arcDirection = 1;
                    }

                    // Case 3 is the last case, so nothing falls through without a break.
                    mode = arcDirection;
            }

            double start = times[index];
            double end = times[index + 1];
            double x1 = points[index][0];
            double y1 = points[index][1];
            double x2 = points[index + 1][0];
            double y2 = points[index + 1][1];
            ArcSegment segment = new ArcSegment();
            segment.linear = false;
            boolean positive;
            // Only mode 1 counts as positive; modes 2 and 3 both store false.
            if (mode == 1) {
                positive = true;
            } else {
                positive = false;
            }

            segment.positive = positive;
            segment.start = start;
            segment.end = end;
            double span = segment.end - segment.start;
            // Equal neighbouring times make span zero and inverseSpan infinite. Decreasing times
            // make both negative.
            segment.inverseSpan = 1.0 / span;
            if (3 == mode) {
                segment.linear = true;
            }

            double dx = x2 - x1;
            double dy = y2 - y1;
            // An arc with a near-zero horizontal or vertical extent would be a flat ellipse. So
            // any segment whose dx or dy is below 0.001 in magnitude becomes a straight line, even
            // when its code asked for an arc.
            if (segment.linear
                    || Math.abs(dx) < 0.001
                    || Math.abs(dy) < 0.001) {
                segment.linear = true;
                segment.startX = x1;
                segment.endX = x2;
                segment.startY = y1;
                segment.endY = y2;
                // Example: from (0,0) to (3,4) over times 0 to 2, length is 5, lengthScale is 2.5
                // per unit time, baseX is 1.5 and baseY is 2. baseX and baseY are the constant
                // velocities used for slope and extrapolation.
                segment.length = Math.hypot(dy, dx);
                segment.lengthScale = segment.length * segment.inverseSpan;
                segment.baseX = dx / (segment.end - segment.start);
                segment.baseY = dy / (segment.end - segment.start);
            } else {
                // The 101 slots hold the angle fraction reached at each whole percent of arc
                // length.
                segment.table = new double[101];
                int sign;
                if (segment.positive) {
                    sign = -1;
                } else {
                    sign = 1;
                }

                // Positive arcs store (-dx, dy) with base (x2, y1); negative arcs store (dx, -dy)
                // with base (x1, y2).
                segment.arcDeltaX = (double) sign * dx;
                if (segment.positive) {
                    sign = 1;
                } else {
                    sign = -1;
                }

                segment.arcDeltaY = dy * (double) sign;
                double base;
                if (segment.positive) {
                    base = x2;
                } else {
                    base = x1;
                }

                segment.baseX = base;
                if (segment.positive) {
                    base = y1;
                } else {
                    base = y2;
                }

                segment.baseY = base;
                // The y extent is negated, so the sample sits at (0, y1 - y2) at angle zero and at
                // (dx, 0) at 90 degrees.
                double dyReversed = y1 - y2;
                double total = 0.0;
                double previousX = 0.0;
                double previousY = 0.0;
                double[] samples;

                // Accumulate the length along a quarter ellipse in one-degree steps
                for (int step = 0; step < 91; ++step) {
                    // ArcSegment.sampleLengths is a static array shared by every segment and
                    // overwritten for each arc. Its entries therefore belong only to the segment
                    // being built; entry step holds the chord-summed length up to that degree.
                    samples = ArcSegment.sampleLengths;
                    // step * 90.0 / 90 is simply step degrees, giving 91 samples from 0 to 90.
                    double angle = Math.toRadians(step * 90.0 / 90);
                    double sin = Math.sin(angle);
                    double cos = Math.cos(angle);
                    double px = sin * dx;
                    double py = cos * dyReversed;
                    // Step 0 only records the starting point, so no length is added and samples[0]
                    // is not written.
                    if (step > 0) {
                        total += Math.hypot(px - previousX, py - previousY);
                        samples[step] = total;
                    }

                    previousY = py;
                    previousX = px;
                }

                // Dividing by the total turns each length into a fraction of the whole arc, ending
                // at 1.0 at step 90. The 0.001 guard above keeps total above zero.
                samples = ArcSegment.sampleLengths;
                segment.length = total;

                for (int step = 0; step < 91; ++step) {
                    samples[step] /= total;
                }

                // Map evenly spaced length fractions back to angle fractions
                for (int slot = 0; slot < segment.table.length; ++slot) {
                    // fraction runs 0, 0.01, and so on up to 1.0.
                    double fraction = (double) slot / (segment.table.length - 1);
                    // binarySearch depends on samples being ascending, which the running sum
                    // provides.
                    int found = Arrays.binarySearch(samples, fraction);
                    // An exact hit at index k means the fraction is reached at k degrees, stored
                    // as k / 90.
                    if (found >= 0) {
                        segment.table[slot] = (double) found / 90;
                    } else if (found == -1) {
                        segment.table[slot] = 0.0;
                    } else {
                        // Otherwise -found - 1 is the insertion point, so lower indexes the sample
                        // just below the fraction, and the angle is interpolated between lower and
                        // lower + 1 degrees. Example: fraction 0.5 between samples[44] = 0.49 and
                        // samples[45] = 0.51 gives found = -46 and lower = 44. The result is (0.5
                        // + 44) / 90, about 0.494.
                        int insertion = -found;
                        int lower = insertion - 2;
                        double lowerLength = samples[lower];
                        segment.table[slot] = ((fraction - lowerLength) / (samples[insertion - 1] - lowerLength) + lower) / 90;
                    }
                }

                // This is the same distance-per-time measure as in the straight case, here using
                // the summed arc length.
                segment.lengthScale = segment.length * segment.inverseSpan;
            }

            // Each segment copies its own start and end, so it is independent of later changes to
            // breakpoints.
            this.segments[index] = segment;
        }
    }

    /**
     * Returns only the x coordinate. Before the first start, x continues along the start slope.
     * For a straight first segment that is x(start) + (time - start) * baseX.
     */
    @Override
    public final double positionAt(double time) {
        ArcSegment[] segments = this.segments;
        ArcSegment first = segments[0];
        double start = first.start;
        if (time < start) {
            double offset = time - start;
            if (first.linear) {
                double x = first.pointX(start);
                return offset * segments[0].baseX + x;
            }

            first.evaluate(start);
            double x = segments[0].valueX();
            return segments[0].slopeX() * offset + x;
        }

        // Past the last end, the mirror case extends from end using the last segment's slope.
        if (time > segments[segments.length - 1].end) {
            double end = segments[segments.length - 1].end;
            int last = segments.length - 1;
            if (segments[last].linear) {
                double x = segments[last].pointX(end);
                return (time - end) * segments[last].baseX + x;
            }

            segments[last].evaluate(end);
            double x = segments[last].valueX();
            return segments[last].slopeX() * (time - end) + x;
        }

        // Segments are scanned in order, and the first whose end is at or after time answers. A
        // time equal to a shared breakpoint therefore belongs to the earlier segment.
        for (int index = 0; index < segments.length; ++index) {
            ArcSegment segment = segments[index];
            if (time <= segment.end) {
                if (segment.linear) {
                    return segment.pointX(time);
                }

                segment.evaluate(time);
                return segments[index].valueX();
            }
        }

        // This is reached when every comparison above fails, as it does for a NaN time.
        return Double.NaN;
    }

    /**
     * Uses the same search as positionAt but writes x into position[0] and y into position[1], so
     * position needs at least two slots. Each arc branch calls evaluate on the segment before
     * reading its values and slopes.
     */
    @Override
    public final void fillPosition(double time, double[] position) {
        ArcSegment[] segments = this.segments;
        ArcSegment first = segments[0];
        double start = first.start;
        if (time < start) {
            double offset = time - start;
            if (first.linear) {
                double x = first.pointX(start);
                ArcSegment head = segments[0];
                position[0] = head.baseX * offset + x;
                double y = head.pointY(start);
                position[1] = offset * segments[0].baseY + y;
            } else {
                first.evaluate(start);
                double x = segments[0].valueX();
                position[0] = segments[0].slopeX() * offset + x;
                double y = segments[0].valueY();
                position[1] = segments[0].slopeY() * offset + y;
            }

            return;
        }

        if (time > segments[segments.length - 1].end) {
            double end = segments[segments.length - 1].end;
            double offset = time - end;
            int last = segments.length - 1;
            ArcSegment tail = segments[last];
            if (tail.linear) {
                double x = tail.pointX(end);
                ArcSegment lastSegment = segments[last];
                position[0] = lastSegment.baseX * offset + x;
                double y = lastSegment.pointY(end);
                position[1] = offset * segments[last].baseY + y;
            } else {
                tail.evaluate(time);
                double x = segments[last].valueX();
                position[0] = segments[last].slopeX() * offset + x;
                double y = segments[last].valueY();
                position[1] = segments[last].slopeY() * offset + y;
            }

            return;
        }

        for (int index = 0; index < segments.length; ++index) {
            ArcSegment segment = segments[index];
            if (time <= segment.end) {
                if (segment.linear) {
                    position[0] = segment.pointX(time);
                    position[1] = segments[index].pointY(time);
                    return;
                }

                segment.evaluate(time);
                position[0] = segments[index].valueX();
                position[1] = segments[index].valueY();
                return;
            }
        }
    }

    /**
     * Mirrors fillPosition, narrowing each coordinate to float after the double arithmetic.
     */
    @Override
    public final void fillPositionFloats(double time, float[] position) {
        ArcSegment[] segments = this.segments;
        ArcSegment first = segments[0];
        double start = first.start;
        if (time < start) {
            double offset = time - start;
            if (first.linear) {
                double x = first.pointX(start);
                ArcSegment head = segments[0];
                position[0] = (float) (head.baseX * offset + x);
                double y = head.pointY(start);
                position[1] = (float) (offset * segments[0].baseY + y);
            } else {
                first.evaluate(start);
                double x = segments[0].valueX();
                position[0] = (float) (segments[0].slopeX() * offset + x);
                double y = segments[0].valueY();
                position[1] = (float) (segments[0].slopeY() * offset + y);
            }

            return;
        }

        if (time > segments[segments.length - 1].end) {
            double end = segments[segments.length - 1].end;
            double offset = time - end;
            int last = segments.length - 1;
            ArcSegment tail = segments[last];
            if (tail.linear) {
                double x = tail.pointX(end);
                ArcSegment lastSegment = segments[last];
                position[0] = (float) (lastSegment.baseX * offset + x);
                double y = lastSegment.pointY(end);
                position[1] = (float) (offset * segments[last].baseY + y);
            } else {
                tail.evaluate(time);
                double x = segments[last].valueX();
                position[0] = (float) (segments[last].slopeX() * offset + x);
                double y = segments[last].valueY();
                position[1] = (float) (segments[last].slopeY() * offset + y);
            }

            return;
        }

        for (int index = 0; index < segments.length; ++index) {
            ArcSegment segment = segments[index];
            if (time <= segment.end) {
                if (segment.linear) {
                    position[0] = (float) segment.pointX(time);
                    position[1] = (float) segments[index].pointY(time);
                    return;
                }

                segment.evaluate(time);
                position[0] = (float) segments[index].valueX();
                position[1] = (float) segments[index].valueY();
                return;
            }
        }
    }

    /**
     * Times outside the range are clamped to the nearest end, so the result there is the boundary
     * slope. Straight segments report their constant baseX and baseY.
     */
    @Override
    public final void fillSlope(double time, double[] slope) {
        ArcSegment[] segments = this.segments;
        double start = segments[0].start;
        if (time < start) {
            time = start;
        } else if (time > segments[segments.length - 1].end) {
            time = segments[segments.length - 1].end;
        }

        for (int index = 0; index < segments.length; ++index) {
            ArcSegment segment = segments[index];
            if (time <= segment.end) {
                if (segment.linear) {
                    slope[0] = segment.baseX;
                    slope[1] = segment.baseY;
                    return;
                }

                segment.evaluate(time);
                slope[0] = segments[index].slopeX();
                slope[1] = segments[index].slopeY();
                return;
            }
        }
    }

    /**
     * Returns the breakpoints array itself. Writes into it change what later calls return, while
     * the segments keep the times copied at construction.
     */
    @Override
    public final double[] timePoints() {
        return this.breakpoints;
    }
}

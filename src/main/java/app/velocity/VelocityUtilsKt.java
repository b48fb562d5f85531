/*
 * Feeds pointer events into a VelocityTracker and provides the least-squares solver used for
 * velocity fitting. usePointerPositions picks the path: one adds raw positions and drops stale
 * samples on release, the other adds up offsets in startTime. solveLeastSquares fits a polynomial
 * of degree up to 2 using dotProduct and writes the coefficients into an array the caller
 * supplies.
 */
package app.velocity;

import helpers.ComposerUtils;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.collections.EmptyList;

import geometry.TimeUtils;

import java.util.List;

import pointer.EventHelper;
import pointer.HistoricalChange;
import pointer.PointerEvent;

public abstract class VelocityUtilsKt {

    // Selects which of the two tracking paths in updateVelocityTracker is used.
    public static final ParcelableSnapshotMutableState usePointerPositions = ComposerUtils.createState(Boolean.FALSE);

    public static final void updateVelocityTracker(VelocityTracker velocityTracker2, PointerEvent pointerEvent) {
        if (((Boolean) usePointerPositions.getValue()).booleanValue()) {
            // A start event discards any samples left from an earlier gesture.
            if (EventHelper.isStart(pointerEvent)) {
                velocityTracker2.resetTracking();
            }
            if (!EventHelper.isEnd(pointerEvent)) {
                // Historical changes are added before the current position so that samples stay in
                // time order.
                List list = pointerEvent.historicalChanges;
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    HistoricalChange historicalChange = (HistoricalChange) list.get(i2);
                    velocityTracker2.addPosition(historicalChange.time, historicalChange.position);
                }
                velocityTracker2.addPosition(pointerEvent.time, pointerEvent.position);
            }
            // On release after a pause longer than 40, the tracker is emptied: for example,
            // lastTime 100 and a release at 150 give 50 > 40, so stale motion is not reported as
            // velocity.
            if (EventHelper.isEnd(pointerEvent) && pointerEvent.time - velocityTracker2.lastTime > 40) {
                velocityTracker2.resetTracking();
            }
            // Updated on every event, so the 40 threshold measures the gap since the most recent
            // event.
            velocityTracker2.lastTime = pointerEvent.time;
            return;
        }
        if (EventHelper.isStart(pointerEvent)) {
            // On this path startTime is used as a running offset, seeded from the start event's
            // endTime.
            long j2 = pointerEvent.endTime;
            velocityTracker2.startTime = j2;
            velocityTracker2.resetTracking();
        }
        List list2 = pointerEvent.historicalChanges;
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        int size2 = list2.size();
        long j3 = pointerEvent.previousTime;
        for (int i3 = 0; i3 < size2; i3++) {
            HistoricalChange historicalChange2 = (HistoricalChange) list2.get(i3);
            // Each step adds the delta between consecutive timestamps, starting from previousTime,
            // and records the running total as the position at that change's time.
            long jTimeDelta = TimeUtils.timeDelta(historicalChange2.timestamp, j3);
            velocityTracker2.startTime = TimeUtils.addTime(velocityTracker2.startTime, jTimeDelta);
            velocityTracker2.addPosition(historicalChange2.time, velocityTracker2.startTime);
            j3 = historicalChange2.timestamp;
        }
        long jTimeDelta2 = TimeUtils.timeDelta(pointerEvent.endTime, j3);
        velocityTracker2.startTime = TimeUtils.addTime(velocityTracker2.startTime, jTimeDelta2);
        velocityTracker2.addPosition(pointerEvent.time, velocityTracker2.startTime);
    }

    /**
     * The loop runs over fArr.length, so fArr2 must be at least as long; for example, [1,2]·[3,4]
     * = 3 + 8 = 11.
     */
    public static final float dotProduct(float[] fArr, float[] fArr2) {
        float f = 0.0f;
        for (int i2 = 0; i2 < fArr.length; i2++) {
            f += fArr[i2] * fArr2[i2];
        }
        return f;
    }

    // Least-squares polynomial fit (degree at most 2) via Gram-Schmidt QR decomposition; coefficients go to fArr3.
    public static final void solveLeastSquares(float[] fArr, float[] fArr2, int i2, float[] fArr3) {
        // fArr holds the x values and fArr2 the y values, both at least i2 long; fArr3 needs one
        // slot for each coefficient.
        if (i2 == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        // Coefficient count: 1 point gives 1 (a constant), 2 points give 2 (a line), and 3 or more
        // give 3 (a quadratic).
        int iMin = Math.min(2, i2 - 1) + 1;
        float[][] fArr4 = new float[iMin][];
        for (int i3 = 0; i3 < iMin; i3++) {
            fArr4[i3] = new float[i2];
        }
        // Row k of fArr4 holds x to the power k for each sample, with row 0 all ones.
        for (int i4 = 0; i4 < i2; i4++) {
            fArr4[0][i4] = 1.0f;
            if (1 < iMin) {
                int i5 = 1;
                while (true) {
                    fArr4[i5][i4] = fArr4[i5 - 1][i4] * fArr[i4];
                    if (i5 == iMin - 1) {
                        break;
                    } else {
                        i5++;
                    }
                }
            }
        }
        float[][] fArr5 = new float[iMin][];
        for (int i6 = 0; i6 < iMin; i6++) {
            fArr5[i6] = new float[i2];
        }
        float[][] fArr6 = new float[iMin][];
        for (int i7 = 0; i7 < iMin; i7++) {
            fArr6[i7] = new float[iMin];
        }
        // The rows of fArr5 become orthonormal Q vectors and fArr6 becomes the upper-triangular R,
        // where R[i][j] is q_i·a_j for j ≥ i.
        for (int i8 = 0; i8 < iMin; i8++) {
            float[] fArr7 = fArr5[i8];
            float[] fArr8 = fArr4[i8];
            for (int i9 = 0; i9 < i2; i9++) {
                fArr7[i9] = fArr8[i9];
            }
            for (int i10 = 0; i10 < i8; i10++) {
                float[] fArr9 = fArr5[i10];
                float projection = dotProduct(fArr7, fArr9);
                for (int i11 = 0; i11 < i2; i11++) {
                    fArr7[i11] = fArr7[i11] - (fArr9[i11] * projection);
                }
            }
            float fSqrt = (float) Math.sqrt(dotProduct(fArr7, fArr7));
            // For example, two samples with the same x make the x row a multiple of the ones row,
            // so its residual is zero and no fit exists.
            if (fSqrt < 1.0E-6f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution. TODO(devuser), actually determine what this means");
            }
            float f = 1.0f / fSqrt;
            for (int i12 = 0; i12 < i2; i12++) {
                fArr7[i12] = fArr7[i12] * f;
            }
            float[] fArr10 = fArr6[i8];
            for (int i13 = 0; i13 < iMin; i13++) {
                fArr10[i13] = i13 < i8 ? 0.0f : dotProduct(fArr7, fArr4[i13]);
            }
        }
        // Back substitution starts from the last coefficient. Example: x = [0, 1] and y = [1, 3]
        // give R = [[√2, 1/√2], [0, 1/√2]], then coefficient 1 = 2 and coefficient 0 = 1, i.e. y =
        // 1 + 2x.
        for (int i14 = iMin - 1; -1 < i14; i14--) {
            fArr3[i14] = dotProduct(fArr5[i14], fArr2);
            int i15 = i14 + 1;
            if (i15 <= iMin - 1) {
                int i16 = iMin - 1;
                while (true) {
                    fArr3[i14] = fArr3[i14] - (fArr6[i14][i16] * fArr3[i16]);
                    if (i16 == i15) {
                        break;
                    } else {
                        i16--;
                    }
                }
            }
            fArr3[i14] = fArr3[i14] / fArr6[i14][i14];
        }
    }
}

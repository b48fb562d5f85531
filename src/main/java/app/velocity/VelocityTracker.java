/*
 * Tracks pointer motion on two axes with one ImpulseEstimator each. addPosition splits a packed
 * value into x and y samples at a given time, and calculateVelocity asks both estimators for an
 * estimate capped per axis and packs the pair. resetTracking clears the samples and lastTime but
 * keeps startTime, which VelocityUtilsKt accumulates.
 */
package app.velocity;

import estimators.ImpulseEstimator;

import app.collections2.ListFactory;

import app.motion.Velocity;

import geometry.TimeUtils;

import packing.ContextValidator;

public final class VelocityTracker {
    public long lastTime;
    public long startTime;
    public final ImpulseEstimator xVelocityTracker = new ImpulseEstimator();
    public final ImpulseEstimator yVelocityTracker = new ImpulseEstimator();

    public VelocityTracker() {
        this.startTime = TimeUtils.UNSET;
    }

    public final void addPosition(long j2, long j3) {
        this.xVelocityTracker.addDataPoint(TimeUtils.xComponent(j3), j2);
        this.yVelocityTracker.addDataPoint(TimeUtils.yComponent(j3), j2);
    }

    public final long calculateVelocity(long j2) {
        // The negated comparisons also reject NaN components, because NaN > 0 is false.
        if (!(Velocity.getX(j2) > 0.0f) || !(Velocity.getY(j2) > 0.0f)) {
            String strFormat = Velocity.format(j2);
            throw new IllegalStateException(("maximumVelocity should be a positive value. You specified=" + strFormat).toString());
        }
        return ContextValidator.pack(this.xVelocityTracker.estimate(Velocity.getX(j2)), this.yVelocityTracker.estimate(Velocity.getY(j2)));
    }

    public final void resetTracking() {
        ImpulseEstimator impulseEstimator = this.xVelocityTracker;
        // Nulling the slots and zeroing count empties each estimator, so later estimates use only
        // new points.
        ListFactory.fill((DataPointAtTime[]) impulseEstimator.points, null);
        impulseEstimator.count = 0;
        ImpulseEstimator impulseEstimator2 = this.yVelocityTracker;
        ListFactory.fill((DataPointAtTime[]) impulseEstimator2.points, null);
        impulseEstimator2.count = 0;
        this.lastTime = 0L;
    }
}

/*
 * Drives an animated countdown from an AuctionWonBinding state, whose six observable fields feed
 * two Lottie animations, a circular progress indicator and a TimerComponent. Each field has a
 * registration index 0 to 5 and a dirty bit 1, 2, 4, 8, 16 or 32, and onFieldChange turns a change
 * on index i into bit 1 << i. executeBindings takes and clears the flags under the lock, then
 * rereads and re-registers only the fields whose masks match and updates only their views.
 * invalidateAll stores 128, a bit that every mask includes, so a full rebind refreshes all six
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.lifecycle.a0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.brasario.components.ui.timer.TimerComponent;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui2.UiUtils;

import auction.AuctionWonBinding;

import binder.ViewMapper;

public final class LottieTimerBinding extends ViewMapper {
    public final LottieAnimationView firstAnimation;
    public final CircularProgressIndicator progressIndicator;
    public final LottieAnimationView secondAnimation;
    public final TimerComponent timerText;
    public AuctionWonBinding mUiState;
    /**
     * Bits 0x01 to 0x20 each mark one changed field and 0x80 marks a full rebind; the masks in
     * executeBindings also include 0x40.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // uiState is read after the lock is released. When it is null, every field object below is
        // null, progress falls back to 0, and each Boolean comes from safeUnbox(null).
        AuctionWonBinding uiState = this.mUiState;
        int progress;
        boolean progressVisible;
        boolean secondAnimationVisible;
        boolean firstAnimationVisible;
        boolean timerVisible;
        boolean showSecondsOnly;
        // Every per-view mask below lies inside 0xff, so when no bit matches here, the else branch
        // sets defaults and no view is written either.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Each block has the same shape: fetch the field, register it under its index so that
            // later changes reach onFieldChange with that index, then read the value d() returns.
            if ((dirtyFlags & 0xc1L) != 0L) {
                a0_2 showSecondsOnlyData;
                if (uiState != null) {
                    showSecondsOnlyData = (a0_2) uiState.showSecondsOnly;
                } else {
                    showSecondsOnlyData = null;
                }
                updateRegistration(0, showSecondsOnlyData);
                showSecondsOnly = safeUnbox(showSecondsOnlyData != null ? (Boolean) showSecondsOnlyData.d() : null);
            } else {
                showSecondsOnly = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                a0_2 progressData;
                if (uiState != null) {
                    progressData = (a0_2) uiState.progress;
                } else {
                    progressData = null;
                }
                updateRegistration(1, progressData);
                Integer progressValue;
                if (progressData != null) {
                    progressValue = (Integer) progressData.d();
                } else {
                    progressValue = null;
                }
                // A null Integer, or a null field, yields progress 0 instead of the
                // NullPointerException that unboxing null would throw.
                if (progressValue != null) {
                    progress = progressValue;
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                a0_2 secondAnimationVisibleData;
                if (uiState != null) {
                    secondAnimationVisibleData = (a0_2) uiState.secondAnimationVisible;
                } else {
                    secondAnimationVisibleData = null;
                }
                updateRegistration(2, secondAnimationVisibleData);
                secondAnimationVisible = safeUnbox(secondAnimationVisibleData != null ? (Boolean) secondAnimationVisibleData.d() : null);
            } else {
                secondAnimationVisible = false;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                a0_2 timerVisibilityData;
                if (uiState != null) {
                    timerVisibilityData = (a0_2) uiState.timerVisibility;
                } else {
                    timerVisibilityData = null;
                }
                updateRegistration(3, timerVisibilityData);
                timerVisible = safeUnbox(timerVisibilityData != null ? (Boolean) timerVisibilityData.d() : null);
            } else {
                timerVisible = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                a0_2 firstAnimationVisibleData;
                if (uiState != null) {
                    firstAnimationVisibleData = (a0_2) uiState.firstAnimationVisible;
                } else {
                    firstAnimationVisibleData = null;
                }
                updateRegistration(4, firstAnimationVisibleData);
                firstAnimationVisible = safeUnbox(firstAnimationVisibleData != null ? (Boolean) firstAnimationVisibleData.d() : null);
            } else {
                firstAnimationVisible = false;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                a0_2 progressVisibleData;
                if (uiState != null) {
                    progressVisibleData = (a0_2) uiState.progressVisible;
                } else {
                    progressVisibleData = null;
                }
                updateRegistration(5, progressVisibleData);
                progressVisible = safeUnbox(progressVisibleData != null ? (Boolean) progressVisibleData.d() : null);
            } else {
                progressVisible = false;
            }
        } else {
            secondAnimationVisible = false;
            progressVisible = false;
            progress = 0;
            firstAnimationVisible = false;
            showSecondsOnly = false;
            timerVisible = false;
        }
        // Views are written only under their own masks. For example, a change on index 1 alone
        // leaves flags at 0x02, which matches only 0xc2, so only setProgress runs and both
        // animations and the timer keep their state.
        if ((dirtyFlags & 0xd0L) != 0L) {
            UiUtils.setVisibleOrGone(this.firstAnimation, firstAnimationVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            UiUtils.setVisibleOrGone(this.secondAnimation, secondAnimationVisible);
        }
        // The indicator's visibility follows bit 0x20 and its value follows bit 0x02, so a
        // progress change never alters its visibility.
        if ((dirtyFlags & 0xe0L) != 0L) {
            UiUtils.setVisibleOrGone(this.progressIndicator, progressVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.progressIndicator.setProgress(progress);
        }
        // Only applied on a full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.timerText.setLastSecondsRelativeSize(1.0F);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.timerText.setShowSecondsOnly(showSecondsOnly);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            UiUtils.setVisibleOrGone(this.timerText, timerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80 alone, so the next executeBindings reloads all six fields and also
            // applies the timer's relative size of 1.0.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the index given to updateRegistration, 0 to 5, and i2 must be 0, otherwise the
        // change is ignored and false is returned. Index 5 sets 0x20 inline, and each other index
        // has its own handler.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return false;
                            }
                            if (i2 != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.mDirtyFlags |= 0x20L;
                            }
                            return true;
                        }
                        return onFirstAnimationVisibleChanged(i2);
                    }
                    return onTimerVisibilityChanged(i2);
                }
                return onSecondAnimationVisibleChanged(i2);
            }
            return onProgressChanged(i2);
        }
        return onTimerChanged(i2);
    }

    /**
     * Index 0, the showSecondsOnly field: bit 0x01 makes the next executeBindings call only
     * setShowSecondsOnly.
     */
    public final boolean onTimerChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // OR-ing keeps any bits already pending, so several changes before one executeBindings
            // are all applied.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Index 1, the progress field: bit 0x02 leads only to setProgress.
     */
    public final boolean onProgressChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Index 2, secondAnimationVisible: bit 0x04 drives secondAnimation's visibility.
     */
    public final boolean onSecondAnimationVisibleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Index 3, timerVisibility: bit 0x08 drives timerText's visibility.
     */
    public final boolean onTimerVisibilityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Index 4, firstAnimationVisible: bit 0x10 drives firstAnimation's visibility.
     */
    public final boolean onFirstAnimationVisibleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public LottieTimerBinding(View[] views) {
        // 6 equals the number of registration indices, 0 to 5, used by updateRegistration and
        // onFieldChange.
        super(6, views[0], null);
        // Four entries come back: 0 the progress indicator, 1 and 2 the animations, 3 the timer;
        // the casts below depend on this order.
        Object[] bindings = mapBindingsFromRoots(views, 4, null);
        this.mDirtyFlags = -1;
        this.firstAnimation = (LottieAnimationView) bindings[1];
        this.firstAnimation.setTag(null);
        this.secondAnimation = (LottieAnimationView) bindings[2];
        this.secondAnimation.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[0];
        this.progressIndicator.setTag(null);
        this.timerText = (TimerComponent) bindings[3];
        this.timerText.setTag(null);
        setRootTags(views);
        // invalidateAll overwrites the -1 with 128, so the first executeBindings is a full rebind.
        invalidateAll();
    }

    /** The binding of the animated countdown's layout (R.layout.time), as its generated binder makes it. */
    public static LottieTimerBinding bind(View view) {
        // Wraps the single root in a one-element array, because the constructor takes views[0] as
        // the root and maps bindings from every root it is given.
        return new LottieTimerBinding(new View[] {view});
    }
}

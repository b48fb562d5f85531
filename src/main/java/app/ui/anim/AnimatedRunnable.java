/*
 * Runs one of two actions chosen by kind. Kind 0 treats target as an AnimatedLayout and flies
 * count point images across it, then runs a RewardRemoveAction from payload after the last point
 * finishes. Every other kind treats target as a ResultSource and passes count and payload to its
 * listener. The meaning of target, count and payload therefore depends on kind, and the casts
 * throw ClassCastException when they do not match.
 */
package app.ui.anim;


import app.result.ResultListener;
import app.result.ResultSource;

import Db.m_2;

import e1.c_2;

import reward.points.RewardRemoveAction;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import java.io.Serializable;

public final class AnimatedRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int count;
    public final Object payload;

    public AnimatedRunnable(Object target, int count, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.count = count;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final AnimatedLayout self = (AnimatedLayout) target;
                final int numPoints = count;
                final Object onAnimationEnd = payload;
                m_2.f(self, "this$0");
                // Clears points from any earlier run so they do not pile up.
                self.removeAllViews();
                // Splits a total of 3000 ms across the points, e.g. 5 points give 600 ms each.
                // count must be at least 1, since 3000L / 0 throws ArithmeticException.
                long duration = 3000L / numPoints;
                for (int i = 0; i < numPoints; i++) {
                    ImageView imageView = new ImageView(self.getContext());
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(params);
                    Drawable pointDrawable = c_2.b(self.getContext(), 2131231213);
                    m_2.c(pointDrawable);
                    imageView.setImageDrawable(pointDrawable);
                    // Even and odd points start at two staggered spots near the bottom-left. With
                    // height 300 and a 20x20 drawable, even points start at (0, 260) and odd
                    // points at (40, 280). All move to (width - 20, 0).
                    if (i % 2 == 0) {
                        imageView.setTranslationX(0);
                        imageView.setTranslationY(self.getHeight() - 2 * pointDrawable.getIntrinsicHeight());
                    } else {
                        imageView.setTranslationX(2 * pointDrawable.getIntrinsicWidth());
                        imageView.setTranslationY(self.getHeight() - pointDrawable.getIntrinsicHeight());
                    }
                    // Each point starts fully transparent and fades in to alpha 1 while moving.
                    imageView.setAlpha(0f);
                    ViewPropertyAnimator anim = imageView.animate();
                    // The start delay staggers points by 100 ms each, so with 5 points of 600 ms
                    // the last starts at 400 ms and ends near 1000 ms.
                    anim.translationX(self.getWidth() - pointDrawable.getIntrinsicWidth())
                            .translationY(0)
                            .setDuration(duration)
                            .setStartDelay(i * 100L)
                            .alpha(1);
                    // Only the last point runs the RewardRemoveAction taken from payload.
                    // The end actions are kinds 8 and 9 of app.misc.SdkTaskRunnable (left out), written here.
                    if (i == numPoints - 1) {
                        final RewardRemoveAction onDone = (RewardRemoveAction) onAnimationEnd;
                        anim.withEndAction(() -> {
                            // The callback runs before the layout is hidden and emptied.
                            if (onDone != null) {
                                onDone.invoke();
                            }
                            self.setVisibility(View.GONE);
                            self.removeAllViews();
                        });
                    } else {
                        // Other points remove only their own view when done, leaving the layout
                        // visible for those still moving.
                        anim.withEndAction(() -> self.removeView(imageView));
                    }
                    self.addView(imageView);
                    imageView.requestLayout();
                }
                break;
            }
            // Any kind other than 0 lands here, forwarding count and payload unchanged to the
            // ResultSource's listener.
            default: {
                final ResultListener listener = ((ResultSource) target).listener;
                final int keepCount = count;
                final Serializable listenerOrAction = (Serializable) payload;
                listener.onResult(keepCount, listenerOrAction);
                break;
            }
        }
    }

}

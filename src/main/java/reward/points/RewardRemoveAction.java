/*
 * Callback that tears down one reward entry: it removes the child view and the matching point
 * range from the component's bids, then either fades the component out when no bids remain or
 * starts the next reward from the first remaining range.
 */
package reward.points;

import app.input.TaggedRunnable;

import Db.o_2;

import callbacks.Callback2;

import com.brasario.components.ui.reward.RewardComponent;

import app.ui.anim.AnimatedLayout;

import java.util.concurrent.CopyOnWriteArrayList;

import app.collections2.CollectionPlus;
import app.collections2.CollectionEdits;

public final class RewardRemoveAction extends o_2 implements Callback2
{
    public final RewardComponent rewardComponent;

    public final AnimatedLayout childView;

    public final int pointStart;

    public final int pointEnd;

    public RewardRemoveAction(RewardComponent rewardComponent, AnimatedLayout childView, int pointStart,int pointEnd)
    {
        super(0);
        this.rewardComponent = rewardComponent;
        this.childView = childView;
        this.pointStart = pointStart;
        this.pointEnd = pointEnd;
    }

    @Override
    public final Object invoke()
    {
        RewardComponent reward = rewardComponent;
        reward.removeView(childView);

        CopyOnWriteArrayList bids = reward.bids;
        // The new PointRange finds the stored one through equals on start and end; without a match
        // nothing is removed.
        bids.remove(new PointRange(pointStart, pointEnd));

        if (bids.size() == 0) {

           // Fades to fully transparent after a 2000 ms delay, then runs the TaggedRunnable.
           reward.animate().alpha(0.0f).setStartDelay(2000).withEndAction(new TaggedRunnable(20,reward));

        } else {
            // Clears the animating flag before startReward begins the next range with the
            // component's own listener.
            reward.animating = false;
            Object first = CollectionPlus.first(bids);
            PointRange range = (PointRange) first;
            CollectionEdits.update(bids);
            RewardComponent rewardComponent = reward;
            int rewardStart = range.start;
            int rewardEnd = range.end;
            Callback2 listener = reward.listener;
            rewardComponent.startReward(rewardStart, rewardEnd, listener);
        }

        return pb.p_2.a;
    }
}

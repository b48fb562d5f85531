package app.input;

import callbacks.Callback2;

import com.brasario.components.ui.reward.RewardComponent;

/**
 * A runnable of one kind over one target. Kind 20: the reward component's fade-out ended with no range
 * left, so it stops animating and tells its listener.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaggedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                RewardComponent reward = (RewardComponent) target;
                reward.animating = false;
                Callback2 listener = reward.listener;
                if (listener != null) {
                    listener.invoke();
                }
                return;
            default:
                throw new IllegalStateException("TaggedRunnable kind " + kind + " is in no file of the tree");
        }
    }
}

package auction;

import androidx.lifecycle.a0_2;

/**
 * State of the animated countdown's layout (app.binding.LottieTimerBinding): whether the timer shows
 * seconds only, the progress ring's value, and which of the timer, the ring and the two animations show.
 */
public class AuctionWonBinding {
    public final a0_2 showSecondsOnly = new a0_2();
    public final a0_2 progress = new a0_2();
    public final a0_2 secondAnimationVisible = new a0_2();
    public final a0_2 timerVisibility = new a0_2();
    public final a0_2 firstAnimationVisible = new a0_2();
    public final a0_2 progressVisible = new a0_2();
}

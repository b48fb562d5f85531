package bindings;

/**
 * The helper that the animated countdown (com.brasario.components.ui.animatedtimer.TimerComponent)
 * builds with kind 3 and keeps; no file reads more of it than the kind it is built with.
 */
public class AuctionWonBinding {
    public final int kind;

    public AuctionWonBinding(int kind) {
        this.kind = kind;
    }
}

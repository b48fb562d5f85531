package bindings;

/**
 * The helper that the animated countdown (com.brasario.components.ui.animatedtimer.TimerComponent)
 * builds with kind 3 and keeps; no file reads more of it than the kind it is built with.
 */
public class AuctionWonBinding {
    public final int kind;
    /** As the view-model component (app.injection.ServiceProviders) builds it: its six dependencies, in order. */
    public final Object[] dependencies;

    public AuctionWonBinding(int kind) {
        this.kind = kind;
        this.dependencies = null;
    }

    public AuctionWonBinding(Object userRepository, Object channelAssociator, Object socketSource, Object socketListener,
            Object sharedService, Object stateStore) {
        this.kind = 0;
        this.dependencies = new Object[]{userRepository, channelAssociator, socketSource, socketListener, sharedService, stateStore};
    }
}

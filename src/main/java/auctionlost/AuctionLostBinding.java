package auctionlost;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the panel shown to a bidder who lost the auction: winner headings, the winner
 * panel's own binding and the two buttons.
 */
public final class AuctionLostBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView winnerSubheading;
    public final TextView winnerHeading;
    public final Space winnerSubheadingMargin;
    public final Object winnerPanel;
    public final Button actionButton;
    public final Button nextButton;

    public AuctionLostBinding(FrameLayout root, TextView winnerSubheading, TextView winnerHeading,
            Space winnerSubheadingMargin, Object winnerPanel, Button actionButton, Button nextButton) {
        this.root = root;
        this.winnerSubheading = winnerSubheading;
        this.winnerHeading = winnerHeading;
        this.winnerSubheadingMargin = winnerSubheadingMargin;
        this.winnerPanel = winnerPanel;
        this.actionButton = actionButton;
        this.nextButton = nextButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

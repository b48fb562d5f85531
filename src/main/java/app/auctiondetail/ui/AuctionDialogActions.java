/*
 * Provides four shared single-argument actions, with the branch in invoke chosen by variant.
 * Variant 0 unwraps an ActionWrapper's content as a BidderState, 1 takes the productId of a
 * ProductKey, and 2 and 3 both dismiss the given dialog and return Unit. Each static instance
 * fixes one variant, 0 to 3, when it is constructed.
 */
package app.auctiondetail.ui;

import android.content.DialogInterface;

import app.observer.ActionWrapper;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import functions.BooleanAction;
import nl.brasario.auctionplatform.features.auctiondetail.model.BidderState;
import kotlin.Unit;

public final class AuctionDialogActions extends FunctionBase implements BooleanAction {
    public static final AuctionDialogActions bidderStateMapper = new AuctionDialogActions(1, 0);
    public static final AuctionDialogActions valueExtractor = new AuctionDialogActions(1, 1);
    public static final AuctionDialogActions dismissAction = new AuctionDialogActions(1, 2);
    public static final AuctionDialogActions dismissDefaultAction = new AuctionDialogActions(1, 3);
    // Selects which of the shared actions this instance performs.
    public final int variant;

    /**
     * The first value goes to the base class and the second selects the branch in invoke. Any
     * value above 2 behaves as dismiss.
     */
    public AuctionDialogActions(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ActionWrapper it = (ActionWrapper) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return (BidderState) it.content;
            case 1:
                return ((ProductKey) obj).productId;
            case 2:
                DialogInterface it2 = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                it2.dismiss();
                return Unit.INSTANCE;
            default:
                DialogInterface it3 = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                it3.dismiss();
                return Unit.INSTANCE;
        }
    }
}

package entrypoint;

import androidx.navigation.NavDirections;

import app.injection.AuctionDetailArgs;

import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;

/** The main graph's global actions under the names the links' routing calls. */
public final class EntryPointHolder {
    private EntryPointHolder() {
    }

    /**
     * To the auction detail; the bits of defaults take an argument's default instead of the one given: 2 the
     * supplier id (none), 4 the product id (none), 8 the sales method (an auction).
     */
    public static NavDirections auctionDetailAction(String erpProductId, String supplierId, String productId, SalesMethod salesMethod, int defaults) {
        return new AuctionDetailArgs(erpProductId, (defaults & 2) != 0 ? null : supplierId, (defaults & 4) != 0 ? null : productId,
                (defaults & 8) != 0 ? SalesMethod.AUCTION : salesMethod);
    }
}

/*
 * Builds the navigation step from the order line screen to the auction screen. The private
 * constructor leaves the static factory as the only entry point, and each call returns a new
 * anonymous NavDirections.
 */
package albevex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import nl.brasario.auctionplatform.R;

/** Where the order line screen leads: the auction of the line's product. */
public final class AlbeVexFragmentDirections {
    private AlbeVexFragmentDirections() {
    }

    public static NavDirections actionDetailsToAuction(String erpProductId) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_details_to_auction;
            }

            @Override
            public Bundle getArguments() {
                Bundle bundle = new Bundle();
                // Each call builds a fresh Bundle holding only erpProductId; a null id is stored
                // as null.
                bundle.putString("erpProductId", erpProductId);
                return bundle;
            }
        };
    }
}

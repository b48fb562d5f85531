/*
 * Calls AuctionFavoriteUpdater straight from Java as a suspending function and checks the
 * favourite flag on the auction it returns. A favourite product id yields TRUE, any other id
 * FALSE, and a null set leaves the flag null.
 */
package app.category3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

import org.junit.Test;

import app.auction.mapper.Auction;
import app.auction.mapper.AuctionType;
import app.auction.mapper.AuctionProduct;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** An auction's favourite flag follows the set of favourite product ids; an unknown set leaves it unknown. */
public class AuctionFavoriteUpdaterTest {
    /**
     * Completion with an empty context whose resumeWith ignores its result. The cast in update
     * relies on invoke returning the auction directly instead of suspending.
     */
    private static final Continuation<Object> COMPLETION = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * Builds auctions that differ only by productId; each has lot id lot-1.
     */
    private static Auction auction(String productId) {
        return new Auction("lot-1", "Bike", Collections.emptyList(), null, "erp-1", productId, 10, new Date(0L), "/bike",
                AuctionType.AUCTION, Boolean.TRUE, new AuctionProduct(), false, Collections.emptyList(), false, null, null, null);
    }

    /**
     * A raw Set, so the same helper accepts both a string set and null.
     */
    private static Auction update(Set favorites, Auction auction) {
        return (Auction) new AuctionFavoriteUpdater(favorites, null).invoke(auction, COMPLETION);
    }

    @Test
    public void favouriteFlagFollowsTheProductIds() {
        Set favorites = Collections.singleton("p-1");
        Auction liked = update(favorites, auction("p-1"));
        Auction other = update(favorites, auction("p-2"));
        assertEquals(Boolean.TRUE, liked.favorite);
        assertEquals(Boolean.FALSE, other.favorite);
        assertEquals("lot-1", other.lotId);
        assertNull(update(null, auction("p-1")).favorite);
    }
}

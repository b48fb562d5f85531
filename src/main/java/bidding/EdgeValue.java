package bidding;

import java.util.ArrayList;
import java.util.List;

/** The amounts a bid notification offers, from the current bid and the lot's quick bids. */
public final class EdgeValue {

    /**
     * The lot's quick bids above the current bid, in order, then the current bid raised by minStep
     * each time, until there are two; an amount above maxBid is left out, so one or two remain.
     */
    public static List<Integer> computeOneOrTwoBidButtonBids(int currentBid, List quickBids, int minStep, int maxBid) {
        List<Integer> bids = new ArrayList<>();
        int last = currentBid;
        if (quickBids != null) {
            for (Object quickBid : quickBids) {
                int amount = ((Number) quickBid).intValue();
                if (bids.size() < 2 && amount > last && amount <= maxBid) {
                    bids.add(amount);
                    last = amount;
                }
            }
        }
        while (bids.size() < 2 && last <= maxBid - minStep) {
            last += minStep;
            bids.add(last);
        }
        return bids;
    }
}

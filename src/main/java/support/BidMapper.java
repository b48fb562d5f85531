package support;

import app.auction.mapper.BidRecord;

import com.brasario.models.auction.api.Bid;

import mappers.CustomerMapper;

/** Maps a bid of the API to a lot's bid record; the record takes the lot id it is given. */
public final class BidMapper {
    private BidMapper() {
    }

    public static BidRecord toRecord(Bid bid, String lotId) {
        return new BidRecord(bid.getBidId(), lotId, bid.getPrice(), CustomerMapper.toCustomerInfo(bid.getCustomer()), bid.getTsCreated());
    }
}

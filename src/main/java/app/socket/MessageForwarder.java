/*
 * Converts socket messages into app events and sends each one with s on the channel, with kind
 * choosing what it handles. Kind 0 serves auction rooms: closed auctions, laughing-second orders
 * and placed bids, plus an AuctionReconnectingEvent on room changes. Kind 1 forwards created
 * orders, and any other kind forwards gamification data. Messages of any type a kind does not
 * handle are dropped.
 */
package app.socket;

import app.auction.mapper.BidRecord;

import com.brasario.models.auction.api.Bid;
import com.brasario.models.common.user.api.Customer;

import app.auction.event.AuctionClosedEvent;
import app.auction.event.AuctionReconnectingEvent;
import app.auction.event.BidUpdateEvent;
import app.auction.event.CreatedOrderEvent;
import app.auction.event.LaughingSecondOrderEvent;
import app.auction.event.Lot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mappers.CustomerMapper;

import messages.SocketMessage;

import nl.brasario.auctionplatform.socket.api.AuctionClosedMessage;
import nl.brasario.auctionplatform.socket.api.ClosedAuction;
import nl.brasario.auctionplatform.socket.api.GamificationEvent;
import nl.brasario.auctionplatform.socket.api.LaughingSecondMessage;
import nl.brasario.auctionplatform.socket.api.LaughingSecondOrder;
import nl.brasario.auctionplatform.socket.api.Order;
import nl.brasario.auctionplatform.socket.api.OrderCreatedMessage;
import nl.brasario.auctionplatform.socket.api.PlacedBid;
import nl.brasario.auctionplatform.socket.api.PlacedBidMessage;

import app.collections2.x_2;

import support.BidMapper;

public final class MessageForwarder implements SocketListener {
    public final int kind;
    /**
     * Every send casts this channel to Yc.t_2 before calling s.
     */
    public final Yc.u_2 channel;

    public MessageForwarder(Yc.u_2 channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final void onRoomChanged(String room, boolean isSucceed) {
        switch (this.kind) {
            case 0:
                {
                    Db.m_2.f(room, "room");
                    // The event carries the path built from "/lot/" and the room name. isSucceed
                    // is false while reconnecting and true after a reconnect, as
                    // ConnectionEventHandler passes them.
                    AuctionReconnectingEvent event = new AuctionReconnectingEvent(Uc.h_2.l0("/lot/", room), isSucceed);
                    ((Yc.t_2) this.channel).s(event);
                    return;
                }
            case 1:
                // Kinds 1 and 2 take no action on room changes.
                Db.m_2.f(room, "room");
                return;
            default:
                Db.m_2.f(room, "room");
                return;
        }
    }

    @Override
    public final void onMessage(SocketMessage message) {
        switch (this.kind) {
            case 0:
                {
                    boolean isClosed = message instanceof AuctionClosedMessage;
                    Yc.u_2 channel = this.channel;
                    if (isClosed) {
                        ClosedAuction auction = ((AuctionClosedMessage) message).getClosedAuction();
                        Db.m_2.f(auction, "<this>");
                        List bids = auction.getBidHistory();
                        // A null bid history is swapped for x_2.a before mapping, so bidRecords
                        // can be empty. Each bid is tagged with the closed auction's lotId,
                        // keeping the history's order.
                        Iterable iterable = (Iterable) (bids == null ? x_2.a : bids);
                        int size = qb.r_2.v0(iterable);
                        ArrayList bidRecords = new ArrayList<>(size);
                        for (Bid bid : (Iterable<Bid>) iterable) {
                            bidRecords.add(BidMapper.toRecord(bid, auction.getLotId()));
                        }
                        Lot nextLotEvent = null;
                        Bid topBid;
                        Customer customer;
                        // The winner comes from the customer of the bid taken from the history. A
                        // null history, no bid, or a bid without a customer leaves winner null.
                        if (bids != null && (topBid = (Bid) qb.p_2.Q0(bids)) != null) {
                            customer = topBid.getCustomer();
                        } else {
                            customer = null;
                        }
                        app.auction.customer.Customer winner = customer != null ? CustomerMapper.toCustomerInfo(customer) : null;
                        Boolean won = auction.getHasNextLot();
                        // A missing hasNextLot flag counts as no next lot.
                        boolean isWon = won != null ? won.booleanValue() : false;
                        Integer bidCount = auction.getRunnerUpQualifierCount();
                        // The laughing second is allowed only when runners-up qualify: a null or
                        // zero count gives false.
                        boolean hasBids = bidCount != null && bidCount.intValue() > 0;
                        ClosedAuction.NextLot nextLot = auction.getNextLot();
                        // nextLotEvent stays null when there is no next lot. Otherwise it holds
                        // the next lot's id, expiry and highest bid amount.
                        if (nextLot != null) {
                            String id = nextLot.getLotId();
                            Date date = nextLot.getTsExpires();
                            int index = nextLot.getHighestBidAmount();
                            nextLotEvent = new Lot(id, date, index);
                        }
                        String auctionId = auction.getLotId();
                        AuctionClosedEvent event = new AuctionClosedEvent(auctionId, bidRecords, winner, isWon, hasBids, nextLotEvent);
                        ((Yc.t_2) channel).s(event);
                    } else if (message instanceof LaughingSecondMessage) {
                        LaughingSecondOrder order = ((LaughingSecondMessage) message).getOrder();
                        Db.m_2.f(order, "<this>");
                        String name = order.getOrderId();
                        String id = order.getCustomerId();
                        String auctionId = order.getLotId();
                        // The constructor takes the customer id first, then the lot id, then the
                        // order id.
                        LaughingSecondOrderEvent event = new LaughingSecondOrderEvent(id, auctionId, name);
                        ((Yc.t_2) channel).s(event);
                    } else if (message instanceof PlacedBidMessage) {
                        PlacedBid bid = ((PlacedBidMessage) message).getPlacedBid();
                        Db.m_2.f(bid, "<this>");
                        String currency = bid.getCurrency();
                        // A null currency becomes "EUR". Every other field is copied from the
                        // placed bid into a BidRecord, which is wrapped in a BidUpdateEvent.
                        String currencyCode = currency == null ? "EUR" : currency;
                        app.auction.customer.Customer customer = CustomerMapper.toCustomerInfo(bid.getCustomer());
                        int amount = bid.getPrice();
                        Date date = bid.getTsCreated();
                        String id = bid.getBidId();
                        String auctionId = bid.getLotId();
                        BidRecord record = new BidRecord(id, auctionId, amount, currencyCode, customer, date);
                        BidUpdateEvent event = new BidUpdateEvent(record);
                        ((Yc.t_2) channel).s(event);
                    }
                    return;
                }
            case 1:
                // Kind 1 forwards only created orders, as a CreatedOrderEvent with the order id
                // and lot id.
                if (message instanceof OrderCreatedMessage) {
                    Order order = ((OrderCreatedMessage) message).getOrder();
                    Db.m_2.f(order, "<this>");
                    String id = order.getOrderId();
                    String auctionId = order.getLotId();
                    CreatedOrderEvent event = new CreatedOrderEvent(id, auctionId);
                    ((Yc.t_2) this.channel).s(event);
                }
                return;
            default:
                if (message instanceof GamificationEvent) {
                    GamificationEvent gamificationEvent = (GamificationEvent) message;
                    ((Yc.t_2) this.channel).s(gamificationEvent.getData());
                }
                return;
        }
    }
}

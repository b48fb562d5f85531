/*
 * Two named constants for taps that lower or raise a bid, each passing its tap name to NamedEnum.
 */
package analytics.events;

import base.NamedEnum;

public final class BidTapEvent extends NamedEnum {

    public static final BidTapEvent decreaseBid = new BidTapEvent("TapOnDecreaseBid");
    public static final BidTapEvent increaseBid = new BidTapEvent("TapOnIncreaseBid");

    public BidTapEvent(String name) {
        super(name);
    }
}

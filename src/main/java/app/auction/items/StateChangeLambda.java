package app.auction.items;

import app.util.functions.BooleanAction;

/** A callback of an item's on/off (or expanded) state, handed the new state as a Boolean. */
public interface StateChangeLambda extends BooleanAction {
}

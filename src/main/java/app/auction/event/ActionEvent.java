package app.auction.event;

/** An event that asks the screen for an action; the state mapper's kind 11 passes only these on. */
public interface ActionEvent {
}

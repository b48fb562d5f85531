package app.auction.state;

/** The state a call ends in: one of the SimpleState instances or a FailureState. */
public abstract class ResultState {
}

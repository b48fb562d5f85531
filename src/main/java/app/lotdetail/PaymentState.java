package app.lotdetail;

/** Payment state of a won lot, in the order ScreenStateMapping reads: payable, being paid, not in the active store. */
public enum PaymentState {
    INITIAL,
    IN_PROGRESS,
    NOT_IN_STORE
}

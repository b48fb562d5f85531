package app.auction.ui;

/** The outcome of a load: SuccessResult with its data or ErrorResult with its error. */
public abstract class Result {
}

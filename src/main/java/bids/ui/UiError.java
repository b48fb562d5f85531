package bids.ui;

/** An error the bids screens show in a message bar: a fixed string (ResourceError) or a text (TextError). */
public abstract class UiError {
}

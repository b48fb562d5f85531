package app.brarelin;

/** Outcome of a magic-link login; FailureResult carries the message to show. */
public abstract class BrareLinResult {
}

package app.gallevik;

/** Outcome of a email check: one of the Email* results. */
public abstract class EmailVerificationResult {
}

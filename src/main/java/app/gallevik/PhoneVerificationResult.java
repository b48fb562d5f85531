package app.gallevik;

/** Outcome of a phone check: one of the Phone* results. */
public abstract class PhoneVerificationResult {
}

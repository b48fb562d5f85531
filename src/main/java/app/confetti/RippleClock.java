/*
 * Holds one mutable long timestamp and has no behaviour of its own.
 */
package app.confetti;

public final class RippleClock {
    public long timestamp;
}

package kd;

/**
 * The shape a confetti particle is drawn as.
 */
public interface d_2 {
}

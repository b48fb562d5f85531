package ripple;

/** The shape a confetti piece is drawn as. */
public interface RippleShape {
}

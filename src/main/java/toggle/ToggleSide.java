package toggle;

/** The side of a three-way toggle; the order LEFT, CENTER, RIGHT is the order of its tabs. */
public enum ToggleSide {
    LEFT,
    CENTER,
    RIGHT
}

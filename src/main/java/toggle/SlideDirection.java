package toggle;

/** The side of a two-way toggle; LEFT is the first page, RIGHT the second. */
public enum SlideDirection {
    LEFT,
    RIGHT
}

package carousel;

/** The app component as the holder of the image carousel's dependencies. */
public interface CarouselItemHolder {
}

package carousel;

/**
 * The injector of the carousel's zoomable image (ZoomageView): the view component that the view's
 * component manager gives implements it.
 */
public interface ZoomageViewInjector {
}

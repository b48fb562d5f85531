package events;

/**
 * The channel of one-off screen events that the injection graph hands to the view models (the forced update's,
 * consent details', customer service's); they hold it and read nothing of it yet.
 */
public final class UiEventChannel {
}

package app.events;

/** Marker of the handlers of list item events. */
public interface ItemEventHandler {
}

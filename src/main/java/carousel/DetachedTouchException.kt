package carousel

/** Reported when a touch reaches a zoomable image that is no longer attached to a window. */
object DetachedTouchException : IllegalStateException("Touch event on a detached ZoomageView")

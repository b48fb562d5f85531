package app.ui.resource;

/** Kinds of haptic feedback the screens give. */
public enum FeedbackStyle {
    SOFT,
    SUCCESS
}

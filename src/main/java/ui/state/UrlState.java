package ui.state;

/**
 * State of loading a URL: Idle before any result, Success with the URL once it is known.
 */
public abstract class UrlState {
}

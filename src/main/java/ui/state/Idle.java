/*
 * Singleton UrlState with no data, shared through INSTANCE.
 */
package ui.state;

public final class Idle extends UrlState {
    public static final Idle INSTANCE = new Idle();
}

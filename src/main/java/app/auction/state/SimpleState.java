/*
 * Provides two shared instances, first and second, with no fields of their own.
 */
package app.auction.state;

public final class SimpleState extends ResultState {

    public static final SimpleState first = new SimpleState();
    public static final SimpleState second = new SimpleState();
}

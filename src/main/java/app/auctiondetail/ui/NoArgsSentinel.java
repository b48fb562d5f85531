/*
 * Holds one shared instance, INSTANCE, of this stateless ViewBindings subtype.
 */
package app.auctiondetail.ui;

import base.ViewBindings;

public final class NoArgsSentinel extends ViewBindings {
    public static final NoArgsSentinel INSTANCE = new NoArgsSentinel();
}

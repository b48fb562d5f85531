/*
 * Empty marker interface with no members, so implementing it adds no behaviour.
 */
package app.auctiondetail.ui;

public interface DetailMarker {}

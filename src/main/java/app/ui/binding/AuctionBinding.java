package app.ui.binding;

import android.view.View;

import com.brasario.components.ui.auction.AuctionComponent;

import databound.DataBindingBase;

public abstract class AuctionBinding extends DataBindingBase {

	public final AuctionComponent auctionView;

	/** The view whose tap opens the auction: the whole card (its root). */
	public final View clickArea;

	/**
	 * Passes 0 as the base flag and stores the component as given.
	 */
	public AuctionBinding(Object objectArgument, View rootView, AuctionComponent auctionComponent) {
		super(0, rootView, objectArgument);
		this.auctionView = auctionComponent;
		this.clickArea = rootView;
	}
}

package app.ui.resource;

import android.support.v4.media.session.a_2;

import app.events2.EventDispatcher;
import app.auction.items.AuctionDetailItem;
import app.util.collections.Intrinsics;

import com.brasario.models.auction.category.Category;

import data.AppComponent;
import data.FavoritesRepository;

import java.util.HashSet;

import navhost.NavigateUpListener;
import navigation.Navigator;

import nl.brasario.auctionplatform.features.message.presentation.MessageFragment;

import phone.PhoneParseResult;
import phone.ValidPhoneResult;

/**
 * The kinds of ClickHandler that no file of the tree builds, moved here verbatim from ClickHandler.java and
 * left out of the build for good (README): 8 (the navigation library's up button over its app-bar
 * configuration), 12 (a category row of another version, app.auction.items.AuctionDetailItem, in no file),
 * 18 (the message screen's delete over data.FavoritesRepository, in no file; the message screen builds
 * resource.ClickHandler) and the default kind (the phone-number checks of phone.*, in no file).
 */
final class ClickHandlerLibraryCopies {
	public int kind;
	public Object target;
	public Object arg;

	public final void onClick(android.view.View view) {
		switch (this.kind) {
			case 8:
				Navigator navigator = (Navigator) this.target;
				Intrinsics.checkNotNullParameter(navigator, "$navController");
				EventDispatcher eventDispatcher = (EventDispatcher) this.arg;
				Intrinsics.checkNotNullParameter(eventDispatcher, "$configuration");
				navigator.prepareNavigateUp();
				// When the controller cannot go up, the configuration's fallback listener is
				// tried. With none set, nothing happens.
				if (!navigator.navigateUp()) {
					NavigateUpListener navigateUpListener = (NavigateUpListener) eventDispatcher.secondary;
					if (navigateUpListener != null) {
						navigateUpListener.onNavigateUp();
						return;
					}
					return;
				}
				return;
			case 12:
				AuctionDetailItem auctionDetailItem = (AuctionDetailItem) this.target;
				Intrinsics.checkNotNullParameter(auctionDetailItem, "this$0");
				Category category = (Category) this.arg;
				Intrinsics.checkNotNullParameter(category, "$c");
				auctionDetailItem.listener.invoke(category);
				return;
			case 13:
				AuctionLotItem auctionLotItem = (AuctionLotItem) this.target;
				Intrinsics.checkNotNullParameter(auctionLotItem, "this$0");
				auctionLotItem.onActionClick.invoke((Category) this.arg);
				return;
			case 18:
				MessageFragment messageFragment = (MessageFragment) this.arg;
				Intrinsics.checkNotNullParameter(messageFragment, "this$0");
				FavoritesRepository favoritesRepository = (FavoritesRepository) this.target;
				// The handled flag means the id is stored at most once, even after repeated
				// clicks. The screen is popped every time.
				if (!favoritesRepository.handled) {
					favoritesRepository.handled = true;
					HashSet hashSet = new HashSet();
					hashSet.add(favoritesRepository.id);
					AppComponent.getInstance().store.update(hashSet);
				}
				android.support.v4.media.session.a_2.E(messageFragment).popBackStack();
				return;
			default:
				PhoneParseResult phoneParseResult = (ValidPhoneResult) this.target;
				// Throws NullPointerException on a null target before the wrapped listener runs.
				// Then the wrapped listener runs with the clicked view, and dispatch(1) comes
				// last.
				phoneParseResult.getClass();
				((View.OnClickListener) this.arg).onClick(view);
				phoneParseResult.dispatch(1);
				return;
		}
	}
}

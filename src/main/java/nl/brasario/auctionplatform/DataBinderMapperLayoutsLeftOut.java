/*
 * Each entry pairs a layout resource with its layout constant in INTERNAL_LAYOUT_ID_LOOKUP,
 * followed by the switch case that turns a root view with that constant into a binding. Every case
 * first compares the view's tag with "layout/<name>_0" and throws IllegalArgumentException with
 * the received tag when they differ. The simpler cases pass the view straight to a binding's
 * constructor. The others take views from fixed slots of the array D1.i_2.t0 returns, build the
 * binding from them, mark all of it dirty, clear the kept views' tags, tag the root and
 * invalidate, in that order.
 */
package nl.brasario.auctionplatform;

// The cases of DataBinderMapperImpl whose layouts the tree does not hold yet (the screens still left
// out, named in the README). Kept here verbatim; a case goes back to DataBinderMapperImpl with its
// layout. This file stays on left-out.txt.
/* imports of these cases:
import app.ui.binding.AuctionDetailBinding;
import binding.AuctionDetailContentBinding;
import binding.AuctionDetailSectionBinding;
import app.ui.binding.CategoryBinding;
import app.ui.binding.ConsentFragmentBinding;
import app.ui.binding.ConsentSwitchesBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.LanguageSettingsBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.NotificationSettingsBinding;
import app.ui.binding.PasswordFieldBinding;
import app.ui.binding.RadioFormBinding;
import app.ui.binding.SheetChangePhoneNumberBinding;
import included.ViewBinder;
import included.ToolbarBinder;
import header.ToolbarContentBinding;
import app.ui.binding.ZoomImageBinding;
import nl.brasario.auctionplatform.features.imagecarousel.presentation.ZoomageView;
*/
final class DataBinderMapperLayoutsLeftOut {
  static {


    // Maps R.layout.dialog_favorite_error to LAYOUT_DIALOGFAVORITEERROR, the value the matching
    // case below switches on; each following pair of lookup entry and case has the same form.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_favorite_error, LAYOUT_DIALOGFAVORITEERROR);

        case  LAYOUT_DIALOGFAVORITEERROR: {
          // The literal's equals is called, not the tag's, so a null tag is false here and ends in
          // the exception rather than a NullPointerException; the _0 suffix is the only variant
          // each case accepts.
          if ("layout/dialog_favorite_error_0".equals(tag)) {
            return new IconContentBinding(view);
          }
          // The message carries the tag that was received, so a view inflated under the wrong
          // layout constant reports the tag it actually had.
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_favorite_error is invalid. Received: "));
        }

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_promo, LAYOUT_DIALOGLANGUAGEPROMO);

        case  LAYOUT_DIALOGLANGUAGEPROMO: {
          if ("layout/dialog_language_promo_0".equals(tag)) {
            return new ProfileBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_language_promo is invalid. Received: "));
        }

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auctions_map_auction, LAYOUT_FRAGMENTAUCTIONSMAPAUCTION);

        case  LAYOUT_FRAGMENTAUCTIONSMAPAUCTION: {
          if ("layout/fragment_auctions_map_auction_0".equals(tag)) {
            return new AuctionItemBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_auctions_map_auction is invalid. Received: "));
        }


    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_info, LAYOUT_FRAGMENTPARTNERINFO);

        case  LAYOUT_FRAGMENTPARTNERINFO: {
          if ("layout/fragment_partner_info_0".equals(tag)) {
            return new AppBarBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_partner_info is invalid. Received: "));
        }





    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorecard, LAYOUT_FRAGMENTSCORECARD);

        case  LAYOUT_FRAGMENTSCORECARD: {
          if ("layout/fragment_scorecard_0".equals(tag)) {
            return new AppBarListBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_scorecard is invalid. Received: "));
        }

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_auction_detail_toolbar, LAYOUT_INCLUDEAUCTIONDETAILTOOLBAR);

        case  LAYOUT_INCLUDEAUCTIONDETAILTOOLBAR: {
          if (!"layout/include_auction_detail_toolbar_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for include_auction_detail_toolbar is invalid. Received: "));
          }
          Object viewsWithIds = TimerScreenBinding.viewsWithIds;
          // Six slots, read by position: 0 and 1 the two ConstraintLayouts, 2 the timer, 3 the
          // included toolbar content, 4 the Toolbar, 5 the progress indicator.
          Object[] boundViews = D1.i_2.t0(view, 6, null, TimerScreenBinding.viewsWithIds);
          Object includedView = boundViews[3];
          // An included layout's slot may hold null; its binding is then passed on as null instead
          // of calling bind with a null view.
          ToolbarContentBinding contentBinding = includedView != null ? ToolbarContentBinding.bind((View) includedView) : null;
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) boundViews[5];
          Toolbar toolbar = (Toolbar) boundViews[4];
          TimerComponent timer = (TimerComponent) boundViews[2];
          TimerScreenBinding timerBinding = new TimerScreenBinding(null, view, contentBinding, progressIndicator, toolbar, timer);
          // -1L sets every bit of the 64-bit mask, so every bound expression counts as changed on
          // the first rebind.
          timerBinding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          ((ConstraintLayout) boundViews[1]).setTag(null);
          timerBinding.timer.setTag(null);
          // setRootTag attaches the binding to the root view only after the inner tags are
          // cleared; invalidateAll then requests the first bind of every expression.
          timerBinding.setRootTag(view);
          timerBinding.invalidateAll();
          return timerBinding;
        }

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_partner_info, LAYOUT_INCLUDEPARTNERINFO);

        case  LAYOUT_INCLUDEPARTNERINFO: {
          if ("layout/include_partner_info_0".equals(tag)) {
            return new PartnerInfoBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for include_partner_info is invalid. Received: "));
        }

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_deal_block, LAYOUT_ITEMDIRECTDEALBLOCK);

        case  LAYOUT_ITEMDIRECTDEALBLOCK: {
          if ("layout/item_direct_deal_block_0".equals(tag)) {
            return new DialogBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_direct_deal_block is invalid. Received: "));
        }

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_carousel, LAYOUT_ITEMIMAGECAROUSEL);

        case  LAYOUT_ITEMIMAGECAROUSEL: {
          if (!"layout/item_image_carousel_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_image_carousel is invalid. Received: "));
          }
          // A single slot, with neither included layouts nor view ids: index 0 is the ZoomageView
          // the binding wraps.
          ZoomageView zoomageView = (ZoomageView) D1.i_2.t0(view, 1, null, null)[0];
          ZoomImageBinding imageBinding = new ZoomImageBinding(null, view, zoomageView);
          imageBinding.dirtyFlags = -1L;
          imageBinding.zoomageView.setTag(null);
          // Stores the binding on the root view under the key 2131362272 where the other cases
          // call setRootTag; only this case and fragment_single_auction_detail use the key
          // directly.
          view.setTag(2131362272, imageBinding);
          imageBinding.invalidateAll();
          return imageBinding;
        }

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_empty, LAYOUT_ITEMLOCATIONEMPTY);

        case  LAYOUT_ITEMLOCATIONEMPTY: {
          if (!"layout/item_location_empty_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_location_empty is invalid. Received: "));
          }
          Object viewsWithIds = SingleButtonScreenBinding.viewsWithIds;
          // Three slots: 0 the LinearLayout root, 1 a TextView, 2 the Button; only the button is
          // passed to the binding.
          Object[] boundViews = D1.i_2.t0(view, 3, null, SingleButtonScreenBinding.viewsWithIds);
          Button button = (Button) boundViews[2];
          TextView textView = (TextView) boundViews[1];
          SingleButtonScreenBinding emptyBinding = new SingleButtonScreenBinding(null, view, button);
          emptyBinding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          emptyBinding.setRootTag(view);
          emptyBinding.invalidateAll();
          return emptyBinding;
        }

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_permission, LAYOUT_ITEMLOCATIONPERMISSION);

        case  LAYOUT_ITEMLOCATIONPERMISSION: {
          if (!"layout/item_location_permission_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_location_permission is invalid. Received: "));
          }
          Object viewsWithIds = TwoButtonScreenBinding.viewsWithIds;
          Object[] boundViews = D1.i_2.t0(view, 4, null, TwoButtonScreenBinding.viewsWithIds);
          // Four slots, with the primary button at index 3 and the secondary at index 2, passed to
          // the constructor in that order.
          Button primaryButton = (Button) boundViews[3];
          Button secondaryButton = (Button) boundViews[2];
          TextView textView = (TextView) boundViews[1];
          TwoButtonScreenBinding permissionBinding = new TwoButtonScreenBinding(null, view, primaryButton, secondaryButton);
          permissionBinding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          permissionBinding.setRootTag(view);
          permissionBinding.invalidateAll();
          return permissionBinding;
        }

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_account_deleted, LAYOUT_SHEETACCOUNTDELETED);

        case  LAYOUT_SHEETACCOUNTDELETED: {
          if (!"layout/sheet_account_deleted_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for sheet_account_deleted is invalid. Received: "));
          }
          Object viewsWithIds = ButtonImageTextBinding.viewsWithIds;
          // Six slots: 0 the root, 1 the image, 2 to 4 three texts and 5 the button; the binding
          // takes the button, the image and the text at index 4.
          Object[] boundViews = D1.i_2.t0(view, 6, null, ButtonImageTextBinding.viewsWithIds);
          Button button = (Button) boundViews[5];
          ImageView imageView = (ImageView) boundViews[1];
          TextView titleText = (TextView) boundViews[2];
          TextView messageText = (TextView) boundViews[4];
          TextView subtitleText = (TextView) boundViews[3];
          ButtonImageTextBinding deletedBinding = new ButtonImageTextBinding(null, view, button, imageView, messageText);
          deletedBinding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          deletedBinding.setRootTag(view);
          deletedBinding.invalidateAll();
          return deletedBinding;
        }


    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_auction_detail, LAYOUT_FRAGMENTSINGLEAUCTIONDETAIL);

        case  LAYOUT_FRAGMENTSINGLEAUCTIONDETAIL: {
          if (!"layout/fragment_single_auction_detail_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_single_auction_detail is invalid. Received: "));
          }
          Object includedLayouts = AuctionDetailBinding.includedLayouts;
          // The only case that passes included layouts as well as view ids; its 14 slots run from
          // the CoordinatorLayout at 0 to the divider view at 13.
          Object[] boundViews = D1.i_2.t0(view, 14, AuctionDetailBinding.includedLayouts, AuctionDetailBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) boundViews[7];
          ImageButton imageButton = (ImageButton) boundViews[9];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[0];
          ShapeableImageView shapeableImage = (ShapeableImageView) boundViews[8];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[3];
          Barrier barrier = (Barrier) boundViews[10];
          RecyclerView recyclerView = (RecyclerView) boundViews[12];
          Object includedView = boundViews[5];
          AuctionDetailSectionBinding sectionBinding = includedView != null ? AuctionDetailSectionBinding.bind((View) includedView) : null;
          NotificationComponent notification = (NotificationComponent) boundViews[11];
          // Unlike the section at slot 5, which is bound from a plain view, slot 6 is cast
          // straight to a binding.
          AuctionDetailContentBinding contentBinding = (AuctionDetailContentBinding) boundViews[6];
          ImageSliderComponent imageSlider = (ImageSliderComponent) boundViews[1];
          View dividerView = (View) boundViews[13];
          IxviVanComponent ixviVan = (IxviVanComponent) boundViews[4];
          TextView textView = (TextView) boundViews[2];
          AuctionDetailBinding detailBinding = new AuctionDetailBinding(null, view, appBarLayout, imageButton, coordinatorLayout,
              shapeableImage, imageView, recyclerView, sectionBinding, notification, contentBinding, imageSlider, dividerView,
              ixviVan, textView);
          detailBinding.dirtyFlags = -1L;
          detailBinding.coordinatorLayout.setTag(null);
          detailBinding.imageView.setTag(null);
          // Links the content binding back to the detail binding that holds it; the null check
          // covers a slot 6 that held nothing.
          ViewDataBinding containedBinding = detailBinding.contentBinding;
          if (containedBinding != null) {
            containedBinding.mContainingBinding = detailBinding;
          }
          detailBinding.imageSlider.setTag(null);
          detailBinding.ixviVan.setTag(null);
          detailBinding.textView.setTag(null);
          view.setTag(2131362272, detailBinding);
          // Rebinds every expression of the detail binding once the root is tagged and its nested
          // binding linked.
          detailBinding.invalidateAll();
          return detailBinding;
        }
  }
}

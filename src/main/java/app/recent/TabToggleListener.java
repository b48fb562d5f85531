/*
 * A one-argument callback for RecentFragment that keeps the tri-toggle and the view model's tab in
 * step. Kind 0 takes a pager page index and moves the toggle to the matching side, passing true to
 * selectSide. Any other kind takes a ToggleSide and forwards the matching SelectedTab to the view
 * model's selectTab.
 */
package app.recent;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import com.brasario.components.ui.tritoggle.TriToggleComponent;
import errors.IllegalStateExceptionHelper;
import functions.BooleanAction;
import layouts.RecentBinding;
import nl.brasario.auctionplatform.features.recent.presentation.RecentFragment;
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab;
import toggle.ToggleSide;
import util.result.Unit;

public final class TabToggleListener extends FunctionBase implements BooleanAction {
   public final RecentFragment fragment;
   public final int kind;

   public TabToggleListener(RecentFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object unit = Unit.INSTANCE;
      RecentFragment fragment = this.fragment;
      switch(this.kind) {
      case 0:
         // Page index -> toggle side
         switch(((Number)value).intValue()) {
         case 0:
            // fragment.binding is read on every call, so a call made while it is null goes to
            // Intrinsics.throwUninitialized and never reaches the toggle.
            RecentBinding binding = fragment.binding;
            if(binding != null) {
               int marker = TriToggleComponent.defaultValue;
               ((TriToggleComponent)binding.triToggle).selectSide(ToggleSide.LEFT, true);
            } else {
               Intrinsics.throwUninitialized("binding");
            }
            break;
         case 1:
            binding = fragment.binding;
            if(binding != null) {
               int marker = TriToggleComponent.defaultValue;
               ((TriToggleComponent)binding.triToggle).selectSide(ToggleSide.CENTER, true);
            } else {
               Intrinsics.throwUninitialized("binding");
            }
            break;
         case 2:
            binding = fragment.binding;
            if(binding != null) {
               int marker = TriToggleComponent.defaultValue;
               ((TriToggleComponent)binding.triToggle).selectSide(ToggleSide.RIGHT, true);
            } else {
               Intrinsics.throwUninitialized("binding");
            }
            break;
         default:
            break;
         }
         return unit;
      default:
         // Toggle side -> selected tab
         ToggleSide side = (ToggleSide)value;
         Intrinsics.checkParam(side, "it");
         // Dispatch is on the side's ordinal: 0 selects RECENTS, 1 FAVORITES and 2 BIDS, and any
         // other ordinal throws IllegalStateExceptionHelper. This is the same order in which
         // TabSelectionHandler places those tabs on pages 0 to 2.
         switch(side.ordinal()) {
         case 0:
            fragment.getRecentsViewModel().selectTab(SelectedTab.RECENTS);
            break;
         case 1:
            fragment.getRecentsViewModel().selectTab(SelectedTab.FAVORITES);
            break;
         case 2:
            fragment.getRecentsViewModel().selectTab(SelectedTab.BIDS);
            break;
         default:
            throw new IllegalStateExceptionHelper(0);
         }
         return unit;
      }
   }
}

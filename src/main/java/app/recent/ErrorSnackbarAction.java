package app.recent;

import app.util.collections.FunctionBase;
import events.ShowMessageEvent;
import functions.Callback2;
import navigation.ResourceRef;
import util.result.Unit;

/**
 * Zero-argument callback. Kind 0 and any other kind each send a ShowMessageEvent for a different
 * fixed destination through the navigator, and both return Unit.
 */
public final class ErrorSnackbarAction extends FunctionBase implements Callback2 {
   public final RecentAuctionsViewModel owner;
   public final int kind;

   public ErrorSnackbarAction(RecentAuctionsViewModel owner, int kind) {
      this.kind = kind;
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object unit = Unit.INSTANCE;
      RecentAuctionsViewModel owner = this.owner;
      switch(this.kind) {
      case 0:
         ResourceRef firstDestination = new ResourceRef(2131361886);
         ShowMessageEvent firstEvent = new ShowMessageEvent(firstDestination);
         owner.navigator.send(firstEvent);
         return unit;
      default:
         ResourceRef secondDestination = new ResourceRef(2131361900);
         ShowMessageEvent secondEvent = new ShowMessageEvent(secondDestination);
         owner.navigator.send(secondEvent);
         return unit;
      }
   }
}

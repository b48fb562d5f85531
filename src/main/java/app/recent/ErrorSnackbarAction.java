/*
 * A no-argument callback that, when invoked, has the owning RecentAuctionsViewModel's navigator
 * show a ShowMessageEvent. kind picks the destination id: 0 picks one id, and every other value
 * picks the second.
 */
package app.recent;

import app.util.collections.FunctionBase;
import navigation.ShowMessageEvent;
import functions.Callback2;
import util.result.Unit;

public final class ErrorSnackbarAction extends FunctionBase implements Callback2 {
   public final RecentAuctionsViewModel owner;
   public final int kind;

   public ErrorSnackbarAction(RecentAuctionsViewModel owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object unit = Unit.INSTANCE;
      RecentAuctionsViewModel owner = this.owner;
      // Both branches return Unit, so the caller gets nothing back from the result.
      switch(this.kind) {
      case 0:
         a2.a_2 firstDestination = new a2.a_2(2131361886);
         ShowMessageEvent firstEvent = new ShowMessageEvent(firstDestination);
         owner.getNavigator().navigate(firstEvent);
         return unit;
      default:
         a2.a_2 secondDestination = new a2.a_2(2131361900);
         ShowMessageEvent secondEvent = new ShowMessageEvent(secondDestination);
         owner.getNavigator().navigate(secondEvent);
         return unit;
      }
   }
}

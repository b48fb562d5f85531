/*
 * Builds a no-argument callback that, when invoked, asks the view model's navigator to show one of
 * two messages, wrapped in a ShowMessageEvent, and then returns Unit.
 */
package app.home3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import navigation.ShowMessageEvent;
import kotlin.Unit;

public final class ErrorMessageAction extends Lambda implements Function0 {
   public final int type;
   public final JalviRioViewModel viewModel;

   public ErrorMessageAction(JalviRioViewModel viewModel, int type) {
      super(0);
      this.type = type;
      this.viewModel = viewModel;
   }

   // The type selects which message is shown.
   @Override
   public final Object invoke() {
      switch (this.type) {
      case 0:
         this.viewModel.navigator.navigate(new ShowMessageEvent(new a2.a_2(2131361886)));
         return Unit.INSTANCE;
      // Every type other than 0, including negative values, takes this branch and shows the second
      // message id.
      default:
         this.viewModel.navigator.navigate(new ShowMessageEvent(new a2.a_2(2131361900)));
         return Unit.INSTANCE;
      }
   }
}

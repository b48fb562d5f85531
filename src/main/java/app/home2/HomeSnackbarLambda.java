package app.home2;

import app.util.collections.FunctionBase;
import app.functions.Callback2;
import navigation.ShowMessageEvent;

import util.result.Unit;

/**
 * Two navigation actions chosen by variant. Each wraps a fixed action id in a ShowMessageEvent for
 * the view model's navigator, and any variant other than 0 takes the second id.
 */
public final class HomeSnackbarLambda extends FunctionBase implements Callback2 {
  public final int variant;
  public final HomeViewModel viewModel;

  public HomeSnackbarLambda(HomeViewModel viewModel, int i) {
    super(0);
    this.variant = i;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        this.viewModel.navigator.navigate(new ShowMessageEvent(new a2.a_2(2131361886)));
        return Unit.INSTANCE;
      default:
        this.viewModel.navigator.navigate(new ShowMessageEvent(new a2.a_2(2131361900)));
        return Unit.INSTANCE;
    }
  }
}

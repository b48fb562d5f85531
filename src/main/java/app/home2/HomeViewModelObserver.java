/*
 * A one-argument function on HomeViewModel, chosen by variant. Variants 0 and 1 ignore their
 * argument. HomeViewModel maps refreshTrigger through variant 0 into auctionsState, which passes
 * the auctions flow, wrapped in a SuspendLabelDispatcher, to u0_2.b. It maps variant 1 into
 * homePageState, built from the sections flow by createLiveDataFromLoader. Any other variant shows
 * its String argument as a message through the dialog controller.
 */
package app.home2;

import app.category.SwitchableFlow;

import androidx.lifecycle.u0_2;

import app.collections2.ViewModelHelpers;
import app.notifications.SuspendLabelDispatcher;
import app.util.collections.FunctionBase;
import app.functions.BooleanAction;

import util.result.Unit;

public final class HomeViewModelObserver extends FunctionBase implements BooleanAction {
  public final int variant;
  public final HomeViewModel viewModel;

  public HomeViewModelObserver(HomeViewModel viewModel, int i) {
    super(1);
    this.variant = i;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        {
          SwitchableFlow auctionsFlow = this.viewModel.auctionsFlow;
          return u0_2.b(new SuspendLabelDispatcher(auctionsFlow, 23), null, 3);
        }
      case 1:
        {
          HomeViewModel homeViewModel = this.viewModel;
          return homeViewModel.createLiveDataFromLoader(homeViewModel.sectionsFlow);
        }
      default:
        {
          String str = (String) obj;
          ViewModelHelpers.showMessage(this.viewModel.dialogController, str);
          return Unit.INSTANCE;
        }
    }
  }
}

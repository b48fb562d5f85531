/*
 * A no-argument callback whose action is chosen by variant. Variant 0 returns the fragment's
 * default view-model factory. Any other variant starts loading the picker's categories. It builds
 * a LoadCategoriesCoroutine for the category in the fragment's arguments and launches it through
 * FetchContinuationKt.launchInto into the picker view model's liveData, then returns Unit.
 */
package app.category4;

import androidx.lifecycle.a0_2;

import app.auction.ui.FetchContinuationKt;
import app.functions.Callback2;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.categorypicker.presentation.CategoryPickerFragment;

import util.result.Unit;

public final class CategoryPickerLoader extends FunctionBase implements Callback2 {
  public final int variant;
  public final CategoryPickerFragment fragment;

  public CategoryPickerLoader(CategoryPickerFragment fragment, int i) {
    super(0);
    this.variant = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        return this.fragment.getDefaultViewModelProviderFactory();
      default:
        {
          CategoryPickerFragment categoryPickerFragment = this.fragment;
          // Both lazies are read here, so the fragment's view model and its arguments are created
          // on first use if nothing has touched them yet.
          CategoryPickerViewModel categoryPickerViewModel =
              (CategoryPickerViewModel) categoryPickerFragment.viewModelLazy.getValue();
          CategoryPickerArgs categoryPickerArgs =
              (CategoryPickerArgs) categoryPickerFragment.argsLazy.getValue();
          a0_2 liveData = categoryPickerViewModel.liveData;
          LoadCategoriesCoroutine loadCategories =
              new LoadCategoriesCoroutine(categoryPickerViewModel, categoryPickerArgs.getCategory(), null);
          Intrinsics.checkNotNullParameter(liveData, "liveData");
          FetchContinuationKt.launchInto(categoryPickerViewModel, liveData, loadCategories);
          return Unit.INSTANCE;
        }
    }
  }
}

package app.category4;

import app.auction.ui.BaseViewModel;
import app.category.coroutine.CategoryPickerProvider;
import app.messaging.AppDelegate;

import androidx.lifecycle.a0_2;

/**
 * Holds the picker's data source and the liveData that CategoryPickerLoader passes to each load it
 * launches.
 */
public final class CategoryPickerViewModel extends BaseViewModel {
  public final CategoryPickerProvider dataSource;
  public final a0_2 liveData;
  public final AppDelegate preferences;

  public CategoryPickerViewModel(CategoryPickerProvider categoryPickerProvider,
      AppDelegate preferences) {
    this.dataSource = categoryPickerProvider;
    this.preferences = preferences;
    this.liveData = new a0_2();
  }
}

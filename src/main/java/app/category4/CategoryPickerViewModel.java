package app.category4;

import app.auction.ui.BaseViewModel;
import app.category.coroutine.CategoryPickerProvider;
import composite.CompositeDependency;

import androidx.lifecycle.a0_2;

/**
 * Holds the picker's data source and the liveData that CategoryPickerLoader passes to each load it
 * launches.
 */
public final class CategoryPickerViewModel extends BaseViewModel {
  public final CategoryPickerProvider dataSource;
  public final a0_2 liveData;
  public final CompositeDependency preferences;

  public CategoryPickerViewModel(CategoryPickerProvider categoryPickerProvider,
      CompositeDependency preferences) {
    this.dataSource = categoryPickerProvider;
    this.preferences = preferences;
    this.liveData = new a0_2();
  }
}

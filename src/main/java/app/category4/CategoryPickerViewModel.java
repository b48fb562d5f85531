package app.category4;

import app.auction.ui.BaseViewModel;
import app.category.coroutine.CategoryPickerProvider;
import composite.CompositeDependency;

import androidx.lifecycle.a0_2;

import app.analytics.Tracker;
import com.brasario.models.auction.category.Category;

/**
 * Holds the picker's data source and the liveData that CategoryPickerLoader passes to each load it
 * launches.
 */
public final class CategoryPickerViewModel extends BaseViewModel {
  public final CategoryPickerProvider dataSource;
  public final a0_2 liveData;
  public final CompositeDependency preferences;
  /** What the picker's screen view reads. */
  public final Tracking tracker;

  /** The all-auctions category (the root of the picker's page path) and the app's analytics. */
  public static final class Tracking {
    public final Category rootCategory;
    public final Tracker analytics;

    Tracking(Category rootCategory, Tracker analytics) {
      this.rootCategory = rootCategory;
      this.analytics = analytics;
    }
  }

  public CategoryPickerViewModel(CategoryPickerProvider categoryPickerProvider,
      CompositeDependency preferences) {
    this.dataSource = categoryPickerProvider;
    this.preferences = preferences;
    this.liveData = new a0_2();
    this.tracker = new Tracking(categoryPickerProvider.getAllAuctionsCategory(), (Tracker) preferences.source);
  }

  /** The picker's load results (Loading, the picker info or the failure). */
  @SuppressWarnings("unchecked")
  public final a0_2<Object> getCategories() {
    return liveData;
  }
}

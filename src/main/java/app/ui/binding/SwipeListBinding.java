/*
 * Abstract holder for a RecyclerView, its SwipeRefreshLayout and a progress view, all fixed at
 * construction and passed to D1.i_2 with a leading 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends D1.i_2 {

  public final RecyclerView recyclerList;

  public final SwipeRefreshLayout swipeRefresh;

  /** Shown while the list loads. */
  public final View progressIndicator;

  /**
   * AppBarListBinding passes slots 4, 3 and 5 of its view array to this constructor.
   */
  public SwipeListBinding(Object _bindingComponent, View _root, RecyclerView recyclerList,
      SwipeRefreshLayout swipeRefresh, View progressIndicator) {
    super(0, _root, _bindingComponent);
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
    this.progressIndicator = progressIndicator;
  }
}

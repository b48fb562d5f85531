/*
 * Abstract holder for a screen bound to CategoryViewModel. It holds an app bar, two toolbars, two
 * RecyclerViews, a SwipeRefreshLayout, several TextViews and an included ToolbarBinder. The
 * constructor forwards the root and binding component to D1.i_2 with a leading 3, then stores each
 * view unchanged in a final field. The view model field stays open for later assignment. The info
 * button is not stored; getInfoButton looks it up from the root on demand.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;

import app.category.CategoryViewModel;
import toolbar.ToolbarBinder;

public abstract class MainAppBarBinding extends D1.i_2 {

  /**
   * This field is not final and this constructor does not set it, so it is null until a caller
   * assigns it.
   */
  public CategoryViewModel viewModel;

  public final AppBarLayout appBar;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CoordinatorLayout coordinator;

  public final ToolbarBinder includedLayout;

  public final RecyclerView listView;

  public final TextView emptyText;

  public final RecyclerView secondList;

  public final Toolbar toolbar;

  public final TextView bannerText;

  public final TextView footerText;

  public final SwipeRefreshLayout swipeRefresh;

  public final HammerLogoToolbar logoToolbar;

  /** The category header's info button (id info_button). */
  public View getInfoButton() {
    // Searches the root's view tree on every call rather than caching the result. Returns null
    // when neither the root nor any descendant carries that id.
    return getRoot().findViewById(nl.brasario.auctionplatform.R.id.info_button);
  }

  public MainAppBarBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
      CoordinatorLayout coordinator, ToolbarBinder includedLayout, RecyclerView listView,
      TextView emptyText, RecyclerView secondList, Toolbar toolbar, TextView bannerText,
      TextView footerText, SwipeRefreshLayout swipeRefresh, HammerLogoToolbar logoToolbar) {
    super(3, _root, _bindingComponent);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.coordinator = coordinator;
    this.includedLayout = includedLayout;
    this.listView = listView;
    this.emptyText = emptyText;
    this.secondList = secondList;
    this.toolbar = toolbar;
    this.bannerText = bannerText;
    this.footerText = footerText;
    this.swipeRefresh = swipeRefresh;
    this.logoToolbar = logoToolbar;
  }
}

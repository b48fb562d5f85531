/*
 * A scroll listener that adds up vertical scroll offsets. Once the total reaches 300, it logs,
 * sets homeVisible in the view model's dependencies, calls k on refreshTrigger and removes itself.
 */
package app.home2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;

import logging.Logger2;
import app.logging.LoggerHolder;
import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.home.presentation.HomeFragment;

import util.result.Unit;

public final class HomeScrollListener extends n0_2 {
  public int scrollDistance;
  public final HomeFragment fragment;

  public HomeScrollListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    super.onScrolled(recyclerView, i, i2);
    // The vertical offset can be negative, so scrolling back up lowers the total; 200 down then
    // 150 up leaves 50.
    this.scrollDistance += i2;
    // Once the list has been scrolled far enough, flag it and refresh a single time.
    if (this.scrollDistance >= 300) {
      HomeViewModel viewModel = this.fragment.getViewModel();
      Logger2 logger = LoggerHolder.logger;
      Object[] objArr = new Object[0];
      logger.getClass();
      Logger2.log(objArr);
      viewModel.dependencies.homeVisible = true;
      viewModel.refreshTrigger.k(Unit.INSTANCE);
      // Removing itself stops further onScrolled calls, so one listener fires the refresh at most
      // once.
      recyclerView.removeOnScrollListener(this);
    }
  }
}

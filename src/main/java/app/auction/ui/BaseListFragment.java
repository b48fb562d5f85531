/*
 * Base for list screens whose layout holds a loading view, an error view and a RecyclerView.
 * Exactly one state is shown, worked out in updateVisibility from isLoading, showError and whether
 * the adapter has items; setAdapter, setShowError, showLoading and onViewCreated each recompute
 * it. One observer follows whichever adapter is current and is unregistered when the adapter
 * changes and in onDestroy.
 */
package app.auction.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.input.ViewEndAction;
import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.R;

import observers.ListDataObserver;

public abstract class BaseListFragment extends BaseFragment {
    public View errorView;
    public View loadingView;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public boolean isLoading;
    public boolean showError;

        /**
         * The same instance moves from adapter to adapter, so setAdapter can unregister it from
         * the old one first.
         */
        public final ListDataObserver adapterObserver = new ListDataObserver(1, this);

        /**
         * Last list state applied, so updateVisibility animates only on a change; starting true
         * means a first view shows the list.
         */
        public boolean listShown = true;

        public BaseListFragment(final int contentLayoutId) {
            super(contentLayoutId);
        }

        public final boolean isEmpty() {
          final RecyclerView.Adapter current = this.adapter;
            // No adapter at all counts as empty.
            return current == null || current.getItemCount() == 0;
       }

        public final void setAdapter(final RecyclerView.Adapter adapter) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            final RecyclerView.Adapter oldAdapter = this.adapter;
            if (oldAdapter != null) {
              oldAdapter.unregisterAdapterDataObserver(this.adapterObserver);
           }

            this.adapter = adapter;
           adapter.registerAdapterDataObserver(this.adapterObserver);
          updateVisibility(this.isEmpty());
        }

        public final void setShowError(boolean value) {
            this.showError = value;
            this.updateVisibility(this.isEmpty());
        }

        /**
         * Clears any error before showing loading, since an error hides the spinner; this can
         * recompute visibility twice.
         */
        public final void showLoading() {
            this.isLoading = true;
            if (this.showError) {
                this.setShowError(false);
            }

            this.updateVisibility(this.isEmpty());
        }

        public final void updateVisibility(boolean empty) {
            // Error takes precedence over loading, and any items show the list: loading with an
            // empty adapter shows the spinner only; an error with an empty adapter shows the error
            // only, even while loading; with 3 items the list shows whatever the flags are.
            boolean showLoading = this.isLoading && !this.showError && empty;
           boolean showError = this.showError && empty;
           boolean showList = !showLoading && !showError;

            if (this.loadingView != null) {
              int loadingVisibility;
                if (showLoading) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    loadingVisibility = 0;
                } else {
                    loadingVisibility = 8;
                }
            this.loadingView.setVisibility(loadingVisibility);
           }

            if (this.errorView != null) {
               int errorVisibility;
               if (showError) {
                   errorVisibility = 0;
               } else {
                   errorVisibility = 8;
               }

               this.errorView.setVisibility(errorVisibility);
           }

           final View list = this.recyclerView;
           // listShown changes only when a list exists, so a change made without a view is applied
           // again by onViewCreated.
           if (showList != this.listShown && list != null) {
              this.listShown= showList;
              if (showList) {
                   // Fades in from fully transparent, with no end action on this animation.
                   list.setAlpha(0.0F);
                   list.setVisibility(0);
                   list.animate().alpha(1.0F).withEndAction((Runnable)null);
               } else {
                   // Fades out and runs ViewEndAction with the list once the fade ends.
                   list.animate().alpha(0.0F).withEndAction(new ViewEndAction(4, list));
              }
           }
        }

       @Override
       public final void onDestroy() {
           if (this.adapter != null) {
              this.adapter.unregisterAdapterDataObserver(this.adapterObserver);
            }

            this.adapter = null;
            super.onDestroy();
        }

       @Override
        public void onDestroyView() {
            // Only the view references are dropped; the adapter and its observer stay until
            // onDestroy, across view recreation.
            this.errorView = null;
            this.loadingView = null;
            this.recyclerView = null;
            super.onDestroyView();
        }

       @Override
       public void onViewCreated(View view, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            View loadingView = view.findViewById(R.id.loading);
            if ( loadingView == null){
                throw new IllegalStateException("Layout should contain a loading view".toString());
           }
            this.loadingView = loadingView;

            View errorView = view.findViewById(R.id.error);
            if (errorView == null) {
                throw new IllegalStateException("Layout should contain an error view".toString());
            }
            this.errorView = errorView;

            RecyclerView recyclerView =(RecyclerView) view.findViewById(R.id.recyclerView);
            if ( recyclerView== null) {
               throw new IllegalStateException("Layout should contain a list view".toString());
            }
            this.recyclerView = recyclerView;

            // 4 is View.INVISIBLE: a recreated view starts as the list was last left, and
            // updateVisibility then animates if the state has changed.
            recyclerView.setVisibility(this.listShown ? 0 : 4);
            this.updateVisibility(this.isEmpty());
       }
    }

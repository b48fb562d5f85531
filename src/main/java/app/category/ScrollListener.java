package app.category;

import utils.ContextValidator;

import androidx.recyclerview.widget.RecyclerView;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;

    public final Object target;

    public ScrollListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 0: {
                super.onScrolled(recyclerView, dx, dy);
                CategoryFragment categoryFragment = (CategoryFragment) target;
                // The toolbar stays hidden until ScrollOffsetListener reports the app bar fully
                // collapsed. After that it tracks the scroll.
                if (!categoryFragment.injected) {
                    categoryFragment.hideToolbar();
                    return;
                } else {
                    // Moves the toolbar along with the scroll, kept between fully hidden and fully shown.
                    categoryFragment.binding.toolbar.setTranslationY(ContextValidator.clamp(categoryFragment.binding.toolbar.getTranslationY() - ((float) dy), (float) (-categoryFragment.binding.toolbar.getHeight()), 0.0f));
                    return;
                }
            }
            // Kinds 1-3 (another version's area screen, the image slider's own indicator and
            // RecyclerView's fast scroller) are built by no file of the tree: ScrollListenerLibraryCopies.java.
            case 1: case 2: case 3:
                throw new IllegalStateException("ScrollListener kind " + kind + " is in ScrollListenerLibraryCopies");
            // The detail page's list (SingleAuctionDetailFragment): while the app bar is collapsed the
            // toolbar follows the scroll.
            default: {
                super.onScrolled(recyclerView, dx, dy);
                SingleAuctionDetailFragment detailFragment = (SingleAuctionDetailFragment) target;
                if (detailFragment.isBidChecked) {
                    // The running toolbar animation and its end action are dropped first, so they
                    // cannot overwrite the translation set here.
                    detailFragment.getToolbar().animate().withEndAction(null).cancel();
                    detailFragment.getToolbar().setTranslationY(ContextValidator.clamp(detailFragment.getToolbar().getTranslationY() - ((float) dy), (float) (-detailFragment.getToolbar().getHeight()), 0.0f));
                    // The progress indicator copies the clamped toolbar offset, so both move
                    // together.
                    detailFragment.getProgressIndicator().setTranslationY(detailFragment.getToolbar().getTranslationY());
                    return;
                }
                return;
            }
        }
    }
}

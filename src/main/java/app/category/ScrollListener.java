package app.category;

import utils.ContextValidator;

import androidx.recyclerview.widget.RecyclerView;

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
            default:
                // Kinds 1-3 and the default (another version's area screen, the image slider's own
                // indicator, RecyclerView's fast scroller and the detail page SingleAuctionDetailFragment,
                // in no file) are built by no file of the tree: ScrollListenerLibraryCopies.java.
                throw new IllegalStateException("ScrollListener kind " + kind + " is in ScrollListenerLibraryCopies");
        }
    }
}

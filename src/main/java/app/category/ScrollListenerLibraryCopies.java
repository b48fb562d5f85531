/*
 * Reacts to RecyclerView scrolls in one of three ways, picked by kind, with target cast to the
 * matching type. Kind 1 moves a fragment's toolbar with the scroll or hides its secondary toolbar.
 * Kind 2 points an image slider's indicator at the first visible item. Kind 3 recomputes fields of
 * w_2 from the list's scroll offsets, ranges and extents. Both fields are public and are set by
 * whoever creates the listener; any kind other than 1 to 3 leaves onScrolled doing nothing.
 */
package app.category;

import indicators.ImageIndicator;

import utils.ContextValidator;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import com.brasario.components.ui.imageslider.ImageSliderComponent;

import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment;
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;

/**
 * The kinds of ScrollListener that no file of the tree builds, moved here verbatim from ScrollListener.java
 * and left out of the build for good (README): 1 (another version of the area screen's toolbar), 2 (the image
 * slider's indicator, which the slider follows with its own listener), and 3 (RecyclerView's fast scroller under
 * its shortened name); the default (the detail page's toolbar following its list) is in ScrollListener.
 */
final class ScrollListenerLibraryCopies extends RecyclerView.OnScrollListener {
    /**
     * kind and target must be set in pairs, because each case casts target to its own type, and a
     * mismatch fails with a ClassCastException on the first scroll.
     */
    public int kind;
    public Object target;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // There is no default branch, so an unlisted kind silently ignores every scroll.
        switch (kind) {
            case 1: {
                super.onScrolled(recyclerView, dx, dy);
                JalviRioFragment jalviRioFragment = (JalviRioFragment) target;
                // Same as kind 0, but gated by the JalviRioFragment flag set in
                // ScrollOffsetListener.
                if (!jalviRioFragment.pendingUpdate) {
                    jalviRioFragment.hideSecondaryToolbar();
                    return;
                } else {
                    // The translation is clamped to the range from minus the toolbar height to 0,
                    // so scrolling down moves the toolbar up by dy until it is fully hidden. For
                    // example, with height 100, translation -30 and dy 50 the result is -80; with
                    // dy 100 it stops at -100.
                    jalviRioFragment.binding.toolbar.setTranslationY(ContextValidator.clamp(jalviRioFragment.binding.toolbar.getTranslationY() - ((float) dy), (float) (-jalviRioFragment.binding.toolbar.getHeight()), 0.0f));
                    return;
                }
            }
            case 2: {
                super.onScrolled(recyclerView, dx, dy);
                ImageSliderComponent imageSlider = (ImageSliderComponent) target;
                // A layout manager that is not a LinearLayoutManager skips the update, and so does
                // a slider with no current indicator.
                LinearLayoutManager linearLayoutManager = null;
                RecyclerView.LayoutManager layoutManager = imageSlider.binding.recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                }
                if (linearLayoutManager == null) {
                    return;
                }
                // The first visible position becomes the selected index, so a half-scrolled page
                // already counts as the one shown.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                View currentIndicator = imageSlider.currentIndicator;
                if (currentIndicator == null) {
                    return;
                }
                ((ImageIndicator) currentIndicator).setSelectedIndex(position);
                return;
            }
            case 3: {
                // Unlike kinds 1 and 2, this case does not call super before doing its work.
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                w_2 scroller = (w_2) target;
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int verticalExtent = scroller.r;
                // t is set only when the vertical range exceeds the extent r and r is at least a;
                // u gets the same test horizontally, using q.
                scroller.t = computeVerticalScrollRange - verticalExtent > 0 && verticalExtent >= scroller.a;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int horizontalExtent = scroller.q;
                boolean needsHorizontalScrollbar = computeHorizontalScrollRange - horizontalExtent > 0 && horizontalExtent >= scroller.a;
                scroller.u = needsHorizontalScrollbar;
                // When neither t nor u is set, i(0) is called only if v is not already 0, so
                // repeated scrolls do not call it again.
                if (!scroller.t && !needsHorizontalScrollbar) {
                    if (scroller.v != 0) {
                        scroller.i(0);
                        return;
                    }
                    return;
                }
                if (scroller.t) {
                    float verticalSize = (float) verticalExtent;
                    // l is the midpoint of the extent plus the offset, scaled by extent over
                    // range. For example, extent 500, range 2000 and offset 300 give (250 + 300) *
                    // 500 / 2000 = 137 after truncation, and k = min(500, 500 * 500 / 2000) = 125.
                    scroller.l = (int) ((verticalSize / 2.0f + verticalOffset) * verticalSize / computeVerticalScrollRange);
                    scroller.k = Math.min(verticalExtent, (verticalExtent * verticalExtent) / computeVerticalScrollRange);
                }
                if (scroller.u) {
                    float horizontalSize = (float) horizontalExtent;
                    // This is the horizontal counterpart of l and k, using q and the horizontal
                    // offset and range.
                    scroller.o = (int) ((horizontalSize / 2.0f + horizontalOffset) * horizontalSize / computeHorizontalScrollRange);
                    scroller.n = Math.min(horizontalExtent, (horizontalExtent * horizontalExtent) / computeHorizontalScrollRange);
                }
                // i(1) is called only while v is 0 or 1; any other value of v is left unchanged by
                // this scroll.
                int state = scroller.v;
                if (state == 0 || state == 1) {
                    scroller.i(1);
                    return;
                }
                return;
            }
        }
    }
}

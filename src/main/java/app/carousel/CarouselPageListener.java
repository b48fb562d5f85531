/*
 * Keeps an image carousel looping: once scrolling stops, it moves the pager and its thumbnail
 * strip back into positions n to 2n−1, where n is the size of the carousel's source list. It also
 * reports each newly selected page as an index into items. Both views are moved to the same
 * position together, so they stay aligned.
 */
package app.carousel;

import E2.i_2;

import alarm.AppComponentHolder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.city.CyclicListAdapter;

import com.brasario.components.ui.imageshowcase.ImageShowcaseComponent;

import java.util.Collection;
import java.util.List;

import nl.brasario.auctionplatform.features.imagecarousel.presentation.ImageCarouselFragment;

public final class CarouselPageListener extends i_2 {
    /**
     * fifth holds the ViewPager2 and third the ImageShowcaseComponent thumbnail strip.
     */
    public final AppComponentHolder binding;
    public final ImageCarouselFragment fragment;
    public final List items;

    public CarouselPageListener(List items, AppComponentHolder binding, ImageCarouselFragment fragment) {
        this.items = items;
        this.binding = binding;
        this.fragment = fragment;
    }

    // Scroll state changes: on idle, jump back into the middle copy of the repeated list
    @Override
    public final void a(int state) {
        // Only the idle state 0 leads to a snap, so positions change only once scrolling has
        // settled.
        if (state != 0) {
            return;
        }
        AppComponentHolder pageBinding = this.binding;
        int currentItem = ((ViewPager2) pageBinding.fifth).getCurrentItem();
        ImageCarouselFragment carousel = this.fragment;
        int wrapThreshold = ((List) carousel.carouselData.source).size() * 2;
        ViewPager2 pager = (ViewPager2) pageBinding.fifth;
        RecyclerView recyclerView = (ImageShowcaseComponent) pageBinding.third;
        CyclicListAdapter adapter = carousel.carouselData;
        // With n = 4, item 8 or higher goes to 4 and item 1 goes to 5, items 0, 2 and 3 go to 7,
        // and items 4 to 7 stay where they are.
        if (currentItem >= wrapThreshold) {
            recyclerView.scrollToPosition(((List) adapter.source).size());
            pager.c(((List) adapter.source).size(), false);
        } else if (currentItem < ((List) adapter.source).size()) {
            if (currentItem == 1) {
                recyclerView.scrollToPosition(((List) adapter.source).size() + 1);
                pager.c(((List) adapter.source).size() + 1, false);
            } else {
                recyclerView.scrollToPosition(((List) adapter.source).size() * 2 - 1);
                pager.c(((List) adapter.source).size() * 2 - 1, false);
            }
        }
    }

    // Page selected
    @Override
    public final void c(int position) {
        List current;
        List list = this.items;
        current = list;
        // Skipping an empty list avoids a division by zero in the modulo below.
        if (!((Collection)current).isEmpty()) {
            // With 4 items, position 6 maps to index 2.
            int index = position % list.size();
            ((ImageShowcaseComponent) this.binding.third).setSelected(index);
            w6.f_2.E(this.fragment, Integer.valueOf(index));
        }
    }
}

/*
 * Measures and places bottom navigation items in one row. onMeasure computes a width per child
 * into itemWidths, either equal shares or, in shifting mode with horizontal translation on, a
 * wider slot for the selected item and narrower ones for the rest, then measures each visible
 * child at exactly that width. onLayout lines visible children up from the left, or from the right
 * in right-to-left layouts, by their measured widths. The four width limits come from dimension
 * resources read in the constructor.
 */
package ui.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import androidx.core.view.ViewCompat;
import scorecard.ViewTags;

public final class BottomNavigationMenuView extends NavigationBarMenuView
{
    public final int inactiveItemMaxWidth;

    public final int inactiveItemMinWidth;

    public final int activeItemMaxWidth;

    public final int activeItemMinWidth;

    /**
     * Per-child widths from the latest onMeasure, indexed by child position with 0 for gone
     * children; cleared and refilled on each pass.
     */
    public final ArrayList itemWidths = new ArrayList();

    /**
     * Matters only in shifting mode, where it enables the separate active-item width.
     */
    public boolean itemHorizontalTranslationEnabled;

    @Override
    public final void onLayout(boolean changed,int left,int top,int right,int bottom)
    {
        int childCount = this.getChildCount();
        int width = right - left;
        int height = bottom - top;

        int index = 0;
        int offset = 0;

        while (index < childCount)
        {
            View child = this.getChildAt(index);

            // 8 is View.GONE; gone children get no slot and do not advance the offset.
            if (child.getVisibility() != 8) {
                WeakHashMap tags = ViewTags.map;
                // 1 is right-to-left: items are placed from the right edge
                if (ViewCompat.getLayoutDirection(this) == 1) {
                    left = width - offset;
                    child.layout(left - child.getMeasuredWidth(), 0, left, height);
                } else {
                    child.layout(offset, 0, offset + child.getMeasuredWidth(), height);
                }

                // Offsets accumulate measured widths, so children sit edge to edge with no gaps.
                offset += child.getMeasuredWidth();
            }

            ++index;
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        MenuBuilder menu = this.getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int itemCount = menu.getVisibleItems().size();
        int childCount = this.getChildCount();
        ArrayList widths = this.itemWidths;
        widths.clear();
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, so every child gets the full available height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        int labelVisibilityMode = this.getLabelVisibilityMode();
        // mode -1 depends on the item count (more than three), otherwise only mode 0 qualifies
        int shifting = labelVisibilityMode != -1 ? (labelVisibilityMode == 0 ? 1 : 0) : (itemCount > 3 ? 1 : 0);
        int maxActiveWidth = this.activeItemMaxWidth;
        int activeWidth = this.activeItemMinWidth;
        int measureIndex = 0;
        int index = 0;
        int divisor = 1;
        if (shifting != 0 && this.itemHorizontalTranslationEnabled) {
            View selected = this.getChildAt(this.getSelectedItemPosition());
            int selectedVisible;
            if (selected.getVisibility() != 8) {
                // -2147483648 is MeasureSpec.AT_MOST, so the selected item reports its preferred
                // width capped at the active maximum.
                selected.measure(View.MeasureSpec.makeMeasureSpec(maxActiveWidth, -2147483648), heightSpec);
                activeWidth = Math.max(activeWidth, selected.getMeasuredWidth());
            }
            if (selected.getVisibility() == 8)
                selectedVisible = 0;
            else
                selectedVisible = 1;

            int inactiveCount = itemCount - selectedVisible;
            // The active width is held between its minimum and maximum, then shrunk further so
            // each inactive item can keep its minimum width.
            activeWidth = Math.min(width - this.inactiveItemMinWidth * inactiveCount, Math.min(activeWidth, maxActiveWidth));
            int remaining = width - activeWidth;
            // With no inactive items the divisor stays 1, avoiding a division by zero.
            if(inactiveCount != 0)
            {
                divisor = inactiveCount;
            }

            int inactiveWidth = Math.min(remaining / divisor, this.inactiveItemMaxWidth);
            // Example: width 1000, inactive min 50 and max 200, selected preferred 150 within max
            // 300, four items: active 150, remaining 850, inactive min(283, 200) = 200, remaining
            // 250.
            remaining -= inactiveWidth * inactiveCount;

            while (index < childCount) {
                int itemWidth;
                if (this.getChildAt(index).getVisibility() != 8) {
                    if (index == this.getSelectedItemPosition())
                        itemWidth = activeWidth;
                    else
                        itemWidth = inactiveWidth;
                    // Leftover pixels go one each to the earliest visible children; with 250 left
                    // and four children the widths become 151, 201, 201, 201 and the rest is not
                    // handed out.
                    if (remaining > 0) {
                        ++itemWidth;
                        --remaining;
                    }
                } else
                    itemWidth = 0;

                widths.add(Integer.valueOf(itemWidth));
                ++index;
            }
        } else {
            if(itemCount != 0)
            {
                divisor = itemCount;
            }

            int baseWidth = Math.min(width / divisor, maxActiveWidth);
            // Example: width 1081 over four items with a larger max gives base 270 and remaining
            // 1, so the first visible child gets 271.
            int remaining = width - (baseWidth * itemCount);

            while (index < childCount) {
                int itemWidth;
                if (this.getChildAt(index).getVisibility() != 8) {
                    if (remaining > 0) {
                        itemWidth = baseWidth + 1;
                        --remaining;
                    } else
                        itemWidth = baseWidth;
                } else
                    itemWidth = 0;

                widths.add(Integer.valueOf(itemWidth));
                ++index;
            }
        }

        int totalWidth = 0;
        while (measureIndex < childCount) {
            View child = this.getChildAt(measureIndex);
            if (child.getVisibility() != 8) {
                // Each visible child is measured at exactly its listed width, and its layout
                // params width is set to match.
                child.measure(View.MeasureSpec.makeMeasureSpec((Integer) widths.get(measureIndex), 1073741824), heightSpec);
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }

            ++measureIndex;
        }

        // The view's width is the sum of child widths, which can fall short of the available width
        // when the caps apply.
        this.setMeasuredDimension(totalWidth, height);
    }

    public BottomNavigationMenuView(Context context)
    {
        super(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 17 is Gravity.CENTER, centering the wrap-content menu inside a FrameLayout parent.
        params.gravity = 17;
        this.setLayoutParams(params);
        Resources resources = this.getResources();
        this.inactiveItemMaxWidth = resources.getDimensionPixelSize(2131165409);
        this.inactiveItemMinWidth = resources.getDimensionPixelSize(2131165410);
        this.activeItemMaxWidth = resources.getDimensionPixelSize(2131165403);
        this.activeItemMinWidth = resources.getDimensionPixelSize(2131165404);
    }

    public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled)
    {
        this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
    }

    @Override
    public NavigationBarItemView createNavigationBarItemView(Context context)
    {
        // Each menu item is shown by a new BottomNavigationItemView.
        return new BottomNavigationItemView(context);
    }
}

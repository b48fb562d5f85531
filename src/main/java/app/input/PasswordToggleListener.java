package app.input;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.auction.adapter.BannerItem;
import app.auction.adapter.ButtonItem;
import app.auction.ui.BaseFragment;
import app.category2.IconButtonItem;
import app.home.adapter.CategoryItem;
import app.orders.OrderStatusItem;
import app.ui.items.ChoiceItem;
import app.ui.items.ReservationLineItem;

import listitems.SearchResultItem;

/**
 * A click listener shared by several views, chosen by kind. Kind 3: a category chip selects its category, or
 * unselects it when it is the selected one. Kind 4: an icon button runs its item's click callback. Kind 5: a
 * screen's toolbar navigation icon goes up. Kind 8: an image banner passes its banner on to the item's click
 * callback. Kind 9: a button row runs its item's click callback. Kinds 15, 26 and 28: a choice row's button or
 * label runs the row's click callback. Kind 11: a home category button
 * passes its category on to the item's click callback. Kind 16: an order line's reserve button passes
 * its line on to the row's reservation callback. Kind 20: an order's pay button passes its order id on to the
 * status row's payment callback. Kind 23: an inbox row (its message item) handles
 * the click itself. Kind 29: a search suggestion row passes its text on to the item's click callback.
 */
public final class PasswordToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PasswordToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                app.category2.CategoryItem item = (app.category2.CategoryItem) target;
                if (item.selected) {
                    item.onCategoryUnselected.invoke();
                } else {
                    item.onCategorySelected.invoke(item.category);
                }
                return;
            }
            case 4:
                ((IconButtonItem) target).onClick.invoke();
                return;
            case 5:
                NavHostFragment.findNavController((BaseFragment) target).navigateUp();
                return;
            case 8: {
                BannerItem item = (BannerItem) target;
                item.onClickBanner.invoke(item.banner);
                return;
            }
            case 9:
                ((ButtonItem) target).onClickListener.invoke();
                return;
            case 15:
            case 26:
            case 28:
                ((ChoiceItem) target).onClickListener.invoke();
                return;
            case 11: {
                CategoryItem item = (CategoryItem) target;
                item.onClickCategory.invoke(item.category);
                return;
            }
            case 16: {
                ReservationLineItem item = (ReservationLineItem) target;
                item.onClickMakeReservation.invoke(item.line);
                return;
            }
            case 20: {
                OrderStatusItem item = (OrderStatusItem) target;
                item.onClickPayment.invoke(item.order.orderId);
                return;
            }
            case 23:
                ((View.OnClickListener) target).onClick(view);
                return;
            case 29: {
                SearchResultItem item = (SearchResultItem) target;
                item.onClick.invoke(item.text);
                return;
            }
            default:
                throw new IllegalStateException("No click handling for kind " + kind);
        }
    }
}

/*
 * Reacts to a toggle event on the main activity's bottom navigation. When the event is checked, it
 * makes sure the menu item with a fixed id has a badge, attaches the badge to that item's view and
 * paints the badge background with a color resource. When it is unchecked, it detaches the badge
 * from that item's view and clears the stored badge. It works on the menu view's item views and
 * badge map directly, and returns Unit either way.
 */
package app.auctions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.util.SparseArray;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.brasario.auctionplatform.features.main.MainActivity;

import toggle.ToggleEvent;
import util.result.Unit;

import bottomnav.BottomMenuView;

import navmenu.MenuItemView;
import navmenu.MenuItemsView;

import badge.BadgeIcon;
import badge.BadgeState;

import res.ColorResources;
import res.ResourcesCache;

import shape.ShapeBackground;

/**
 * Left out of the build for good: MainNavigationLambda's kind 2 moved here verbatim. It adds and removes the bottom
 * menu's badge through copies of Material's internals (the menu view's private item views and badge map, the badge
 * drawable's state and shape, ResourcesCompat's cache under shortened names: bottomnav, navmenu, badge, res, shape),
 * which no served package holds under these names and whose private fields can't be reached.
 */
final class MainNavigationLambdaLibraryCopies {
    /**
     * The argument must be a ToggleEvent; any other object makes the cast throw a
     * ClassCastException.
     */
    static Object invoke(final MainActivity activity, final Object o) {
        // The item view stays null when no item view carries the id. The index is declared once,
        // and each branch runs its own search from zero.
        MenuItemView itemView = null;
        int index = 0;
        final Unit unit = Unit.INSTANCE;
            if (((ToggleEvent)o).checked) {
                final BottomMenuView menuView = ((BottomNavigationView)activity.getBinding().navMain).b;
                // This fails with a NullPointerException here if the binding's menu view is null.
                menuView.getClass();
                final int[] checkedState = MenuItemsView.CHECKED_STATE;
                final SparseArray badges = menuView.badges;
                // A badge already stored under the id is reused, so repeated checked events don't
                // pile up new badges.
                BadgeIcon badge = (BadgeIcon)badges.get(2131361845);
                if (badge == null) {
                    final Context context = menuView.getContext();
                    badge = new BadgeIcon(context, null);
                    // The new badge is stored before it is attached, so it is kept even when no
                    // matching item view exists.
                    badges.put(2131361845, badge);
                }
                final MenuItemView[] itemViews = menuView.itemViews;
                if (itemViews != null) {
                    final int length = itemViews.length;
                    // This is a linear search that stops at the first view whose id matches.
                    for (; index < length; index++) {
                        final MenuItemView candidate = itemViews[index];
                        if (candidate.getId() == 2131361845) {
                            itemView = candidate;
                            break;
                        }
                    }
                }
                if (itemView != null) {
                    itemView.setBadge(badge);
                }
                final Resources resources = activity.getResources();
                final Resources.Theme theme = activity.getTheme();
                final ThreadLocal typedValueCache = ResourcesCache.typedValue;
                int color;
                // From API 23 the color is resolved against the activity theme; below that, the
                // theme-less Resources.getColor is used.
                if (Build.VERSION.SDK_INT >= 23) {
                    color = ColorResources.getColor(resources, 2131100671, theme);
                }
                else {
                    color = resources.getColor(2131100671);
                }
                final Integer currentColor = color;
                // The current and saved badge states get the same color, and the fill list below
                // is built from the saved one.
                final BadgeState state = badge.state;
                state.current.backgroundColor = currentColor;
                final Integer savedColor = color;
                state.saved.backgroundColor = savedColor;
                final ColorStateList list = ColorStateList.valueOf(state.saved.backgroundColor);
                final ShapeBackground background = badge.background;
                // The comparison is by reference, so an equal but distinct color list still resets
                // the fill and redraws the badge.
                if (background.state.fillColor != list) {
                    background.setFillColor(list);
                    badge.invalidateSelf();
                }
            }
            else {
                final MenuItemsView menuView = ((BottomNavigationView)activity.getBinding().navMain).b;
                menuView.getClass();
                final int[] checkedState = MenuItemsView.CHECKED_STATE;
                final MenuItemView[] itemViews = menuView.itemViews;
                MenuItemView found;
                // Breaking out of the labeled block keeps the matching view; falling through sets
                // found to null.
                search: {
                    if (itemViews != null) {
                        final int length = itemViews.length;
                        for (; index < length; index++) {
                            found = itemViews[index];
                            if (found.getId() == 2131361845) {
                                break search;
                            }
                        }
                    }
                    found = null;
                }
                if (found != null) {
                    found.detachBadge(found.icon);
                }
                // Putting null keeps the key with no badge, so the next checked event finds null
                // and creates a fresh badge.
                menuView.badges.put(2131361845, null);
            }
            return unit;
    }
}

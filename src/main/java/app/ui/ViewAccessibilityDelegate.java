/*
 * Adds accessibility details for one of several targets, picked by kind at construction: 0 a
 * ViewPager, 1 an f_2, 2 an o_2 picker, 3 a MaterialButtonToggleGroup, 4 a CheckableImageButton, 5
 * a NavigationMenuItemView. Any other kind gets action 1048576 in its node info. Each override
 * calls super first and then adds what that target needs. Only kinds 0, 1 and 6 handle actions
 * themselves. The target is cast on use, so a kind paired with the wrong object throws
 * ClassCastException.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.o_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import B2.a_2;
import c7.f_2;
import scorecard.c_2;
import v1.m_2;
import v1.n_2;

public final class ViewAccessibilityDelegate extends c_2 {
    public final int kind;
    public final Object target;

    public ViewAccessibilityDelegate(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) this.target;
                a_2 objectAdapter = viewPager.e;
                // Scrollable only when an adapter exists with more than one item. For event type
                // 4096 with an adapter, the item count is the adapter's count and both indexes are
                // f: 5 items with f=2 give count 5 and indexes 2 to 2.
                accessibilityEvent.setScrollable(objectAdapter != null && objectAdapter.getCount() > 1);
                a_2 currentAdapter;
                if (accessibilityEvent.getEventType() == 4096 && (currentAdapter = viewPager.e) != null) {
                    accessibilityEvent.setItemCount(currentAdapter.getCount());
                    accessibilityEvent.setFromIndex(viewPager.f);
                    accessibilityEvent.setToIndex(viewPager.f);
                    return;
                }
                return;
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            case 3:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            case 4:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // Checked state is read from the button's d; the other kinds add nothing beyond
                // super.
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).d);
                return;
            case 5:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, n_2 accessibilityNodeInfoCompat) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.i(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) obj;
                a_2 objectAdapter = viewPager.e;
                // Scrollable under the same rule as the event. 4096 is added when the pager can
                // scroll horizontally in direction 1 and 8192 when it can in direction -1,
                // matching what performAccessibilityAction accepts.
                accessibilityNodeInfoCompat.n(objectAdapter != null && objectAdapter.getCount() > 1);
                if (viewPager.canScrollHorizontally(1)) {
                    accessibilityNodeInfoCompat.a(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    accessibilityNodeInfoCompat.a(8192);
                    return;
                }
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                f_2 dismissible = (f_2) obj;
                // When j is true the node is dismissable and offered 1048576, which
                // performAccessibilityAction answers with cancel; otherwise it is marked not
                // dismissable.
                if (dismissible.j) {
                    accessibilityNodeInfoCompat.a.setDismissable(true);
                    accessibilityNodeInfoCompat.a(1048576);
                    return;
                } else {
                    accessibilityNodeInfoCompat.a.setDismissable(false);
                    return;
                }
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                o_2 picker = (o_2) obj;
                // Picks one of two string resources by whether picker.o's visibility is 0, then
                // passes that text to m.
                String string = picker.o.getVisibility() == 0 ? picker.getString(2132018052) : picker.getString(2132018050);
                accessibilityNodeInfoCompat.m(string);
                return;
            case 3:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                // Position of the view among the group's counted buttons, -1 if not found
                int position = -1;
                if (view instanceof MaterialButton) {
                    int buttonIndex = 0;
                    // Walks children in order and stops at the view; before it, only
                    // MaterialButton children for which c returns true raise the count. For
                    // [counted button, plain view, button where c is false, view] the position is
                    // 1.
                    for (int childIndex = 0; childIndex < materialButtonToggleGroup.getChildCount(); childIndex++) {
                        if (materialButtonToggleGroup.getChildAt(childIndex) == view) {
                            position = buttonIndex;
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton && materialButtonToggleGroup.c(childIndex)) {
                            buttonIndex++;
                        }
                    }
                }
                accessibilityNodeInfoCompat.k(m_2.a(0, 1, position, 1, ((MaterialButton) view).o));
                return;
            case 4:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                // Checkable comes from e and checked from d, read again on every call.
                accessibilityNodeInfoCompat.a.setCheckable(checkableImageButton.e);
                accessibilityNodeInfoCompat.a.setChecked(checkableImageButton.d);
                return;
            case 5:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.a.setCheckable(((NavigationMenuItemView) obj).x);
                return;
            // Every kind above 5, including 6, lands here; only kind 6 handles 1048576 in
            // performAccessibilityAction.
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.a(1048576);
                accessibilityNodeInfoCompat.a.setDismissable(true);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        int kind = this.kind;
        boolean handled = false;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Super gets the first chance; if it handles the action, the pager is not moved.
                boolean performed = super.performAccessibilityAction(view, action, bundle);
                if (performed) {
                    return true;
                }
                ViewPager viewPager = (ViewPager) obj;
                // 4096 selects f+1 and 8192 selects f-1, each only if the pager can scroll that
                // way; with f=3 they select 4 and 2. This case returns directly and never reaches
                // the final super call.
                if (action == 4096) {
                    if (!viewPager.canScrollHorizontally(1)) {
                        return false;
                    } else {
                        viewPager.setCurrentItem(viewPager.f + 1);
                        return true;
                    }
                } else if (action != 8192 || !viewPager.canScrollHorizontally(-1)) {
                    return false;
                } else {
                    viewPager.setCurrentItem(viewPager.f - 1);
                    return true;
                }
            case 1:
                // Only 1048576 on an item whose j is true cancels it and counts as handled;
                // anything else breaks out to super.
                if (action == 1048576) {
                    f_2 dismissible = (f_2) obj;
                    if (dismissible.j) {
                        dismissible.cancel();
                        return true;
                    }
                }
                break;
            case 6:
                if (action == 1048576) {
                    ((z7.i_2) (z7.g_2) obj).a(3);
                    handled = true;
                    break;
                }
                break;
        }
        // Kinds other than 0, 1 and 6, plus unhandled actions of kinds 1 and 6, reach super here.
        return handled ? true : super.performAccessibilityAction(view, action, bundle);
    }
}

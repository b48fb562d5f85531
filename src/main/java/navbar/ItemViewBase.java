package navbar;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

/**
 * An item view of a navigation bar: Material's own item view under this name.
 */
public abstract class ItemViewBase extends NavigationBarItemView {
    public ItemViewBase(Context context) {
        super(context);
    }
}

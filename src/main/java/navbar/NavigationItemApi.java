package navbar;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Listener for a navigation bar item selected again: Material's own listener under this name.
 */
public interface NavigationItemApi extends NavigationBarView.OnItemReselectedListener {
}

package navbar;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Listener for a selected navigation bar item: Material's own listener under this name.
 */
public interface NavigationBarApi extends NavigationBarView.OnItemSelectedListener {
}

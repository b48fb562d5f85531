/*
 * Extends NavigationBarApi without adding members; it only names a narrower type.
 */
package ui.navigation;

import navbar.NavigationBarApi;

public interface BottomNavigationBarApi extends NavigationBarApi
{
}

/*
 * Extends NavigationItemApi without adding members; it only names a narrower type.
 */
package ui.navigation;

import navbar.NavigationItemApi;

public interface BottomNavigationItemApi extends NavigationItemApi
{
}

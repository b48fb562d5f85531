/*
 * Item view that gives ItemViewBase fixed resource ids for its default margin and its layout; the
 * constructor only passes the context up.
 */
package ui.navigation;

import android.content.Context;

import navbar.ItemViewBase;

public final class BottomNavigationMenuItem extends ItemViewBase
{
    @Override
    public int getItemDefaultMarginResId()
    {
        return 2131165412;
    }

    @Override
    public int getItemLayoutResId()
    {
        return 2131558500;
    }

    public BottomNavigationMenuItem(Context ctx)
    {
        super(ctx);
    }
}

package menu;

import androidx.appcompat.widget.Toolbar;

/** Told of a click on a toolbar's menu item: the toolbar's own listener. */
public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}

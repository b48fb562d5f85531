package popup;

/** Click listener of a popup menu: the platform and AppCompat PopupMenu listener in one. */
public interface MenuItemClickListener extends android.widget.PopupMenu.OnMenuItemClickListener,
        androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
}

package popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/** A popup menu anchored to a view: the AppCompat PopupMenu under this name. */
public class AnalyticsDependencies extends PopupMenu {
    public AnalyticsDependencies(Context context, View anchor) {
        super(context, anchor);
    }
}

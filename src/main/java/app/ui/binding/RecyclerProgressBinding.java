/*
 * Holds five view references that a subclass passes up once at construction. The fields are final,
 * so they cannot be replaced later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

abstract public class RecyclerProgressBinding extends D1.i_2 {
    public final View divider;
    public final TextView emptyText;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;

    /**
     * Arguments come in the order list, progress, search, divider, empty text. divider is a plain
     * View, so passing the wrong view there still compiles.
     */
    public RecyclerProgressBinding(Object bindingComponent, View root, RecyclerView recyclerView,
                                   CircularProgressIndicator progressIndicator, AppCompatEditText searchInput,
                                   View divider, TextView emptyText) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.searchInput = searchInput;
        this.divider = divider;
        this.emptyText = emptyText;
    }
}

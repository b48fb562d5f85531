/*
 * Wraps the categories layout's root FrameLayout and its RecyclerView, found by id in bind, in a
 * holder with final fields.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;

/** View binding of the categories screen: its list of categories. */
public final class FragmentCategoriesBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView categories;

    private FragmentCategoriesBinding(FrameLayout root, RecyclerView categories) {
        this.root = root;
        this.categories = categories;
    }

    public static FragmentCategoriesBinding bind(View view) {
        RecyclerView categories = ViewBindings.findChildViewById(view, R.id.categories);
        // If no view below the root has that id, this throws a NullPointerException naming the
        // layout. The root itself is not searched, and a root that is not a FrameLayout fails at
        // the cast below.
        if (categories == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.fragment_categories));
        }
        return new FragmentCategoriesBinding((FrameLayout) view, categories);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

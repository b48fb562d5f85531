/*
 * Binds the alarm screen layout, whose root is a FrameLayout that holds a RecyclerView with the id
 * recycler.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;

/** View binding of the alarm screen: the list of auctions with an alarm set. */
public final class FragmentAlarmBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recycler;

    private FragmentAlarmBinding(FrameLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    public static FragmentAlarmBinding bind(View view) {
        // Searches the view's children for the id; a missing recycler is reported as a
        // NullPointerException naming the layout resource.
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.fragment_alarm));
        }
        // The cast requires the bound view itself to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new FragmentAlarmBinding((FrameLayout) view, recycler);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

/*
 * Binds the badges layout. bind finds the badges RecyclerView under the root by id and returns it
 * with the root cast to FrameLayout.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;

/** View binding of the badges screen: the grid of badges. */
public final class ViewsGamificationBadgesFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView badgesList;

    private ViewsGamificationBadgesFragmentBinding(FrameLayout root, RecyclerView badgesList) {
        this.root = root;
        this.badgesList = badgesList;
    }

    public static ViewsGamificationBadgesFragmentBinding bind(View view) {
        RecyclerView badgesList = ViewBindings.findChildViewById(view, R.id.badges_list);
        // A null here means no view below the root carries that id. The exception message names
        // the layout resource, so a mismatch between layout and binding is easy to locate.
        if (badgesList == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.views_gamification_badges_fragment));
        }
        return new ViewsGamificationBadgesFragmentBinding((FrameLayout) view, badgesList);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

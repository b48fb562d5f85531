/*
 * Binds the test screen's root and its list. bind first checks that the list exists, then casts
 * the root and calls the private constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;

/** View binding of the test screen: the list of its entries. */
public final class TestScreenContainerFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView suggestions;

    private TestScreenContainerFragmentBinding(FrameLayout root, RecyclerView suggestions) {
        this.root = root;
        this.suggestions = suggestions;
    }

    public static TestScreenContainerFragmentBinding bind(View view) {
        RecyclerView suggestions = ViewBindings.findChildViewById(view, R.id.suggestions);
        // Without this check, a missing list would surface later as a null field. The message
        // names the layout resource, not the missing id.
        if (suggestions == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.test_screen_container_fragment));
        }
        // The cast throws ClassCastException if the root is not a FrameLayout. The check above
        // runs first, so a missing list is reported before a wrong root type.
        return new TestScreenContainerFragmentBinding((FrameLayout) view, suggestions);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

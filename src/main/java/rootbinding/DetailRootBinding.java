package rootbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.notification.NotificationComponent;
import com.brasario.components.ui.imageslider.ImageSliderComponent;
import com.brasario.components.ui.ixvivan.IxviVanComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.AuctionDetailBaseBinding;
import nl.brasario.auctionplatform.R;
import toolbar.ToolbarBinder;

/**
 * Binding of the detail page's layout (fragment_single_auction_detail, SingleAuctionDetailFragment):
 * the views of AuctionDetailBaseBinding, the page's root (the snackbar's anchor), the loading bar and the view whose
 * tag shifts the list's smooth scroll (TaggedOffsetLayoutManager). It binds no value itself: the
 * page observes its view model. No file holds the timer header's binding, so includedHeader is null.
 */
public final class DetailRootBinding extends AuctionDetailBaseBinding {
    public final CoordinatorLayout rootLayout;
    public final View offsetView;
    public final View progressIndicator;
    /** The strip under the status bar, as high as the status bar's inset; shown while the app bar is collapsed. */
    public final View statusBarView;
    /** The bar that shows above the error list of a lot that failed to load. */
    public final View errorHeader;
    /** The page's loading state before a lot is first shown (its root hides the content views). */
    public final ToolbarBinder placeholderLayout;

    public DetailRootBinding(View root) {
        super(null, root, root.findViewById(R.id.app_bar), root.findViewById(R.id.back_button), (CoordinatorLayout) root,
            root.findViewById(R.id.image), root.findViewById(R.id.icon), root.findViewById(R.id.list),
            ToolbarBinder.bind(root.findViewById(R.id.included_toolbar)), root.findViewById(R.id.notification), null,
            root.findViewById(R.id.image_slider), root.findViewById(R.id.divider), root.findViewById(R.id.ixvi_van),
            root.findViewById(R.id.status_text));
        this.rootLayout = (CoordinatorLayout) root;
        this.offsetView = root.findViewById(R.id.offset_view);
        this.progressIndicator = root.findViewById(R.id.progress_indicator);
        this.statusBarView = root.findViewById(R.id.status_bar_view);
        this.errorHeader = root.findViewById(R.id.error_header);
        this.placeholderLayout = ToolbarBinder.bind(root.findViewById(R.id.placeholder_layout));
    }

    public static DetailRootBinding bind(View view) {
        return new DetailRootBinding(view);
    }

    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }

    @Override
    public void r0() {
    }

    @Override
    public boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

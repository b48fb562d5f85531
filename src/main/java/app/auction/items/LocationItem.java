/*
 * Builds a tappable list row that shows a location text and keeps a callback alongside it.
 * createViewHolder requires an image view and a text view but keeps only the text view. bind sets
 * the text from the location Resource through UiUtils. It then puts a ClickHandler built from this
 * item on the whole root.
 */
package app.auction.items;

import app.auction.dispatch.AuctionActionLambda;
import app.ui.binding.LinearTextBinding3;
import app.account.ClickHandler;
import list.Item;
import views.ViewLookup;
import app.ui.resource.Resource;
import rootbinding.RootBinding;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui2.UiUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

public final class LocationItem extends SpacedBindingItem {

    public final Resource location;
    public final kotlin.jvm.functions.Function0 callback;

    public LocationItem(Resource location, AuctionActionLambda callback,
            ComponentSettings content) {
        super(content);
        this.location = location;
        this.callback = callback;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof LocationItem;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558748;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // Only location is compared, so a new callback alone does not mark the contents as
        // changed.
        return other instanceof LocationItem && Objects.equals(location, ((LocationItem) other).location);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        int id = 2131362688;
        // The image view only has to exist; id holds whichever ID was being checked when a lookup
        // fails, for the exception message.
        if ((ImageView) ViewLookup.findChild(view, 2131362688) != null) {
            id = 2131363319;
            TextView tvLocation = (TextView) ViewLookup.findChild(view, 2131363319);
            if (tvLocation != null) {
                return new LinearTextBinding3((LinearLayout) view, tvLocation);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        LinearTextBinding3 binding = (LinearTextBinding3) viewBinding;
        UiUtils.setTextFrom(binding.label, location);

        // The listener is set on the root view, so the whole row is the tap target, not just the
        // label.
        binding.rootView.setOnClickListener(new ClickHandler(16, this));
    }
}

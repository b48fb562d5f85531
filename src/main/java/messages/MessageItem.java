/*
 * Shows one inbox message as a list row. bind writes the title and the timestamp, formatted as a
 * date, into a SummaryRowHolder and switches text appearances by the read flag. It also sets a
 * debounced click listener on the row root. onClick hands the message to onMessageClicked.
 * createViewHolder builds the holder by finding the two text views in the inflated layout, and the
 * two diff checks compare by message equality and by message id.
 */
package messages;

import app.list.ComponentSettings;
import app.list.SpacedBindingItem;

import inboxdata.FavoritesRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import views.ViewLookup;

import list.Item;

import app.ui.binding.SummaryRowHolder;

import rootbinding.RootBinding;

import app.input.PasswordToggleListener;

import app.ui2.UiUtils;

import helpers.AuctionsByLocationHelper;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.text.DateFormat;
import java.util.Date;

public final class MessageItem extends SpacedBindingItem implements View.OnClickListener {
    public final FavoritesRepository message;
    public final Function1 onMessageClicked;

    public MessageItem(FavoritesRepository message, Function1 onMessageClicked, ComponentSettings componentSettings) {
        super(componentSettings);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onMessageClicked, "onMessageClicked");
        this.message = message;
        this.onMessageClicked = onMessageClicked;
    }

    @Override
    public final int getLayoutRes() {
        // The row layout resource that createViewHolder expects to contain the label and value
        // views.
        return 2131558755;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares the whole message objects with equals, and any item that is not a MessageItem
        // is never the same.
        return other instanceof MessageItem && Intrinsics.areEqual(((MessageItem) other).message, message);
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only the ids are compared, so two messages with the same id but a different title or
        // read flag count as having equal content here.
        return other instanceof MessageItem && Intrinsics.areEqual(((MessageItem) other).message.id, message.id);
    }

    @Override
    public final void bind(RootBinding binding, int position) {
        SummaryRowHolder viewBinding = (SummaryRowHolder) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        FavoritesRepository message = this.message;
        String title = message.title;
        TextView valueView = viewBinding.valueView;
        valueView.setText(title);
        // Date reads timestamp as milliseconds since the epoch, and getDateInstance formats it in
        // the default locale's date style.
        String date = DateFormat.getDateInstance().format(new Date(message.timestamp));
        TextView labelView = viewBinding.labelView;
        labelView.setText(date);

        // Read and unread messages use different text appearances.
        AuctionsByLocationHelper.setTextAppearance(valueView, !message.isRead ? 2132083354 : 2132083349);
        AuctionsByLocationHelper.setTextAppearance(labelView, !message.isRead ? 2132083371 : 2132083367);

        // The whole row, not just the text views, receives the click.
        LinearLayoutCompat rowLayout = viewBinding.rowLayout;
        Intrinsics.checkNotNullExpressionValue(rowLayout, "getRoot(...)");
        UiUtils.setDebouncedClickListener(rowLayout, new PasswordToggleListener(23, this));
    }

    /** A tapped row passes its message on to the click callback. */
    @Override
    public final void onClick(View view) {
        onMessageClicked.invoke(message);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = 2131363299;
        // id always holds the view currently being looked up, so the exception below names the
        // first view that was missing.
        TextView labelView = (TextView) ViewLookup.findChild(view, 2131363299);
        if (labelView != null) {
            id = 2131363377;
            TextView valueView = (TextView) ViewLookup.findChild(view, 2131363377);
            if (valueView != null) {
                // The root view is cast to LinearLayoutCompat, so the layout's root must be one.
                return new SummaryRowHolder((LinearLayoutCompat) view, labelView, valueView);
            }
        }
        // This is reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

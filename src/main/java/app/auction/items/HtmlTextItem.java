/*
 * Builds a list row that renders an HTML string into a text view with tappable links. The
 * component settings go both to the base item and to a field used in the content comparison. bind
 * wraps the text in an HtmlResource, hands it to UiUtils.setTextFrom and then enables link
 * movement on the text view.
 */
package app.auction.items;

import app.ui.binding.LinearTextBinding;
import list.Item;
import views.ViewLookup;
import app.ui.resource.HtmlResource;
import rootbinding.RootBinding;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui2.UiUtils;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

public final class HtmlTextItem extends SpacedBindingItem {
    public final String htmlText;

    public final ComponentSettings spanProvider;

    /**
     * The same settings instance goes to super and into the field, so the comparison sees exactly
     * the settings the base item was built with.
     */
    public HtmlTextItem(String htmlText, ComponentSettings spanProvider) {
        super(spanProvider);
        this.htmlText = htmlText;
        this.spanProvider = spanProvider;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558786;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof HtmlTextItem;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // Both the HTML and the settings must match (Objects.equals, nulls equal) for the contents
        // to be the same.
        return other instanceof HtmlTextItem && Objects.equals(((HtmlTextItem) other).htmlText, htmlText)
                && Objects.equals(((HtmlTextItem) other).spanProvider, spanProvider);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        TextView textView = (TextView) ViewLookup.findChild(view, 2131362627);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(2131362627);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LinearTextBinding((LinearLayout) view, textView);
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        LinearTextBinding binding = (LinearTextBinding) viewBinding;

        TextView textView = binding.textView;

        UiUtils.setTextFrom(textView, new HtmlResource(htmlText));

        // Without LinkMovementMethod, links in the rendered text would show but not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

/*
 * Builds a list row that shows a partner's name and website as HTML in a single text view, which
 * reacts to taps. The public constructor supplies default component settings and delegates to the
 * private one. bind formats name and website into a string resource and renders the result as
 * HTML. It then sets a ClickHandler built from this item on the text view.
 */
package app.auction.items;

import app.ui.binding.TextPairBinding;
import app.account.ClickHandler;
import app.dispatch2.DispatchLambda;
import list.Item;
import app.ui.resource.HtmlResource;
import rootbinding.RootBinding;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui2.UiUtils;
import functions.BooleanAction;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brasario.models.auction.partnerinfo.PartnerInfo;

import java.util.Objects;

public final class PartnerInfoItem extends SpacedBindingItem {
    public final PartnerInfo partnerInfo;
    public final ComponentSettings content;
    public final BooleanAction listener;

    public PartnerInfoItem(PartnerInfo partnerInfo,
            DispatchLambda listener) {
        // Each item gets its own new default settings instance, so comparing two defaulted items
        // relies on ComponentSettings equality rather than identity.
        this(partnerInfo, listener, new ComponentSettings(null, null, null, false, 31));
    }

    // The same settings instance is handed to the base item and kept for comparison.
    private PartnerInfoItem(PartnerInfo partnerInfo, DispatchLambda listener,
            ComponentSettings content) {
        super(content);
        this.partnerInfo = partnerInfo;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558771;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // Partner info and settings are compared; the listener is ignored.
        return other instanceof PartnerInfoItem
                && Objects.equals(((PartnerInfoItem) other).partnerInfo, partnerInfo)
                && Objects.equals(((PartnerInfoItem) other).content, content);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        // The root view itself is the text view, so the same view fills both slots of the binding.
        TextView textView = (TextView) view;
        return new TextPairBinding(textView, textView);
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        TextPairBinding binding = (TextPairBinding) viewBinding;
        Context context = binding.getRoot().getContext();
        // Name and website are inserted into the format first and the whole result is then
        // rendered as HTML, so characters in either value are read as markup.
        String text = context.getString(2132017374, partnerInfo.getName(),
                partnerInfo.getWebsite());

        TextView textView = binding.titleView;
        UiUtils.setTextFrom(textView, new HtmlResource(text));

        textView.setOnClickListener(new ClickHandler(17, this));
    }
}

package app.auction.items2;

import android.view.View;
import android.widget.FrameLayout;

import app.list.SpacedBindingItem;
import app.ui.binding.WebContentLayoutBinding;
import com.brasario.components.ui.webcontent.WebContentComponent;
import list.Item;
import nl.brasario.auctionplatform.R;
import rootbinding.RootBinding;

/**
 * A row of HTML content (a product's text tab, dates or terms, the detail page's texts), shown in a web
 * content component. The handler is the one its page hands each content row (the product page's or the detail page's).
 */
public final class TextContentItem extends SpacedBindingItem {
    public final String content;
    public final Object handler;

    public TextContentItem(String content, Object handler) {
        this.content = content;
        this.handler = handler;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_text_content;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        return other instanceof TextContentItem && java.util.Objects.equals(((TextContentItem) other).content, content);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof TextContentItem;
    }

    @Override
    public final void bind(RootBinding rootBinding, int position) {
        WebContentLayoutBinding binding = (WebContentLayoutBinding) rootBinding;
        binding.webContent.setPosition(position);
        binding.webContent.setData(content);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        return new WebContentLayoutBinding((FrameLayout) view, view.findViewById(R.id.webContent));
    }
}

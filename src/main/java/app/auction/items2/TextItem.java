package app.auction.items2;

import android.view.View;
import android.widget.FrameLayout;

import app.auction.items.AuctionEventHandler;
import app.list.SpacedBindingItem;
import app.ui.binding.WebContentLayoutBinding;
import list.Item;
import nl.brasario.auctionplatform.R;
import rootbinding.RootBinding;

/**
 * HTML text block of the auction detail screen, shown in a web content view; the detail screen's
 * counterpart of TextContentItem, with the detail event handler.
 */
public final class TextItem extends SpacedBindingItem {
    public final String content;
    public final AuctionEventHandler handler;

    public TextItem(String content, AuctionEventHandler handler) {
        this.content = content;
        this.handler = handler;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_text_content;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        return other instanceof TextItem && java.util.Objects.equals(((TextItem) other).content, content);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        return other instanceof TextItem;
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

package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import rootbinding.RootBinding;

/** A search suggestion row (layout item_search_result): its text view is the root. */
public final class SearchResultBinding implements RootBinding {
    public final TextView textView;

    public SearchResultBinding(TextView textView) {
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return textView;
    }
}

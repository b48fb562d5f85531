/*
 * Shows one search suggestion as a tappable text view and bolds the part that matches the current
 * query. Rows are keyed by their text. A change of query alone counts as a content change, so the
 * highlight is redrawn.
 */
package listitems;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import list.Item;

import kotlin.text.StringsKt;

import app.input.PasswordToggleListener;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui.binding.SearchResultBinding;

import rootbinding.RootBinding;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import nl.brasario.auctionplatform.R;

public final class SearchResultItem extends SpacedBindingItem {
    public final Function1 onClick;
    public final String query;
    public final String text;

    /**
     * When bit 2 of mask is set, the passed query is replaced with an empty string before the null
     * checks run.
     */
    public SearchResultItem(String text, String query, Function1 onClick, int mask) {
        super(new ComponentSettings(null, null, null, false, 31));
        if ((mask & 2) != 0) {
            query = "";
        }
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.text = text;
        this.query = query;
        this.onClick = onClick;
    }

    @Override
    public final boolean areContentsTheSame(Item listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        return (listItem instanceof SearchResultItem) && Intrinsics.areEqual(((SearchResultItem) listItem).text, this.text) && Intrinsics.areEqual(((SearchResultItem) listItem).query, this.query);
    }

    @Override
    public final boolean areItemsTheSame(Item listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        // Identity is the text only. areContentsTheSame also compares the query, so typing more of
        // a query rebinds the existing rows.
        return (listItem instanceof SearchResultItem) && Intrinsics.areEqual(((SearchResultItem) listItem).text, this.text);
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        SearchResultBinding searchResultBinding = (SearchResultBinding) rootBinding;
        Intrinsics.checkNotNullParameter(searchResultBinding, "viewBinding");
        String str = this.text;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        String str2 = this.query;
        // The search ignores case: the text "Amsterdam" with the query "DAM" matches at 6, so
        // characters 6 to 8 are bold. Only the first match is marked.
        int indexOf = StringsKt.indexOf(str, str2, 0, true);
        if (indexOf >= 0) {
            // StyleSpan(1) is Typeface.BOLD, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableStringBuilder.setSpan(new StyleSpan(1), indexOf, str2.length() + indexOf, 33);
        }
        TextView textView = searchResultBinding.textView;
        textView.setText(spannableStringBuilder);
        // A new listener is set at each bind and is built with this item, so the click goes to
        // whichever item is currently bound to the view.
        textView.setOnClickListener(new PasswordToggleListener(29, this));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout's root must itself be a TextView; any other view throws ClassCastException.
        TextView textView = (TextView) view;
        return new SearchResultBinding(textView);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_search_result;
    }
}

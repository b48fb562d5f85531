/*
 * Shows one summary row whose text is a formatted resource string with the item's value inserted
 * and shown in bold. It builds its binding from the item_summary layout's summaryText view. A list
 * differ sees all BoldValueItems as the same row, which differs only when its value changes.
 */
package listitems;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import list.Item;

import rootbinding.RootBinding;

import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui.binding.ItemSummaryBinding;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import nl.brasario.auctionplatform.R;

public final class BoldValueItem extends SpacedBindingItem {
    public final String value;

    public BoldValueItem(String value) {
        super(new ComponentSettings(null, null, null, false, 31));
        this.value = value;
    }

    @Override
    public final boolean areContentsTheSame(Item listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        return (listItem instanceof BoldValueItem) && Intrinsics.areEqual(((BoldValueItem) listItem).value, this.value);
    }

    @Override
    public final boolean areItemsTheSame(Item listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        // Any two BoldValueItems count as the same row, so a new value is treated as a content
        // change of that row rather than as a removal and an insert.
        return listItem instanceof BoldValueItem;
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        ItemSummaryBinding itemSummaryBinding = (ItemSummaryBinding) rootBinding;
        Intrinsics.checkNotNullParameter(itemSummaryBinding, "viewBinding");
        String string = itemSummaryBinding.root.getResources().getString(R.string.panel_openid_serial_holding, new Object[]{this.value});
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        String str = this.value;
        // The search is case-sensitive and finds the first occurrence; if the value also appears
        // earlier in the template text, that earlier copy is the one bolded.
        int indexOf = StringsKt.indexOf(string, str, 0, false);
        if (indexOf >= 0) {
            // StyleSpan(1) is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. With the
            // value at index 6 and of length 4, characters 6 to 9 are bold.
            spannableStringBuilder.setSpan(new StyleSpan(1), indexOf, str.length() + indexOf, 33);
        }
        itemSummaryBinding.summaryText.setText(spannableStringBuilder);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = R.id.summaryText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.summaryText);
        if (textView != null) {
            return new ItemSummaryBinding((LinearLayoutCompat) view, textView);
        }
        // A layout without summaryText fails at once, and the message names the missing view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_summary;
    }
}

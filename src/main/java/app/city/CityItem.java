/*
 * A list row that shows one autocomplete city suggestion, bolding the leading part of its name
 * that matches the typed prefix, or the whole name when there is no prefix. The row is built from
 * its city, an optional prefix and a click callback. bind renders the styled name into the title
 * view, and the two diff methods separate a row whose prefix changed from a row for a different
 * city. The view holder uses the inflated root as one TextView for both title and subtitle.
 */
package app.city;

import functions.BooleanAction;

import rootbinding.RootBinding;

import list.Item;

import autocomplete.AutoCompleteItem;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import app.account.ClickHandler;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui.actions.UiActionLambda;
import app.ui.binding.TitleSubtitleBinding;
import app.util.collections.Intrinsics;

public final class CityItem extends SpacedBindingItem {

    /**
     * The row's identity: areItemsTheSame compares only this, so the same city keeps its row while
     * the typed prefix changes.
     */
    public final AutoCompleteItem city;
    /**
     * May be null; null makes bind bold the whole name instead of a leading part.
     */
    public final String prefix;
    public final kotlin.jvm.functions.Function1 onClick;

    /**
     * The city and the callback are checked non-null; the prefix is not.
     */
    public CityItem(AutoCompleteItem AutoCompleteItem, String str, kotlin.jvm.functions.Function1 onClick) {
        super(new ComponentSettings(null, null, null, false, 31));
        Intrinsics.checkNotNullParameter(AutoCompleteItem, "city");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.city = AutoCompleteItem;
        this.prefix = str;
        this.onClick = onClick;
    }

    public final int getLayoutRes() {
        return 2131558722;
    }

    /**
     * Contents also compare the prefix, so typing one more letter for the same city counts as a
     * content change, and the row is rebound with a new bold range.
     */
    @Override
    public final boolean areContentsTheSame(Item other) {
        CityItem cityItemOther;
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof CityItem 
                && Intrinsics.areEqual((cityItemOther  = (CityItem) other).city, this.city)
                && Intrinsics.areEqual(cityItemOther.prefix,  this.prefix);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return (other instanceof CityItem) && Intrinsics.areEqual(((CityItem) other).city, this.city);
    }

    @Override
    public final void bind(RootBinding bindInfo, int index) {
        CharSequence spannedString;
        TitleSubtitleBinding binding = (TitleSubtitleBinding) bindInfo;
        Intrinsics.checkNotNullParameter(binding, "binding");
        if (this.prefix != null) {
            // The typed prefix is shown in bold, the remainder of the name in the regular style.
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The bold part is cut from the name, not the prefix, so the name's own case shows:
            // prefix "ams" on "Amsterdam" bolds "Ams". A prefix longer than the name bolds the whole name.
            final CharSequence boldPart = this.city.getDescription().subSequence(0, Math.min(this.prefix.length(), this.city.getDescription().length()));
            final StyleSpan boldSpan = new StyleSpan(1);
            final int start = spannableStringBuilder.length();
            spannableStringBuilder.append(boldPart);
            spannableStringBuilder.setSpan(boldSpan, start, spannableStringBuilder.length(), 17);
            // Uses the same clamp as the bold part, so the regular tail starts exactly where the
            // bold part ended: prefix "ams" gives 3 and the tail "terdam", and an over-long prefix
            // gives the full length and an empty tail.
            final int prefixLength = Math.min(this.prefix.length(), this.city.getDescription().length());
            final String name = this.city.getDescription();
            if (prefixLength < 0) {
                throw new IndexOutOfBoundsException("End index (" + prefixLength + ") is less than start index (0).");
            }
            spannableStringBuilder.append(name.substring(prefixLength));
            spannedString = new SpannedString(spannableStringBuilder);
        }
        else {
            // Without a prefix the whole city name becomes one bold span.
            final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
            final StyleSpan boldSpan = new StyleSpan(1);
            final int start = spannableStringBuilder2.length();
            spannableStringBuilder2.append(this.city.getDescription());
            spannableStringBuilder2.setSpan(boldSpan, start, spannableStringBuilder2.length(), 17);
            spannedString = new SpannedString(spannableStringBuilder2);
        }
        binding.titleView.setText(spannedString);
        // Both binding fields hold the same TextView (see createViewHolder), so this listener sits
        // on the very view that shows the name.
        binding.subtitleView.setOnClickListener(new ClickHandler(4, this));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout root must be a TextView; any other view type fails this cast.
        final TextView view2 = (TextView) view;
        return new TitleSubtitleBinding(view2, view2);
    }
}

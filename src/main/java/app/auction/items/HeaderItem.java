/*
 * Passes the given title to the parent header item with start gravity, a fixed resource value and
 * component settings that carry fixed margin values.
 */
package app.auction.items;

import app.list.Margins;
import app.ui.resource.AppResource;
import app.list.ComponentSettings;

import android.view.Gravity;

public final class HeaderItem extends app.auction.adapter.HeaderItem {
    public HeaderItem(final AppResource title) {
        super(title, Gravity.START, 2132083280, null,
                new ComponentSettings(null, new Margins(2131165988, 2131165988, 2131165991, 2131165991), null, false, 29));
    }
}

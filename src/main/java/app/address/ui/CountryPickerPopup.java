/*
 * Builds an AnalyticsDependencies object from a themed wrapper of the context and an anchor view.
 * AddressPickerFactory anchors it to the country picker text, and a null anchor throws.
 */
package app.address.ui;

import app.util.collections.Intrinsics;

import android.content.Context;
import android.view.View;

import popup.AnalyticsDependencies;

import androidx.appcompat.view.ContextThemeWrapper;

public final class CountryPickerPopup {
    public final AnalyticsDependencies popupMenu;

    public CountryPickerPopup(Context context, View anchor) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        this.popupMenu = new AnalyticsDependencies(new ContextThemeWrapper(context, 2132083656), anchor);
    }
}

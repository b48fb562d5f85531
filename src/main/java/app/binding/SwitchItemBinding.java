/*
 * Base binding for a switch row. It holds an icon, switch, title, subtitle and detail view handed
 * in by the subclass, plus the ConsentData that the subclass's n0 reads.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import consent.ConsentData;

public abstract class SwitchItemBinding extends D1.i_2 {

    public final ImageView iconView;
    public final SwitchCompat switchView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    /**
     * Assigning this field sets no dirty bit by itself, so the views change only after the binding
     * is marked dirty and n0 runs.
     */
    public ConsentData viewModel;

    public SwitchItemBinding(Object obj, View view, ImageView iconView, SwitchCompat switchView, TextView titleView, TextView subtitleView, TextView detailView) {
        super(0, view, obj);
        this.iconView = iconView;
        this.switchView = switchView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}

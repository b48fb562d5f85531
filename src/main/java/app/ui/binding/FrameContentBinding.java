/*
 * Abstract binding holding a frame, two spacers and four text views for subclasses such as
 * ToolbarBinding, which supply them from mapped view slots. The constructor only passes the root
 * view and tag object up and stores each view in a final field; it binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import binding.ViewBinding;

public abstract class FrameContentBinding extends ViewBinding {
    public final TextView actionView;
    public final TextView captionView;
    public final Space endSpacer;
    public final FrameLayout contentFrame;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Space startSpacer;

    public FrameContentBinding(Object obj, View view, FrameLayout frameLayout, Space space, Space space2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(0, view, obj);
        this.contentFrame = frameLayout;
        this.startSpacer = space;
        this.endSpacer = space2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.captionView = textView3;
        this.actionView = textView4;
    }
}

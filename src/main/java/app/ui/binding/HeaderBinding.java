/*
 * Holds a LinearLayoutCompat root and the HeaderComponent inside it. p returns only the root, so
 * code reaches the header through the header field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.brasario.components.ui.header.HeaderComponent;

public final class HeaderBinding implements A2.a_2 {
    public final LinearLayoutCompat rootView;
    public final HeaderComponent header;

    public HeaderBinding(LinearLayoutCompat root, HeaderComponent header) {
        this.rootView = root;
        this.header = header;
    }

    @Override
    public View p() {
        return rootView;
    }
}

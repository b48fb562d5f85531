/*
 * Base for the image slider binding. It holds the dot indicator, text indicator and RecyclerView
 * handed in by the subclass constructor, and bind wraps a single root view in
 * ImageSliderBindingImpl.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.imageslider.imageIndicator.DotImageIndicator;
import com.brasario.components.ui.imageslider.imageIndicator.TextImageIndicator;

public abstract class ImageSliderBinding extends D1.i_2 {

    public final DotImageIndicator dotIndicator;
    public final TextImageIndicator textIndicator;
    public final RecyclerView recyclerView;

    /** The binding of the image slider's layout inflated as this root. */
    public static ImageSliderBinding bind(View view) {
        return new ImageSliderBindingImpl(new View[] {view});
    }

    /**
     * The views arrive already cast, so the subclass decides which slot each comes from. obj goes
     * to the super constructor untouched.
     */
    public ImageSliderBinding(Object obj, View view, DotImageIndicator dotImageIndicator, TextImageIndicator textImageIndicator, RecyclerView recyclerView) {
        super(0, view, obj);
        this.dotIndicator = dotImageIndicator;
        this.textIndicator = textImageIndicator;
        this.recyclerView = recyclerView;
    }
}

package app.click;

import android.view.View;

import app.imageslider.ImageSliderItem;

/**
 * A list row's click. Kind 1: a slider image tells its item's callback the position it was bound at (no
 * callback, no call).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object item;

    public ItemClickListener(int position, int kind, Object item) {
        this.position = position;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ImageSliderItem sliderItem = (ImageSliderItem) item;
        if (sliderItem.callback != null) {
            sliderItem.callback.invoke(position);
        }
    }
}

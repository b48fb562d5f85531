package app.input;

import android.view.View;

/** Run at the end of a view's animation: gives the view the visibility it was made with. */
public final class ViewEndAction implements Runnable {
    public final int visibility;
    public final View view;

    public ViewEndAction(int visibility, View view) {
        this.visibility = visibility;
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(this.visibility);
    }
}

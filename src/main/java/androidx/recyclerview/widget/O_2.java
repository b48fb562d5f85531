package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * LinearSmoothScroller under its shortened name: a is the position to scroll to, c the distance
 * that brings a view into place, g the vertical snap preference.
 */
public class O_2 extends LinearSmoothScroller {
    public int a = RecyclerView.NO_POSITION;

    public O_2(Context context) {
        super(context);
    }

    public int c(View view, int snapPreference) {
        return super.calculateDyToMakeVisible(view, snapPreference);
    }

    public int g() {
        return super.getVerticalSnapPreference();
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return c(view, snapPreference);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return g();
    }

    @Override
    void start(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        setTargetPosition(a);
        super.start(recyclerView, layoutManager);
    }
}

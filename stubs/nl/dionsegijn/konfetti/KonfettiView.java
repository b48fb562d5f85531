// Stand-in for the confetti library's view (its published KonfettiView keeps other classes than
// the app's own particle systems): it holds the particle systems started on it and draws nothing.
package nl.dionsegijn.konfetti;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class KonfettiView extends View {
    public final ArrayList<hd.c_2> a = new ArrayList<>();

    public KonfettiView(Context context) {
        super(context);
    }

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KonfettiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

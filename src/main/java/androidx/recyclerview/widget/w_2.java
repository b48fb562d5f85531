package androidx.recyclerview.widget;

/**
 * RecyclerView's fast scroller under its shortened name, with the fields its scroll listener reads
 * and writes: s the list, r and q its height and width, a the minimum range, t and u whether the
 * vertical and horizontal bars show, l/k and o/n the thumbs' centres and sizes, v the state
 * (0 hidden, 1 visible); i sets the state and redraws the list.
 */
public class w_2 {
    public RecyclerView s;
    public int r;
    public int q;
    public int a;
    public boolean t;
    public boolean u;
    public int l;
    public int k;
    public int o;
    public int n;
    public int v;

    public void i(int state) {
        this.v = state;
        if (s != null) {
            s.invalidate();
        }
    }
}

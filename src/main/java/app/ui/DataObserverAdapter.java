/*
 * Forwards DataSetObserver callbacks to one target whose type is chosen by kind: 0 a ViewPager, 1
 * a D0_2 popup, any other value an a_2 adapter. Both callbacks switch on the same kind, so a kind
 * paired with the wrong target throws ClassCastException.
 */
package app.ui;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import q.D0_2;
import z1.a_2;

public final class DataObserverAdapter extends DataSetObserver {
    public final int kind;
    public final Object target;

    public DataObserverAdapter(int kind, Object observable) {
        this.kind = kind;
        this.target = observable;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.target).e();
                break;
            case 1:
                D0_2 popup = (D0_2) this.target;
                // Calls c() only while popup.z is showing; onInvalidated dismisses the popup
                // instead.
                if (popup.z.isShowing()) popup.c();
                break;
            default:
                a_2 adapter = (a_2) this.target;
                // Set to true before notifying; onInvalidated sets it to false.
                adapter.a = true;
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.target).e();
                break;
            case 1:
                ((D0_2) this.target).dismiss();
                break;
            default:
                a_2 adapter = (a_2) this.target;
                adapter.a = false;
                adapter.notifyDataSetInvalidated();
        }
    }
}

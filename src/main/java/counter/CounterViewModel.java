package counter;

import androidx.lifecycle.a0_2;

import app.ui.resource.PlainResource;

/**
 * State of the counter that CounterBinding shows (the inline bid's amount): the value and its
 * text, whether the value may go down, and the callbacks told of a changed and of a confirmed value.
 */
public class CounterViewModel {
    public int value;
    public final a0_2 valueData = new a0_2();
    public final a0_2 enabledData = new a0_2();
    public Cb.k onChange;
    public Cb.k onConfirm;

    public void setValue(int value) {
        this.value = value;
        this.valueData.k(new PlainResource(String.valueOf(value)));
    }
}

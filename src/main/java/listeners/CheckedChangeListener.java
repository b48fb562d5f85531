package listeners;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * A compound button's two-way binding: each change of its checked state tells the binding's listener, which reads
 * the new state back into the view model.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final InverseBindingListener listener;

    public CheckedChangeListener(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        listener.onChange();
    }
}

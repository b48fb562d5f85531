package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import nl.brasario.auctionplatform.R;

/**
 * Binding of the switch_card layout: a close image, a text and a button. It binds no variables,
 * so it has nothing to execute.
 */
public class SwitchCardBinding extends D1.i_2 {
    public final ImageView imageView;
    public final TextView textView;
    public final Button button;

    public SwitchCardBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.imageView = root.findViewById(R.id.imageView);
        this.textView = root.findViewById(R.id.textView);
        this.button = root.findViewById(R.id.button);
    }

    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }

    @Override
    public void r0() {
    }

    @Override
    public boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

/*
 * Abstract binding holding a RadioGroup and three RadioButtons for subclasses; RadioOptionsBinding
 * passes the buttons from slots 3, 4 and 2 as first, second and third.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import binding.ViewBinding;

public abstract class RadioGroupBinding extends ViewBinding {
    public final RadioButton first;
    public final RadioButton second;
    public final RadioGroup radioGroup;

    public final RadioButton third;

    public RadioGroupBinding(Object obj, View view, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup) {
        super(0, view, obj);
        this.first = radioButton;
        this.second = radioButton2;
        this.third = radioButton3;
        this.radioGroup = radioGroup;
    }
}

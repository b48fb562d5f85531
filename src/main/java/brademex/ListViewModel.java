package brademex;

import androidx.lifecycle.a0_2;

import app.auction.ui.BaseViewModel;
import app.ui.resource.PlainResource;
import input.InputData;

/**
 * The BradeMex test screen's view model: the data of its input field, which its binding hands to
 * the input component. It holds an empty field from construction on, as the component does
 * without data.
 */
public final class ListViewModel extends BaseViewModel {
    public final a0_2 inputData = new a0_2(new InputData(new PlainResource(""), null, null));
}

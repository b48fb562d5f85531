package brademex;

import androidx.lifecycle.a0_2;

import app.auction.ui.BaseViewModel;
import app.ui.resource.PlainResource;
import input.InputData;

import com.brasario.models.user.testscreen.model.HammerBradeMex;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The BradeMex test screen's view model: the data of its input field, which its binding hands to
 * the input component (an empty field from construction on, as the component does without data),
 * and the container prefix typed there (stateFlow), whose endpoints the page lists (toItems).
 */
public final class ListViewModel extends BaseViewModel {
    public final a0_2 inputData = new a0_2(new InputData(new PlainResource(""), null, null));
    public final MutableStateFlow<String> stateFlow = StateFlowKt.MutableStateFlow("");

    public final void setContainerPrefix(String prefix) {
        this.stateFlow.setValue(prefix.trim());
    }

    /** The endpoints of a prefix, one per label and environment (none before a prefix is typed). */
    public final List<HammerBradeMex> toItems(String prefix) {
        List<HammerBradeMex> items = new ArrayList<>();
        if (prefix.isEmpty()) {
            return items;
        }
        for (HammerBradeMex.LabelType label : HammerBradeMex.LabelType.values()) {
            for (HammerBradeMex.EnvironmentType environment : HammerBradeMex.EnvironmentType.values()) {
                items.add(new HammerBradeMex(prefix, label, environment));
            }
        }
        return items;
    }
}

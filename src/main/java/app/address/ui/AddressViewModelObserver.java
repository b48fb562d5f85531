/*
 * Two observers for AddressViewModel, picked by $r8$classId. Kind 0 turns any input change into a
 * Unit save request on saveRequests. Any other kind receives the debounced request and launches
 * SaveAddressJob, so a burst of edits ends in one save.
 */
package app.address.ui;

import app.util.collections.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.lifecycle.u0_2;

import kotlin.Unit;

import builders.BuildersKt;

public final class AddressViewModelObserver implements Observer {
    public final int $r8$classId;
    public final AddressViewModel f$0;

    public AddressViewModelObserver(AddressViewModel addressViewModel, int kind) {
        this.$r8$classId = kind;
        this.f$0 = addressViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.saveRequests.tryEmit(Unit.INSTANCE);
                return;
            default:
                Unit unit = (Unit) obj;
                AddressViewModel addressViewModel = this.f$0;
                Intrinsics.checkNotNullParameter(unit, "it");
                BuildersKt.launch$default(u0_2.n(addressViewModel), null, 0, new SaveAddressJob(addressViewModel), 3);
                return;
        }
    }
}

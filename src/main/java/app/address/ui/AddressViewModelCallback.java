package app.address.ui;

import app.util.collections.Intrinsics;

import app.util.collections.FunctionBase;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brasario.models.common.address.Address;
import com.brasario.models.common.address.Country;

import util.result.Unit;

import functions.BooleanAction;

/**
 * Kinds 0 to 4 copy one input into addressLiveData and clear that field's error. Kind 5 computes
 * hasChanges. Any other kind builds the refresh LiveData.
 */
public final class AddressViewModelCallback extends FunctionBase implements BooleanAction {
    public final int $r8$classId;
    public final AddressViewModel this$0;

    @Override
    public final Object invoke(Object obj) {
        Address addressCopy$default;
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                AddressViewModel addressViewModel = this.this$0;
                MediatorLiveData mediatorLiveData = addressViewModel.addressLiveData;
                // If no address has been loaded yet, the mediator is set to null rather than to a
                // partial address. Input entered before the profile arrives is therefore dropped.
                Address address = (Address) mediatorLiveData.getValue();
                if (address != null) {
                    // A null street fails here instead of being copied into the address.
                    Intrinsics.checkNotNull(str);
                    // The last argument is the copy default mask. 30 is 0b11110: bit 0 is clear,
                    // so the street argument is used, and the set bits keep the other four fields.
                    // Likewise 29, 27, 23 and 15 each replace one field.
                    addressCopy$default = Address.copy$default(address, str, null, null, null, null, 30);
                } else {
                    addressCopy$default = null;
                }
                mediatorLiveData.setValue(addressCopy$default);
                addressViewModel.streetError.setValue(null);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                AddressViewModel addressViewModel2 = this.this$0;
                MediatorLiveData mediatorLiveData2 = addressViewModel2.addressLiveData;
                Address address2 = (Address) mediatorLiveData2.getValue();
                if (address2 != null) {
                    Intrinsics.checkNotNull(str2);
                    addressCopy$default = Address.copy$default(address2, null, str2, null, null, null, 29);
                } else {
                    addressCopy$default = null;
                }
                mediatorLiveData2.setValue(addressCopy$default);
                addressViewModel2.houseNumberError.setValue(null);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                AddressViewModel addressViewModel3 = this.this$0;
                MediatorLiveData mediatorLiveData3 = addressViewModel3.addressLiveData;
                Address address3 = (Address) mediatorLiveData3.getValue();
                if (address3 != null) {
                    Intrinsics.checkNotNull(str3);
                    addressCopy$default = Address.copy$default(address3, null, null, str3, null, null, 27);
                } else {
                    addressCopy$default = null;
                }
                mediatorLiveData3.setValue(addressCopy$default);
                addressViewModel3.postalCodeError.setValue(null);
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                // City alone tolerates null. A null city skips both the update and the error
                // reset.
                if (str4 != null) {
                    AddressViewModel addressViewModel4 = this.this$0;
                    MediatorLiveData mediatorLiveData4 = addressViewModel4.addressLiveData;
                    Address address4 = (Address) mediatorLiveData4.getValue();
                    if (address4 != null) {
                        addressCopy$default = Address.copy$default(address4, null, null, null, str4, null, 23);
                    } else {
                        addressCopy$default = null;
                    }
                    mediatorLiveData4.setValue(addressCopy$default);
                    addressViewModel4.cityError.setValue(null);
                }
                return Unit.INSTANCE;
            case 4:
                Country country = (Country) obj;
                AddressViewModel addressViewModel5 = this.this$0;
                MediatorLiveData mediatorLiveData5 = addressViewModel5.addressLiveData;
                Address address5 = (Address) mediatorLiveData5.getValue();
                if (address5 != null) {
                    Intrinsics.checkNotNull(country);
                    addressCopy$default = Address.copy$default(address5, null, null, null, null, country, 15);
                } else {
                    addressCopy$default = null;
                }
                mediatorLiveData5.setValue(addressCopy$default);
                addressViewModel5.countryError.setValue(null);
                // Setting cityInput to its own value notifies its observers again. The city source
                // copies it into the new address, and inputObserver queues another save request.
                MutableLiveData<String> mutableLiveData = addressViewModel5.cityInput;
                mutableLiveData.setValue(mutableLiveData.getValue());
                return Unit.INSTANCE;
            case 5:
                Address it = (Address) obj;
                Address address6 = this.this$0.originalAddress;
                if (address6 != null) {
                    // True when the edited address differs from the loaded one.
                    return Boolean.valueOf(!Intrinsics.areEqual(it, address6));
                }
                // originalAddress must come from a loaded user profile before any address is
                // emitted; otherwise this throws.
                Intrinsics.throwUninitializedPropertyAccessException("originalAddress");
                throw null;
            default:
                AddressViewModel addressViewModel6 = this.this$0;
                // Each trigger builds a new LiveData running RefreshAddressJob, and switchMap
                // stops following the previous one.
                return addressViewModel6.liveDataOf(new RefreshAddressJob(addressViewModel6, null));
        }
    }

    public AddressViewModelCallback(AddressViewModel addressViewModel, int i9) {
        super(1);
        this.$r8$classId = i9;
        this.this$0 = addressViewModel;
    }
}

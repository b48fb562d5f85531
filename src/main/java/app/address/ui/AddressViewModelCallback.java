/*
 * Function objects that AddressViewModel builds, with $r8$classId picking the job. Kinds 0 to 4
 * take a new input value and write it into a copy of addressLiveData's current Address. They store
 * the copy back and clear that input's error, and kind 3 does so only for a non-null value. When
 * no address is held, they store null. Kind 5 tells whether an address differs from
 * originalAddress, and any other kind starts a new load for refreshResult.
 */
package app.address.ui;

import app.util.collections.Intrinsics;

import app.util.collections.FunctionBase;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brasario.models.common.address.Address;
import com.brasario.models.common.address.Country;

import util.result.Unit;

import functions.BooleanAction;

public final class AddressViewModelCallback extends FunctionBase implements BooleanAction {
    public final int $r8$classId;
    public final AddressViewModel this$0;

    @Override
    public final Object invoke(Object obj) {
        // Result slot shared by kinds 0 to 4: either the edited copy, or null when there was no
        // current address.
        Address addressCopy$default;
        switch (this.$r8$classId) {
            case 0:
                // Kind 0, street. A null string fails checkNotNull only when there is a current
                // address; otherwise it is never checked.
                String str = (String) obj;
                AddressViewModel addressViewModel = this.this$0;
                MediatorLiveData mediatorLiveData = addressViewModel.addressLiveData;
                Address address = (Address) mediatorLiveData.getValue();
                if (address != null) {
                    Intrinsics.checkNotNull(str);
                    // Each kind replaces one field of the copy and keeps the other four.
                    addressCopy$default = address.copy(str, address.getHouseNr(), address.getCity(), address.getPostalCode(), address.getCountry());
                } else {
                    // With no current address there is nothing to copy, so null is stored and
                    // stays until a full Address is set.
                    addressCopy$default = null;
                }
                mediatorLiveData.setValue(addressCopy$default);
                // Any street edit clears the street error, whatever the new text is.
                addressViewModel.streetError.setValue(null);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                AddressViewModel addressViewModel2 = this.this$0;
                MediatorLiveData mediatorLiveData2 = addressViewModel2.addressLiveData;
                Address address2 = (Address) mediatorLiveData2.getValue();
                if (address2 != null) {
                    Intrinsics.checkNotNull(str2);
                    addressCopy$default = address2.copy(address2.getStreetName(), str2, address2.getCity(), address2.getPostalCode(), address2.getCountry());
                } else {
                    addressCopy$default = null;
                }
                mediatorLiveData2.setValue(addressCopy$default);
                addressViewModel2.houseNumberError.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 writes postalCodeInput's value into the third, city slot and clears
                // postalCodeError. This matches setProfile, which fills postalCodeInput from the
                // city.
                String str3 = (String) obj;
                AddressViewModel addressViewModel3 = this.this$0;
                MediatorLiveData mediatorLiveData3 = addressViewModel3.addressLiveData;
                Address address3 = (Address) mediatorLiveData3.getValue();
                if (address3 != null) {
                    Intrinsics.checkNotNull(str3);
                    addressCopy$default = address3.copy(address3.getStreetName(), address3.getHouseNr(), str3, address3.getPostalCode(), address3.getCountry());
                } else {
                    addressCopy$default = null;
                }
                mediatorLiveData3.setValue(addressCopy$default);
                addressViewModel3.postalCodeError.setValue(null);
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                // Kind 3 alone skips a null value: the address and cityError stay as they were.
                if (str4 != null) {
                    AddressViewModel addressViewModel4 = this.this$0;
                    MediatorLiveData mediatorLiveData4 = addressViewModel4.addressLiveData;
                    Address address4 = (Address) mediatorLiveData4.getValue();
                    if (address4 != null) {
                        // cityInput's value goes into the fourth, postal code slot, mirroring kind
                        // 2.
                        addressCopy$default = address4.copy(address4.getStreetName(), address4.getHouseNr(), address4.getCity(), str4, address4.getCountry());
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
                    addressCopy$default = address5.copy(address5.getStreetName(), address5.getHouseNr(), address5.getCity(), address5.getPostalCode(), country);
                } else {
                    addressCopy$default = null;
                }
                mediatorLiveData5.setValue(addressCopy$default);
                addressViewModel5.countryError.setValue(null);
                // Re-setting cityInput to its own value fires its observers again: the kind 3
                // source rewrites the address, and inputObserver requests a save. A country change
                // is therefore saved as well.
                MutableLiveData<String> mutableLiveData = addressViewModel5.cityInput;
                mutableLiveData.setValue(mutableLiveData.getValue());
                return Unit.INSTANCE;
            case 5:
                // Kind 5: an address equal to originalAddress gives false, and any differing field
                // gives true. `it` may be null, but a null originalAddress throws.
                Address it = (Address) obj;
                Address address6 = this.this$0.originalAddress;
                if (address6 != null) {
                    return Boolean.valueOf(!Intrinsics.areEqual(it, address6));
                }
                Intrinsics.throwUninitializedPropertyAccessException("originalAddress");
                throw null;
            default:
                AddressViewModel addressViewModel6 = this.this$0;
                // Each trigger builds a new LiveData loading the countries, and switchMap stops
                // following the previous one.
                return addressViewModel6.createLiveDataFromLoader(ResourceLoadCoroutineKt.refreshAddressJob(addressViewModel6));
        }
    }

    /**
     * super(1): every kind is called with a single argument.
     */
    public AddressViewModelCallback(AddressViewModel addressViewModel, int i9) {
        super(1);
        this.$r8$classId = i9;
        this.this$0 = addressViewModel;
    }
}

/*
 * Holds the address form's state: five input LiveData, one error LiveData for each input, and
 * addressLiveData, which every input's source rewrites into a copy of the current Address.
 * hasChanges compares that address with originalAddress, and refreshResult starts a new load each
 * time refreshTrigger fires. Changes to cityInput or houseNumberInput feed saveRequests, and the
 * debounced result launches SaveAddressJob; sendNewAddress launches SendAddressJob directly. The
 * constructor attaches observers with observeForever, and onCleared detaches them.
 */
package app.address.ui;

import app.util.collections.Intrinsics;

import app.auction.ui.BaseViewModel;

import app.address.AddressResolver;

import app.callbacks.UserRepository;

import app.progress.LoadingState;

import app.phoneverify.Observer;

import flow.CoroutineUtils;
import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;

import com.brasario.models.common.address.Address;
import com.brasario.models.common.address.Country;

import com.google.android.gms.internal.measurement.B_2;

import util.result.Unit;
import builders.BuildersKt;
import app.observer.ActionWrapper;
import app.ui.resource.AppResource;
import com.brasario.models.user.profile.UserProfile;
import nl.brasario.auctionplatform.R;

public final class AddressViewModel extends BaseViewModel {
    public final MutableLiveData cityError;
    public final MutableLiveData<String> cityInput;
    public final MutableLiveData countryError;
    public final MutableLiveData<Country> countryInput;
    /**
     * Launches SaveAddressJob for each debounced request. It is kept in a field so onCleared can
     * remove this same instance.
     */
    public final AddressViewModelObserver debouncedSaveObserver;
    public final MutableLiveData errorState;
    public final MediatorLiveData<Boolean> hasChanges;
    public final MutableLiveData houseNumberError;
    public final MutableLiveData<String> houseNumberInput;
    /**
     * One observer shared by cityInput and houseNumberInput; every change it sees emits a save
     * request.
     */
    public final AddressViewModelObserver inputObserver;
    /**
     * The address the form started from, set by setProfile or by the fragment's profile branch.
     * hasChanges throws while it is null.
     */
    public Address originalAddress;
    public final AddressResolver profileRepository;
    public final MediatorLiveData refreshResult;
    public final MutableLiveData streetError;
    public final MutableLiveData<String> streetInput;
    public final MediatorLiveData<Address> addressLiveData;
    /**
     * Starts at Unit.INSTANCE, so refreshResult begins a load as soon as it is observed, and each
     * new value starts another.
     */
    public final MutableLiveData refreshTrigger;
    public final UserRepository eventLogger;
    public final MutableLiveData<Boolean> saveEnabled;
    public final B_2 measurementClient;
    public final MutableLiveData loadingState;
    public final LoadingState loadingIndicator;
    public final MutableLiveData postalCodeError;
    public final MutableLiveData<String> postalCodeInput;
    /** The screen's page: 0 the address as it is saved, 1 the form to change it. */
    public final MutableLiveData<Integer> pages = new MutableLiveData<>(0);
    public final MutableSharedFlow saveRequests;
    public final j_2 debouncedSave;

    public AddressViewModel(AddressResolver profileRepository, UserRepository eventLogger, B_2 measurementClient, LoadingState loadingIndicator) {
        Intrinsics.checkNotNullParameter(loadingIndicator, "loadingIndicator");
        this.profileRepository = profileRepository;
        this.eventLogger = eventLogger;
        this.measurementClient = measurementClient;
        this.loadingIndicator = loadingIndicator;
        this.addressLiveData = new MediatorLiveData<>();
        // hasChanges comes from addressLiveData through callback kind 5: it is true when the
        // current address differs from originalAddress.
        this.hasChanges = u0_2.r(this.addressLiveData, new AddressViewModelCallback(this, 5));
        this.refreshTrigger = new MutableLiveData(Unit.INSTANCE);
        this.refreshResult = u0_2.v(this.refreshTrigger, new AddressViewModelCallback(this, 6));
        this.saveEnabled = new MutableLiveData<>(Boolean.TRUE);
        this.streetInput = new MutableLiveData<>();
        this.houseNumberInput = new MutableLiveData<>();
        this.postalCodeInput = new MutableLiveData<>();
        this.cityInput = new MutableLiveData<>();
        this.countryInput = new MutableLiveData<>();
        this.streetError = new MutableLiveData<>();
        this.houseNumberError = new MutableLiveData<>();
        this.postalCodeError = new MutableLiveData<>();
        this.cityError = new MutableLiveData<>();
        this.countryError = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.saveRequests = CoroutineUtils.createSharedFlow(1, 0, 0, 6);
        // save requests are debounced by 500 ms before being observed
        this.debouncedSave = u0_2.b(CoroutineUtils.debounce(this.saveRequests, 500L), null, 3);
        this.inputObserver = new AddressViewModelObserver(this, 0);
        this.debouncedSaveObserver = new AddressViewModelObserver(this, 1);
        // observeForever has no lifecycle owner, so these observers stay attached until onCleared
        // removes them.
        this.debouncedSave.observeForever(this.debouncedSaveObserver);
        // Only city and house number edits are observed for saving. A country change reaches this
        // path too, because the country source re-sets cityInput to its own value.
        this.cityInput.observeForever(this.inputObserver);
        this.houseNumberInput.observeForever(this.inputObserver);
        MediatorLiveData<Address> mediatorLiveData = this.addressLiveData;
        // Sources use callback kinds 0 to 4 for street, house number, postal code, city and
        // country, in that order. A source runs only while addressLiveData has an active observer.
        mediatorLiveData.addSource(this.streetInput, new Observer(12, new AddressViewModelCallback(this, 0)));
        MediatorLiveData<Address> mediatorLiveData2 = this.addressLiveData;
        mediatorLiveData2.addSource(this.houseNumberInput, new Observer(12, new AddressViewModelCallback(this, 1)));
        MediatorLiveData<Address> mediatorLiveData3 = this.addressLiveData;
        mediatorLiveData3.addSource(this.postalCodeInput, new Observer(12, new AddressViewModelCallback(this, 2)));
        MediatorLiveData<Address> mediatorLiveData4 = this.addressLiveData;
        mediatorLiveData4.addSource(this.cityInput, new Observer(12, new AddressViewModelCallback(this, 3)));
        MediatorLiveData<Address> mediatorLiveData5 = this.addressLiveData;
        mediatorLiveData5.addSource(this.countryInput, new Observer(12, new AddressViewModelCallback(this, 4)));
    }

    /** The form starts from the profile's address, the original that changes are compared with. */
    public final void setProfile(Object profile) {
        // Anything other than a UserProfile, null included, leaves the form untouched.
        if (!(profile instanceof UserProfile)) {
            return;
        }
        Address address = ((UserProfile) profile).getAddress();
        this.originalAddress = address;
        this.addressLiveData.setValue(address);
        this.streetInput.setValue(address.getStreetName());
        this.houseNumberInput.setValue(address.getHouseNr());
        // In this form postalCodeInput holds the city and cityInput the postal code.
        this.postalCodeInput.setValue(address.getCity());
        this.cityInput.setValue(address.getPostalCode());
        this.countryInput.setValue(address.getCountry());
    }

    /** Switches between the saved address and the form to change it. */
    public final void toggleVisibility() {
        Integer page = this.pages.getValue();
        // A null page or 0 becomes 1, and 1 becomes 0, so repeated calls give 0, 1, 0.
        this.pages.setValue(page != null && page == 1 ? 0 : 1);
    }

    /** Tells how the form fills in street and city. */
    public final void showHint() {
        // Wrapped in an ActionWrapper so that errorState delivers the hint as a one-shot event.
        this.errorState.setValue(new ActionWrapper(new AppResource(R.string.address_hint)));
    }

    /** Saves the address as entered (SendAddressJob). */
    public final void sendNewAddress() {
        BuildersKt.launch$default(u0_2.n(this), null, 0, new SendAddressJob(this), 3);
    }

    @Override
    public final void onCleared() {
        // Removes exactly the three observeForever registrations made in the constructor.
        this.debouncedSave.removeObserver(this.debouncedSaveObserver);
        this.cityInput.removeObserver(this.inputObserver);
        this.houseNumberInput.removeObserver(this.inputObserver);
    }
}

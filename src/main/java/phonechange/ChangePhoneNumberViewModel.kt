package phonechange

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.account.login.PhoneErrorResult
import app.account.login.PhoneNumberChecker
import app.account.login.ValidPhoneResult
import app.auction.ui.BaseViewModel
import app.delegates.ServiceDelegate
import app.gallevik.AvailabilityChecker
import app.gallevik.PhoneFailure
import app.gallevik.PhoneNumberIdentical
import app.gallevik.PhoneNumberInUse
import app.gallevik.PhoneSuccess
import app.observer.ActionWrapper
import app.progress.LoadingState
import app.settings.PhoneExtensionResolver
import app.ui.resource.AppResource
import app.ui.resource.Resource
import contactinfo.FieldState
import kotlinx.coroutines.launch
import navigation.Navigator
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension
import profile.ui.ActionProfileToPhoneNumberExistsSheet
import registration.remote.PhoneRepository

/**
 * The change-number graph's view model, shared by its two sheets: the number to change to (its extension and the
 * number typed), sent to the server as the customer's new number. A new number goes to its verification with a code
 * asked ([dismissEvent]); a number of another account opens the number-exists sheet; a refusal is shown
 * ([errorEvent]). [phoneRepository] is handed in by the graph and not called.
 */
class ChangePhoneNumberViewModel(
    private val loginInteractor: AvailabilityChecker,
    private val phoneResolver: PhoneExtensionResolver,
    private val serviceDelegate: ServiceDelegate,
    private val phoneAdapter: app.callbacks.UserRepository,
    @JvmField val loadingState: LoadingState,
    private val phoneRepository: PhoneRepository,
    private val phoneNumberChecker: PhoneNumberChecker,
    @JvmField val navigator: Navigator
) : BaseViewModel() {

    @JvmField val inputText = MutableLiveData<String>()
    @JvmField val selectedExtension = MutableLiveData<PhoneExtension?>()
    @JvmField val error = MutableLiveData<Resource?>()
    @JvmField val loginButtonVisible = MutableLiveData(false)
    /** The new, still unverified number, once the server took it: the sheet closes and goes on to its verification. */
    val dismissEvent = MutableLiveData<ActionWrapper<String>>()
    val errorEvent = MutableLiveData<ActionWrapper<CharSequence>>()

    /** The number can be sent when it is valid for the chosen extension and nothing is being sent. */
    @JvmField val buttonEnabled = MediatorLiveData<Boolean>().apply {
        fun update() {
            val state = serviceDelegate.validateInput(inputText.value, selectedExtension.value?.shortName)
            error.value = if (state == FieldState.Invalid) AppResource(R.string.registration_phone_failure) else null
            value = state == FieldState.Valid && loadingState.loading.value != true
        }
        addSource(inputText) { update() }
        addSource(selectedExtension) { update() }
        addSource(loadingState.loading) { update() }
    }

    /** Fills the form with the current number: its extension from the calling code, the rest as typed. */
    fun loadPhoneNumber(phoneNumber: String?) {
        val extension = phoneResolver.findExtension(phoneNumber)
        selectedExtension.value = extension ?: PhoneExtension.NONE
        inputText.value = if (extension?.code != null) {
            "0" + phoneNumber.orEmpty().trim().trimStart('+', '0').removePrefix(extension.code.toString())
        } else {
            phoneNumber
        }
    }

    fun setLoading(loading: Boolean) = loadingState.setLoading(loading)

    fun setLoginButtonVisible(visible: Boolean) {
        loginButtonVisible.value = visible
    }

    /** Goes on to the new number's verification. */
    fun submitAction(directions: NavDirections) = navigator.navigate(ShowMessageEvent(directions))

    /** The sheet's button: the typed number, in international form, becomes the customer's new number. */
    fun submit() {
        val region = selectedExtension.value?.shortName
        val phoneNumber = phoneAdapter.format(inputText.value, region)
        if (phoneNumber == null) {
            error.value = AppResource(R.string.registration_phone_failure)
            return
        }
        viewModelScope.launch {
            setLoading(true)
            when (val result = loginInteractor.checkAvailability(phoneNumber, isVoice = false)) {
                is PhoneSuccess -> dismissEvent.value = ActionWrapper(result.unverifiedPhoneNumber)
                is PhoneNumberInUse -> when (val owner = phoneNumberChecker.parsePhoneNumber(inputText.value.orEmpty(), region.orEmpty())) {
                    is ValidPhoneResult -> navigator.navigate(ShowMessageEvent(
                        ActionProfileToPhoneNumberExistsSheet(owner.phoneNumber, owner.maskedEmail, owner.tokenizedEmail)))
                    is PhoneErrorResult -> errorEvent.value = ActionWrapper(owner.message ?: result.phoneError)
                    else -> errorEvent.value = ActionWrapper(result.phoneError)
                }
                is PhoneNumberIdentical -> errorEvent.value = ActionWrapper(result.phoneError)
                is PhoneFailure -> result.phoneError?.let { errorEvent.value = ActionWrapper(it) }
                    ?: run { error.value = AppResource(R.string.registration_phone_failure) }
                else -> Unit
            }
            setLoading(false)
        }
    }
}


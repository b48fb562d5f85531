/*
 * Holds the state of a contact-details form: phone and e-mail entries, the selected phone
 * extension, the error holders and the wrapped navigation values the screen observes. Each entry
 * change goes to formState (followed by a refreshTrigger emission that phoneValidity and
 * phoneError re-read), to editedInfo and to its error holder. A typed phone number also picks the
 * extension from its first character, which re-runs phone validation. Submissions run in
 * viewModelScope: submitPhoneNumber checks availability and may continue into
 * checkPhoneRegistered, while sendEmail delegates to PhoneCheckAction.
 */
package contactinfo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Z_2
import contact.ContactInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.a0_2
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.login.PhoneErrorResult
import app.account.login.InvalidPhoneResult
import app.account.login.PhoneNumberChecker
import app.account.login.ValidPhoneResult
import stream.AuctionStreamSource
import app.auction.ui.BaseViewModel
import app.callbacks.UserRepository
import app.delegates.ServiceDelegate
import app.edge.EdgeValue
import app.gallevik.AvailabilityChecker
import app.gallevik.HammerErrorHandler
import app.gallevik.PhoneFailure
import app.gallevik.PhoneNumberIdentical
import app.gallevik.PhoneNumberInUse
import app.gallevik.PhoneSuccess
import navigation.Navigator
import navigation.ShowMessageEvent
import app.observer.ActionWrapper
import app.progress.LoadingState
import app.settings.PhoneExtensionResolver
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import auction.region.Region
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension
import profile.ui.ActionProfileToPhoneNumberExistsSheet

class RegistrationViewModel(
    val phoneRepository: HammerErrorHandler,
    private val accountRepository: AvailabilityChecker,
    @JvmField val preferences: PhoneExtensionResolver,
    private val authRepository: ServiceDelegate,
    @JvmField val phoneValidator: EdgeValue,
    private val phoneFormatter: UserRepository,
    private val phoneNumberTracker: AuctionStreamSource,
    private val registrationSubmitter: PhoneNumberChecker,
    val loadingIndicator: LoadingState,
    val navigator: Navigator
) : BaseViewModel() {

    /**
     * Emits Unit after every formState update so the two mapped values below re-read
     * phoneValidator.field; the emitted value carries no data.
     */
    private val refreshTrigger = MediatorLiveData<Unit>()
    /**
     * Nullable, but the init sources read it through checkNotNull and throw IllegalStateException
     * if it is null when an entry changes, while sendEmail just returns. Its lambda validates with
     * the currently selected extension's short name.
     */
    var formState: FormState? = FormState(phoneValidator) { authRepository.validateInput(it, selectedExtension.value?.shortName) }

    val phoneInput = a0_2<String>()
    /** The contact details as loaded from the profile, and as edited since. */
    lateinit var originalContactInfo: ContactInfo
    @JvmField val editedInfo = Z_2()
    val emailInput = a0_2<String>()

    /**
     * Both read phoneValidator.field at the moment refreshTrigger emits, not the entry itself.
     */
    val phoneValidity = refreshTrigger.map { phoneValidator.field.isValid }
    val phoneError = refreshTrigger.map { phoneValidator.field.messageResource }

    /** The site's country (ContactInfoResultHandler's default extension for a profile without a number). */
    @JvmField val region = Region.BELGIAN

    /**
     * Starts from the fixed region, so the initial extension is BE until the phone-input source in
     * init overrides it.
     */
    val selectedExtension = MediatorLiveData<PhoneExtension?>().apply {
        value = when (region) {
            Region.DUTCH -> PhoneExtension.NL
            Region.BELGIAN -> PhoneExtension.BE
            Region.GERMAN -> PhoneExtension.DE
        }
    }

    /**
     * Holds the e-mail error: validateEmail's resource while the entry is null or blank, null
     * otherwise; PhoneCheckAction also writes server failures here.
     */
    val canSubmit = MediatorLiveData<Any>().apply {
        fun validate() {
            value = validateEmail(emailInput.value)
        }
        addSource(emailInput) { validate() }
    }

    /**
     * Holds the phone error, recomputed whenever the number or the extension changes;
     * submitPhoneNumber refuses to submit while it is non-null unless told to ignore it. A null
     * entry is validated as an empty string.
     */
    val submitError = MediatorLiveData<Any>().apply {
        fun validate() {
            value = validatePhoneNumber(phoneInput.value.orEmpty(), selectedExtension.value)
        }

        addSource(phoneInput) { validate() }
        addSource(selectedExtension) { validate() }
    }

    val navigateToVerify = MutableLiveData<ActionWrapper<*>>()

    val showDialog = MutableLiveData<ActionWrapper<*>>()

    init {
        refreshTrigger.addSource(phoneInput) {
            // Each entry is passed to formState before refreshTrigger emits, so the mapped values
            // read a state that already includes it.
            checkNotNull(formState).set(phone = it).also { state ->
                refreshTrigger.value = Unit
            }
        }
        // The number is checked again against the extension that it picks, which may change after the phone source ran.
        refreshTrigger.addSource(selectedExtension) {
            checkNotNull(formState).set().also { refreshTrigger.value = Unit }
        }
        refreshTrigger.addSource(emailInput) {
            checkNotNull(formState).set(password = it).also { state ->
                refreshTrigger.value = Unit
            }
        }

        // The edited details follow the entries.
        editedInfo.l(phoneInput) { ContactInfoStateUpdater(this, 0).invoke(it) }
        // As with the phone line above, each e-mail change builds a fresh ContactInfoStateUpdater,
        // here with index 1 where the phone uses 0.
        editedInfo.l(emailInput) { ContactInfoStateUpdater(this, 1).invoke(it) }

        selectedExtension.addSource(phoneInput) {
            // The first character picks the extension: "0612" gives NL, "32" gives BE, "1" gives
            // DE; an empty entry or any other first character sets null, which later calls pass on
            // as a null or empty short name.
            selectedExtension.value = when (it.firstOrNull()) {
                '0' -> PhoneExtension.NL
                '3' -> PhoneExtension.BE
                '1' -> PhoneExtension.DE
                else -> null
            }
        }
    }

    /**
     * Only FieldState.Invalid yields the error string; every other state counts as no error.
     */
    fun validatePhoneNumber(phone: String?, extension: PhoneExtension?): AppResource? {
        val phoneState = authRepository.validateInput(phone, extension?.shortName)
        return when (phoneState) {
            FieldState.Invalid -> AppResource(R.string.registration_phone_failure)
            else -> null
        }
    }

    private fun validateEmail(email: String?): AppResource? =
        if (email.isNullOrBlank()) AppResource(R.string.registration_email_failure) else null

    /**
     * Called inside submitPhoneNumber's coroutine after a PhoneNumberInUse reply; a null entry and
     * a missing extension are sent as empty strings.
     */
    suspend fun checkPhoneRegistered() {
        val phone = phoneInput.value
        when (val pNumberExists =
            registrationSubmitter.parsePhoneNumber(
                phone.orEmpty(),
                selectedExtension.value?.shortName.orEmpty()
            )) {
            InvalidPhoneResult -> {
                // An InvalidPhoneResult throws IllegalStateException out of this suspend call.
                error("This method should only be called when we know the phone number is already registered to another account")
            }

            is PhoneErrorResult -> {
                //SHOW ERROR
                submitError.value = AppResource(R.string.registration_phone_failure)
            }

            is ValidPhoneResult -> {
                // Opens the sheet for a number already in use, passing the parsed number and both
                // the masked and tokenized forms of the linked e-mail.
                navigator.navigate(
                    ShowMessageEvent(
                        ActionProfileToPhoneNumberExistsSheet(
                            pNumberExists.phoneNumber,
                            pNumberExists.maskedEmail,
                            pNumberExists.tokenizedEmail,
                        )
                    )
                )
            }
        }
    }

    @JvmOverloads
    fun submitPhoneNumber(isVoice: Boolean = false, ignorePhoneValidity: Boolean = false) {
        val phone = phoneInput.value
        val phoneNumber =
            phoneFormatter.format(
                phone,
                region = selectedExtension.value?.shortName
            )
        // A number the formatter cannot produce sets the phone error and returns before any
        // coroutine or loading flag is started.
        if (phoneNumber == null) {
            submitError.value = AppResource(R.string.registration_phone_failure)
            return
        }

        // Only submit while no phone error is shown
        if (ignorePhoneValidity || submitError.value == null) {
            viewModelScope.launch {
                loadingIndicator.setLoading(true)
                when (val state =
                    accountRepository.checkAvailability(phoneNumber = phoneNumber, isVoice = isVoice, keepInUse = ignorePhoneValidity)) {
                    is PhoneSuccess -> {
                        showDialog.value = state.unverifiedPhoneNumber.wrap()
                    }
                    is PhoneFailure -> submitError.value = state.phoneError?.let {
                        PlainResource(it)
                    } ?: run {
                        AppResource(
                            R.string.registration_phone_failure
                        )
                    }
                    is PhoneNumberInUse -> {
                        // Runs in the same coroutine, so the loading flag stays raised until the
                        // registration lookup finishes.
                        checkPhoneRegistered()
                    }
                    is PhoneNumberIdentical -> {
                        //SHOW ERROR: Kan niet hetzelfde zijn
                        submitError.value = PlainResource(state.phoneError)
                    }
                }
                loadingIndicator.setLoading(false)
            }
        }
    }

    /** The e-mail form's save: sends the new address; once taken, navigateToVerify gives it to be confirmed. */
    fun sendEmail() {
        // Without formState nothing is sent; a new PhoneCheckAction is made per call with the form
        // state captured here.
        val state = formState ?: return
        viewModelScope.launch { PhoneCheckAction(this@RegistrationViewModel, state)() }
    }

    /** The error text's link: the customer service screen. */
    fun onContactSupport() {
        navigator.navigate(ShowMessageEvent(ActionOnlyNavDirections(R.id.action_to_customer_service)))
    }
}

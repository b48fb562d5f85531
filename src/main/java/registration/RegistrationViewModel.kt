package registration

import account.AccountRepository
import account.EmailAvailable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.login.ValidPhoneResult
import app.account.login.PhoneNumberChecker
import app.analytics.Tracker
import app.auction.ui.BaseViewModel
import app.progress.LoadingState
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import app.ui.resource.Resource
import auction.region.Region
import crash.CrashReporter
import dialogs.DialogButton
import dialogs.DialogController
import dialogs.DialogData
import k9.b_2
import k9.c_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.LoggerHolder
import navigation.Navigator
import navigation.ShowMessageEvent
import registration.phoneExtensionSync as syncPhoneExtension
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension
import nl.brasario.auctionplatform.features.registration.model.RegistrationForm
import registration.remote.RegistrationFailure
import registration.remote.RegistrationRemote
import registration.remote.RegistrationSuccess
import settings.ConsentSource
import store.CheckedChangeHandler
import stream.AuctionStreamSource

class RegistrationViewModel(
    private val accountRepository: AccountRepository,
    private val registerUseCase: RegistrationRemote,
    internal val phoneNumberParser: c_2,
    internal val loadingIndicator: LoadingState,
    private val dialogController: DialogController,
    internal val registrationService: CheckedChangeHandler,
    internal val emailValidator: PhoneNumberChecker,
    auctionStreamSource: AuctionStreamSource,
    internal val navigator: Navigator,
    private val getFeatureSettingsUseCase: ConsentSource,
    @JvmField internal val analytics: Tracker
) : BaseViewModel() {

    /**
     * Must be assigned before validateAndSubmit or submitRegistration runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mailAddress: String

    private val registrationForm = registrationService.data.asLiveData()

    @JvmField val firstName: MutableLiveData<String> = MediatorLiveData<String>().apply {
        // When no form is stored yet, each field receives null.
        addSource(registrationForm) { value = it?.firstName }
    }
    @JvmField val firstNameError: LiveData<Resource?> = firstName.map { FieldValidator.minLengthValidator.invoke(it) as Resource? }
    @JvmField val lastName: MutableLiveData<String> = MediatorLiveData<String>().apply {
        addSource(registrationForm) { value = it?.lastName }
    }
    @JvmField val lastNameError: LiveData<Resource?> = lastName.map { FieldValidator.secondMinLengthValidator.invoke(it) as Resource? }
    @JvmField internal val phoneNumber: MutableLiveData<String> = MediatorLiveData<String>().apply {
        addSource(registrationForm) { value = it?.phoneNumber }
    }
    @JvmField val phoneNumberError: LiveData<Resource?> = phoneNumber.map { validatePhoneNumber(it) }
    @JvmField internal val errors = MediatorLiveData<Resource>().apply {
        // At most one error is posted: a field's error passes only while the other two are null,
        // so with two or more invalid fields the merged value is null.
        addSource(firstNameError) { firstNameError -> postValue(firstNameError.takeIf { lastNameError.value == null && phoneNumberError.value == null }) }
        addSource(lastNameError) { lastNameError -> postValue(lastNameError.takeIf { firstNameError.value == null && phoneNumberError.value == null }) }
        addSource(phoneNumberError) { phoneNumberError -> postValue(phoneNumberError.takeIf { firstNameError.value == null && lastNameError.value == null }) }
    }
    @JvmField internal val marketingConsent: MutableLiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        // takeIf turns false into null, so consent is either true or null, never false.
        addSource(registrationForm) { value = it?.newsletterOption?.takeIf { it } }
    }

    @JvmField val title = MutableLiveData<Resource>(AppResource(R.string.registration_title_1))
    @JvmField val subtitle = MutableLiveData<Resource>(AppResource(R.string.registration_subtitle_1))
    val phoneExtension = MutableLiveData<PhoneExtension>(
        when (Region.valueOf("BELGIAN")) {
            Region.DUTCH -> PhoneExtension.NL
            Region.BELGIAN -> PhoneExtension.BE
            Region.GERMAN -> PhoneExtension.DE
        }
    )
    private var isReady = false
    private var currentJob: Job? = null
    @JvmField internal var pendingPhoneNumber: String? = null
    @JvmField internal var pendingConsent: Boolean? = null
    /** The account that already holds the entered number, while the customer decides what to do. */
    internal var pendingAccount: ValidPhoneResult? = null

    suspend fun validateAndSubmit(phoneNumberSubmit: String, consentToMarketing: Boolean) {
        val phoneNumber = try {
            // The parsed parts are joined behind a leading "+" into one string for registration.
            phoneNumberParser.o(phoneNumber.value, phoneExtension.value?.shortName).let {
                "+${it.a}${it.b}"
            }
        } catch (e: b_2) {
            // A number that fails to parse ends the submit here, before any lookup or loading
            // state.
            crashReporter.logHandledException(e)
            LoggerHolder.warn("Entered phone number: ${phoneNumber.value} isn't a valid phone number")
            showErrorDialog(AppResource(R.string.error_enter_valid_phone_number))
            return
        }
        // Only EmailAvailable continues; any other lookup result shows the default no-connection
        // dialog.
        when (val accountLookupResult = accountRepository.availableEmail()) {
            is EmailAvailable -> {
                loadingIndicator.setLoading(true)
                // The address, the password (phoneNumberSubmit), the names and the "+"-prefixed parsed number are sent.
                val result = registerUseCase.register(
                    mailAddress,
                    phoneNumberSubmit,
                    firstName.value.orEmpty(),
                    lastName.value.orEmpty(),
                    phoneNumber,
                    consentToMarketing,
                    accountLookupResult.email
                )
                when (result) {
                    is RegistrationFailure -> {
                        loadingIndicator.setLoading(false)
                        // A missing failure message falls back to the no-connection text in
                        // showErrorDialog.
                        showErrorDialog(result.message?.let(::PlainResource))
                    }

                    is RegistrationSuccess -> {
                        // Consent is reset before the stored form is cleared and the app navigates
                        // away.
                        getFeatureSettingsUseCase.setConsent(false)
                        loadingIndicator.setLoading(false)
                        // Clear the stored form once the registration went through
                        registrationService.processChange(
                            RegistrationForm()
                        )
                        navigator.navigate(ShowMessageEvent(ActionRegistrationToPhoneVerification(false)))
                    }
                }
            }
            else -> showErrorDialog()
        }
    }

    /**
     * Complete only when isReady is set, no field has an error and all three fields are non-empty.
     */
    fun isFormComplete() =
        isReady && firstNameError.value == null && lastNameError.value == null && phoneNumberError.value == null && !firstName.value.isNullOrEmpty() && !lastName.value.isNullOrEmpty() && !phoneNumber.value.isNullOrEmpty()

    /** No error while the number is empty (isFormComplete asks for one); else the number must parse for the chosen country. */
    private fun validatePhoneNumber(phoneNumber: String?): Resource? = try {
        if (!phoneNumber.isNullOrEmpty()) phoneNumberParser.o(phoneNumber, phoneExtension.value?.shortName)
        null
    } catch (e: b_2) {
        AppResource(R.string.error_enter_valid_phone_number)
    }

    /**
     * A null message shows the no-connection text; the single close button runs no extra action.
     */
    internal fun showErrorDialog(message: Resource? = null) {
        val model = DialogData(
            AppResource(R.string.error_dialog_title),
            message ?: AppResource(R.string.no_connection),
            listOf(
                DialogButton(
                    AppResource(R.string.close)
                ) {}
            )
        )
        dialogController.show(model)
    }

    /** The number is in use, and the customer goes on registering with it. */
    fun clickedOnOk() {
        viewModelScope.launch { submitEmailCheck(pendingPhoneNumber, pendingConsent) }
    }

    /** The number is in use, and the customer logs in to that account with a magic link instead. */
    fun clickedOnMenu() {
        val account = pendingAccount ?: return
        navigator.navigate(ShowMessageEvent(phonenumberexist.ui.ActionToMagicLink(account.maskedEmail, account.tokenizedEmail, true)))
    }

    /** Where the screen reports what went wrong with the phone-number hint. */
    val errorReporter: CrashReporter get() = crashReporter

    /** The customer changes the form: the error shown for the last attempt goes away. */
    fun clearErrorIndicators() {
        errors.value = null
    }

    /** The password component tells whether the password meets its rules; the form is ready only then. */
    fun updateValidation(valid: Boolean) {
        isReady = valid
    }

    /** Takes the stored form's phone extension, if any, into the extension selector. */
    fun phoneExtensionSync() {
        viewModelScope.launch { syncPhoneExtension() }
    }

    /**
     * Play services' phone-number hint picker (a sign-in service, not rebuilt) has no intent to show here, so the
     * customer types the number.
     */
    fun requestPhoneHint(launcher: ActivityResultLauncher<IntentSenderRequest>) {
    }

    /** Submits a complete form with the typed password: its number is checked (an account that holds it is offered) before the registration is sent. */
    fun submitForm(launcher: ActivityResultLauncher<IntentSenderRequest>, password: String) {
        val number = phoneNumber.value
        if (number.isNullOrEmpty()) return requestPhoneHint(launcher)
        if (!isFormComplete()) return
        viewModelScope.launch { verifyPhoneNumber(password, marketingConsent.value == true) }
    }
}

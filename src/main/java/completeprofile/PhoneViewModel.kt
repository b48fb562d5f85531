/*
 * Drives a complete-profile form that collects a first name, last name and mobile number, and
 * saves them. Entered values live in LiveData fields: changes to the number or region re-run
 * validation into phoneError, and name changes recompute submitEnabled. On submit, savePhoneNumber
 * parses the number and asks phoneNumberChecker to save it. A PhoneCheckRequired result chains
 * into checkPhoneNumber, and an identical number then launches saveProfile, which writes the names
 * through personalInfoRepository. Each remote step turns loadingIndicator on before the call and
 * off after it.
 */
package completeprofile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auction.ui.BaseViewModel
import app.callbacks.UserRepository
import com.brasario.models.user.profile.UserProfile
import com.brasario.models.user.profile.personalinfo.PersonalInfo
import app.delegates.ServiceDelegate
import app.completeprofile.ActionShowPhoneNumberExist
import app.completeprofile.CompleteProfileContinuation
import app.completeprofile.LoadUserContinuation
import app.completeprofile.RefreshContinuation
import crash.CrashReporter
import navigation.Navigator
import navigation.ShowMessageEvent
import app.gallevik.AvailabilityChecker
import app.gallevik.PhoneFailure
import app.gallevik.PhoneNumberIdentical
import app.gallevik.PhoneNumberInUse
import app.gallevik.PhoneSuccess
import app.gallevik.ValidationStatus
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import login.PhoneCheckRequired
import app.account.login.PhoneNumberChecker
import login.SavePhoneFailed
import login.VerificationRequired
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension
import app.observer.ActionWrapper
import onboarding.ProfileStep
import profile.InvalidPersonalInfo
import profile.PersonalInfoFailed
import profile.PersonalInfoSaved
import profile.ValidPhoneResult
import app.progress.LoadingState
import registration.remote.CurrentUserUseCase
import registration.remote.PhoneRepository
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import app.ui.resource.Resource
import scorecard.ScorecardRepository
import app.settings.PhoneExtensionResolver
import tracking.TrackingService

class PhoneViewModel(
    val currentUserUseCase: CurrentUserUseCase,
    private val scorecardRepository: ScorecardRepository,
    private val availabilityChecker: AvailabilityChecker,
    val phoneExtensionResolver: PhoneExtensionResolver,
    private val serviceDelegate: ServiceDelegate,
    private val userRepository: UserRepository,
    val loadingIndicator: LoadingState,
    val phoneRepository: PhoneRepository,
    private val personalInfoRepository: ValidPhoneResult,
    private val phoneNumberChecker: PhoneNumberChecker,
    private val phoneUtil: k9.c_2,
    private val navigator: Navigator,
    private val trackingService: TrackingService
) : BaseViewModel() {

    var lastPhone: String? = null
    /**
     * Created per view model; it reports only the parse failure in savePhoneNumber and the missing
     * profile in saveProfile.
     */
    private val errorReporter = CrashReporter()

    /** The phone number as the user has entered it. */
    @JvmField val phoneNumber = MediatorLiveData<String?>()
    /**
     * Its shortName is the region passed to validation, formatting and parsing, so a null
     * extension passes a null region to every one of them.
     */
    @JvmField val phoneExtension = MutableLiveData<PhoneExtension?>()
    /**
     * Each source re-validates using the other field's current value. Because validatePhoneNumber
     * also calls updateSubmitEnabled, phone edits refresh submitEnabled only while this mediator
     * is observed. checkPhoneNumber and savePhoneNumber also write here directly, and the next
     * edit overwrites those values.
     */
    @JvmField val phoneError = MediatorLiveData<Resource?>().apply {
        addSource(phoneNumber) { value = validatePhoneNumber(it, phoneExtension.value) }
        addSource(phoneExtension) { value = validatePhoneNumber(phoneNumber.value, it) }
    }
    /**
     * Carries the unverified number from a PhoneSuccess check so the observer can continue to
     * verification.
     */
    @JvmField val phoneCheckEvent = MutableLiveData<ActionWrapper<String>>()

    @JvmField val firstName = MediatorLiveData<String?>()
    @JvmField val lastName = MediatorLiveData<String?>()
    @JvmField val firstNameError = MutableLiveData<Resource?>()
    @JvmField val lastNameError = MutableLiveData<Resource?>()
    @JvmField val statusMessage = MutableLiveData<String>()

    @JvmField val nameEvent = MutableLiveData<ActionWrapper<Unit>>()
    /**
     * Carries a string resource id rather than text. Free-text failures go to statusMessage
     * instead.
     */
    @JvmField val saveErrorEvent = MutableLiveData<ActionWrapper<Int>>()

    /** Whether the submit button is enabled for the current profile step. */
    @JvmField val submitEnabled = MediatorLiveData<Boolean>().apply {
        // Starts disabled until a source or a phone validation recomputes it.
        value = false
        addSource(firstName) { updateSubmitEnabled() }
        addSource(lastName) { updateSubmitEnabled() }
    }

    /**
     * This LiveData has no value until it is observed and the step flow emits. Until then
     * updateSubmitEnabled falls to its else branch and keeps submit disabled.
     */
    val registrationStep = currentUserUseCase.repository.step().map { it }.asLiveData()

    fun updateSubmitEnabled() {
        // True only when both names are non-blank. For example, "Ann" and " " gives false.
        val names = listOf(firstName.value, lastName.value)
            .none { it.isNullOrBlank() }

        // A null or blank number short-circuits to null, which is not VALID, so phoneIsValid is
        // false without calling the delegate.
        val phoneIsValid: Boolean = phoneNumber.value
            ?.takeUnless { it.isNullOrBlank() }
            ?.let {
                serviceDelegate.validatePhone(it, phoneExtension.value?.shortName)
            } == ValidationStatus.VALID

        submitEnabled.value = when (registrationStep.value) {
            ProfileStep.NAME -> names
            ProfileStep.PHONE -> phoneIsValid
            ProfileStep.NAME_AND_PHONE -> names && phoneIsValid
            else -> false
        }
    }

    /** Fills the form from the signed-in user (the sheet's load). */
    suspend fun loadUser() = LoadUserContinuation(this)()

    /** The number-exists sheet's "continue": the number is checked again and kept on this account. */
    suspend fun refresh() = RefreshContinuation(this)()

    /** The phone step: the number is saved with its in-use check and goes on to its verification code. */
    suspend fun sendVerificationCode() = savePhoneNumber()

    /** The sheet's submit: completes what the profile lacks ([CompleteProfileContinuation]). */
    fun onActionClicked() {
        viewModelScope.launch { CompleteProfileContinuation(this@PhoneViewModel)() }
    }

    /**
     * Returns early without touching the loading indicator in two cases: the number can't be
     * formatted (which sets the invalid-number error), or an error is already showing (which
     * leaves that error in place).
     */
    suspend fun checkPhoneNumber() {
        val phoneNumber = phoneNumber.value
        val internationalNumber = userRepository.format(phoneNumber, phoneExtension.value?.shortName)

        if (internationalNumber == null) {
            phoneError.value = AppResource(R.string.error_invalid_cellphone)
            return
        } else if (phoneError.value != null) {
            return
        }

        loadingIndicator.setLoading(true)
        // The check runs with override enabled, so an in-use number is not reported here.
        val phoneResult = availabilityChecker.checkAvailability(internationalNumber, isVoice = false, keepInUse = true)
        when (phoneResult) {
            is PhoneNumberIdentical -> {
                // Runs in its own coroutine and is not awaited, so this method goes on to clear
                // the loading indicator while saveProfile sets it again.
                viewModelScope.launch { saveProfile() }
            }
            is PhoneNumberInUse -> {
                throw IllegalStateException("Override is always set to true, so this should not occur. The actual phone check happens in savePhoneNumberWithPhoneCheck()")
            }
            is PhoneFailure -> {
                // A server-supplied message is preferred, with the generic invalid-number text as
                // the fallback.
                phoneError.value = phoneResult.phoneError?.let { PlainResource(it) } ?: AppResource(R.string.error_invalid_cellphone)
            }
            is PhoneSuccess -> {
                phoneCheckEvent.value = ActionWrapper(phoneResult.unverifiedPhoneNumber)
            }
        }
        loadingIndicator.setLoading(false)
    }

    suspend fun savePhoneNumber() {
        val parsedNumber: k9.h_2
        try {
            // If phoneUtil rejects the entered text and region with k9.b_2, the exception is
            // reported and logged. The user then gets the invalid-number save error, and no
            // loading state is shown.
            parsedNumber = phoneUtil.o(phoneNumber.value, phoneExtension.value?.shortName)
        } catch (e: k9.b_2) {
            errorReporter.report(e)
            Ki.a_2.a.o("Invalid phone number: ${phoneNumber.value}")
            saveErrorEvent.value = ActionWrapper(R.string.error_invalid_cellphone)
            return
        }

        loadingIndicator.setLoading(true)
        val result = phoneNumberChecker.savePhoneNumber(parsedNumber)
        // Cleared before the result is handled, so the chained checkPhoneNumber manages its own
        // loading state.
        loadingIndicator.setLoading(false)
        when (result) {
            PhoneCheckRequired -> checkPhoneNumber()
            is VerificationRequired -> {
                navigator.navigate(
                    ShowMessageEvent(ActionShowPhoneNumberExist(result.phoneNumber, result.email, result.tokenizedEmail))
                )
            }
            is SavePhoneFailed -> {
                // A failure without an error text clears phoneError instead of leaving a stale
                // one.
                phoneError.value = result.error?.let { PlainResource(it) }
            }
        }
    }

    suspend fun saveProfile()  {
        val firstName = firstName.value ?: ""
        val lastName = lastName.value ?: ""

        // Names shorter than three characters are rejected locally. The first name is checked
        // first, so only one error is set per call: "Al" fails, "Ann" passes.
        if (firstName.length < 3) {
            firstNameError.value = AppResource(R.string.error_incomplete_name)
            return
        }

        if (lastName.length < 3) {
            lastNameError.value = AppResource(R.string.error_invalid_surname)
            return
        }

        loadingIndicator.setLoading(true)
        // A fetch result that is null or not a UserProfile becomes null through the safe cast, and
        // only then are the new names copied in.
        val profile = (currentUserUseCase.repository.fetchProfile() as? UserProfile)?.copy(
            firstName = firstName,
            lastName = lastName,
        )

        if (profile == null) {
            saveErrorEvent.value = ActionWrapper(R.string.successfully_updated_profile)
            // Reports the problem, emits a save error and clears the loading indicator before
            // returning, so the indicator isn't left on.
            errorReporter.report(MissingProfileException)
            loadingIndicator.setLoading(false)
            return
        }

        // Only the names change. Gender and birth date are resent unchanged from the fetched
        // profile.
        val result = personalInfoRepository.save(
            PersonalInfo(
                firstName = profile.firstName,
                lastName = profile.lastName,
                gender = profile.gender,
                birthDate = profile.birthDate
            )
        )
        loadingIndicator.setLoading(false)
        when (result) {
            is InvalidPersonalInfo -> {
                // Both fields are replaced, so a field the server did not flag is cleared to null.
                firstNameError.value = result.firstNameError?.let { PlainResource(it) }
                lastNameError.value = result.lastNameError?.let { PlainResource(it) }
            }
            is PersonalInfoSaved -> {
                // Only the name-only step signals completion here. On other steps a successful
                // save emits nothing.
                if (registrationStep.value == ProfileStep.NAME) {
                    nameEvent.value = ActionWrapper(Unit)
                }
            }
            is PersonalInfoFailed -> {
                val message = result.message
                if (message == null) {
                    saveErrorEvent.value = ActionWrapper(R.string.successfully_updated_profile)
                } else {
                    statusMessage.value = message
                }
            }
        }
    }

    fun validatePhoneNumber(phoneNumber: String?, phoneExtension: PhoneExtension?): AppResource? {
        val phoneStatus = serviceDelegate.validatePhone(phoneNumber, phoneExtension?.shortName)
        // Only INVALID yields an error, so any other status, including one for an empty number,
        // shows no error. Submit state is refreshed before the caller stores the returned error.
        val error = if (phoneStatus == ValidationStatus.INVALID) AppResource(R.string.error_invalid_cellphone) else null
        updateSubmitEnabled()
        return error
    }
}

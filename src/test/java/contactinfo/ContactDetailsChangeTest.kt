/*
 * Drives RegistrationViewModel's contact-detail flows against a UserApiService built as a
 * java.lang.reflect.Proxy, whose handler records each call's first argument in sent and answers by
 * method name. viewModel() wires the model to that API and to a proxied account API, then keeps
 * three of its LiveData observed. Each test sets inputs, calls a submit method and idles the main
 * looper so posted results are set before it asserts. The tests cover a number going to
 * verification, an e-mail address going to confirmation or being refused, the in-use number sheet,
 * and the editing and validation helpers.
 */
package contactinfo

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.account.login.PhoneNumberChecker
import app.completeprofile.ActionPhoneVerification
import app.crash.CrashReporter
import app.delegates.ServiceDelegate
import app.edge.EdgeValue
import app.gallevik.AvailabilityChecker
import app.gallevik.HammerErrorHandler
import app.observer.ActionWrapper
import app.progress.LoadingState
import app.settings.PhoneExtensionResolver
import app.ui.resource.PlainResource
import app.user.repository.UserRepository
import auth.email.AccountApi
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.address.Address
import com.brasario.models.common.address.Country
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.profile.NewsletterSubscriptions
import com.brasario.models.user.profile.PushNotificationSubscriptions
import com.brasario.models.user.profile.UserProfile
import com.brasario.models.common.api.HammerResponseJsonAdapter
import com.brasario.models.user.profile.api.UpdateEmailResponse
import com.brasario.models.user.profile.api.UpdatePhoneNumberResponse
import com.google.android.gms.internal.measurement.B_2
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import k9.c_2
import navigation.Navigator
import navigation.ShowMessageEvent
import profile.ui.ActionProfileToPhoneNumberExistsSheet
import com.brasario.models.user.api.PhoneNumberInUseResponse
import com.brasario.models.user.profile.api.UpdatePhoneNumberRequest
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.ui.ActionProfileToEmailConfirmation
import retrofit2.HttpException
import retrofit2.Response
import stream.AuctionStreamSource
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** The profile's contact details: a new phone number goes to verification; a new e-mail address to its confirmation, or shows the server's refusal. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailsChangeTest {
    /**
     * Every first argument handed to the UserApiService proxy, in call order; the in-use test
     * reads the last entry to see what its retry sent.
     */
    private val sent = mutableListOf<Any?>()
    /**
     * Handed to the model so the test can read its navigationEvents, as the in-use test does to
     * find the sheet.
     */
    private val navigator = Navigator()

    private fun viewModel(): RegistrationViewModel {
        val api = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, method, args ->
            sent += args[0]
            when (method.name) {
                "updatePhoneNumber" -> if ((args[0] as UpdatePhoneNumberRequest).let { it.newPhoneNumber == "+31687654321" && it.checkInUse }) throw HttpException(
                    Response.error<Any>(409, """{"errors":[{"code":"PHN002","description":"In use","context":"phoneNumber"}]}""".toResponseBody()))
                else HammerObjectResponse(UpdatePhoneNumberResponse("+31612345678", "t", "c1"))
                "updateEmail" -> if (args[0] == "taken@example.org") throw HttpException(Response.error<Any>(409,
                    """{"errors":[{"code":"EML002","description":"This e-mail address is already in use","context":"email"}]}""".toResponseBody()))
                else HammerObjectResponse(UpdateEmailResponse("old@example.org", args[0] as String))
                else -> error(method.name)
            }
        } as UserApiService
        // The repository reaches the server only through the proxied API, and keeps local data in
        // the Robolectric application context.
        val repository = UserRepository(UserServiceWrapper(api), LocalDataSource(ApplicationProvider.getApplicationContext()))
        val parser = B_2(HammerResponseJsonAdapter(Moshi.Builder().build()), null)
        // The handler ignores the method and its arguments, so every account call answers "in use"
        // with a***@example.org and tok-1, the values the in-use test expects on the sheet.
        val accounts = AccountApi(Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(nl.brasario.auctionplatform.features.account.AccountApiService::class.java)) { _, _, _ ->
                HammerObjectResponse(PhoneNumberInUseResponse(true, "a***@example.org", "tok-1")) }
            as nl.brasario.auctionplatform.features.account.AccountApiService)
        return RegistrationViewModel(HammerErrorHandler(repository, parser), AvailabilityChecker(repository, parser),
            PhoneExtensionResolver(0, null), ServiceDelegate(null), EdgeValue(), app.callbacks.UserRepository(4, null),
            AuctionStreamSource(null), PhoneNumberChecker(accounts, c_2(), parser, CrashReporter()), LoadingState(), navigator
        ).apply {
            // As the form's bindings observe it.
            phoneValidity.observeForever {}
            submitError.observeForever {}
            canSubmit.observeForever {}
        }
    }

    /**
     * Returns the content of the ActionWrapper held in showDialog; the cast fails if no dialog was
     * set. The tests compare the content with a phone number.
     */
    private fun RegistrationViewModel.shown() = (showDialog.value as ActionWrapper<*>).content

    @Test
    fun newNumberIsVerifiedAndNewAddressConfirmed() {
        val model = viewModel()
        model.selectedExtension.value = PhoneExtension.NL
        // With the NL extension the local 0612345678 counts as valid, and the dialog then shows it
        // in international form, +31612345678.
        model.phoneInput.value = "0612345678"
        assertEquals(true, model.phoneValidity.value)
        model.submitPhoneNumber()
        // Idling runs the work posted to the main looper, so showDialog holds its value before the
        // assert; the later idles do the same for e-mail.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+31612345678", model.shown())

        model.emailInput.value = "new@example.org"
        model.sendEmail()
        shadowOf(Looper.getMainLooper()).idle()
        // The accepted address reaches navigateToVerify as the content of its wrapper.
        assertEquals("new@example.org", model.navigateToVerify.value!!.content)

        // The handler refuses this address with a 409. The refusal's description appears as
        // canSubmit's PlainResource text, and navigateToVerify still holds the earlier address, so
        // no new navigation took place.
        model.emailInput.value = "taken@example.org"
        model.sendEmail()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("This e-mail address is already in use", (model.canSubmit.value as PlainResource).text)
        assertEquals("new@example.org", model.navigateToVerify.value!!.content)
    }

    @Test
    fun numberOfAnotherAccountOffersThatAccountOrIsKept() {
        val model = viewModel()
        model.selectedExtension.value = PhoneExtension.NL
        model.phoneInput.value = "0687654321"
        model.submitPhoneNumber()
        shadowOf(Looper.getMainLooper()).idle()
        // After the refused submit the navigator holds a ShowMessageEvent whose directions are the
        // in-use sheet. The sheet carries the masked and tokenized e-mail that the account proxy
        // returns.
        val sheet = ((navigator.navigationEvents.value as ActionWrapper<*>).content as ShowMessageEvent).directions
            as ActionProfileToPhoneNumberExistsSheet
        assertEquals(listOf("a***@example.org", "tok-1"), listOf(sheet.maskedEmail, sheet.tokenizedEmail))
        // The sheet's "not now" keeps the number on this account after all.
        model.submitPhoneNumber(ignorePhoneValidity = true)
        shadowOf(Looper.getMainLooper()).idle()
        // The retry sends checkInUse false, which the handler lets through, so the dialog then
        // shows +31687654321.
        assertEquals(false, (sent.last() as UpdatePhoneNumberRequest).checkInUse)
        assertEquals("+31687654321", model.shown())
    }

    @Test
    fun editsAreKeptAgainstTheLoadedDetailsAndChecked() {
        val model = viewModel()
        // The loaded details; editedInfo starts equal to them, so any change made by the updaters
        // shows against this baseline.
        model.originalContactInfo = contact.ContactInfo("ann@example.org", "+31612345678")
        model.editedInfo.value = model.originalContactInfo
        // Applied to +32470000000, the two updaters together keep the e-mail, replace the phone
        // and select PhoneExtension.BE, the country of the +32 prefix.
        ContactInfoStateUpdater(model, 0).invoke("+32470000000")
        ContactInfoStateUpdater(model, 2).invoke("+32470000000")
        val edited = model.editedInfo.value as contact.ContactInfo
        assertEquals(contact.ContactInfo("ann@example.org", "+32470000000"), edited)
        assertEquals(PhoneExtension.BE, model.selectedExtension.value)
        // The edited info now differs from originalContactInfo only in its phone; the two other
        // updaters answer false and true for it.
        assertEquals(false, ContactInfoStateUpdater(model, 3).invoke(edited))
        assertEquals(true, ContactInfoStateUpdater(model, 4).invoke(edited))

        val error = androidx.lifecycle.Z_2()
        // A blank entry sets the contact_info_email_failure resource on the LiveData, and a
        // well-formed address sets it back to null, so the same LiveData both shows and clears the
        // error.
        ContactInfoValidationHandler(error, model, 0).invoke(" ")
        assertEquals(nl.brasario.auctionplatform.R.string.contact_info_email_failure, (error.value as app.ui.resource.AppResource).resId)
        ContactInfoValidationHandler(error, model, 0).invoke("ann@example.org")
        assertEquals(null, error.value)
    }
}

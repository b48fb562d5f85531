/*
 * Keeps an integer tag and an untyped value that each method casts to the type it needs:
 * HammerStorage for the locale work, MultiTypeHandler for the consent check, and a form binding
 * picked by the tag in onChange, which copies typed input text into that form's view model. A
 * value of any other type makes the cast throw.
 */
package app.ui.binding

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.databinding.InverseBindingListener
import app.compat.LocaleApi
import app.flows.FlowOps
import app.handlers.MultiTypeHandler
import app.locale.LocaleConstants
import app.storage.HammerStorage
import java.util.Locale
import nl.brasario.auctionplatform.consent.model.ConsentSettings

class ConfigHolder : InverseBindingListener {

    /**
     * Selects the onChange branch.
     */
    @JvmField
    val type: Int

    @JvmField
    var value: Any? = null

    constructor(type: Int, value: Any?) {
        this.type = type
        this.value = value
    }

    fun applyLocale(config: Configuration) {
        // The storage flag chooses LOCALE_FR_BE or Dutch.
        val locale: Locale = if ((value as HammerStorage).useDefaultLocale()) {
            LocaleConstants.LOCALE_FR_BE
        } else {
            Locale("nl")
        }
        val sdk = Build.VERSION.SDK_INT
        // API 24 and up checks the locale list, while older releases check the single locale
        // field; a locale already present is never overwritten.
        if (if (sdk >= 24) config.locales.isEmpty() else config.locale == null) {
            if (sdk >= 24) {
                LocaleApi.prepare()
                config.setLocales(LocaleApi.create(arrayOf(locale)))
            } else {
                config.setLocale(locale)
            }
        }
    }

    fun configure(context: Context): Context {
        val configuration = Configuration()
        applyLocale(configuration)
        // The configuration starts blank, so the returned context differs from the caller's only
        // in locale.
        val localizedContext = context.createConfigurationContext(configuration)
        return localizedContext
    }

    suspend fun isConsentOptional(): Boolean {
        val flow = (value as MultiTypeHandler).getConsentFlow()
        // Suspends until a settings value arrives from the handler's consent flow.
        val settings = FlowOps.firstValue(flow)
        return !(settings as ConsentSettings).required
    }

    /** The text callback of a form binding: type 3, SheetChangePhoneNumberBinding's typed number into its view model. */
    override fun onChange() {
        // Other tags do nothing, and a null view model drops the text.
        when (type) {
            // The registration form (LoginFormBinding): the typed first name goes into its view model.
            2 -> (value as LoginFormBinding).let { it.viewModel?.firstName?.value = app.ui3.AlarmFlowProvider.readText(it.emailInput) }
            3 -> (value as SheetChangePhoneNumberBinding).let { it.viewModel?.inputText?.value = it.inputField.text?.toString() }
            // The complete-profile form (EditFormBinding): the typed number goes into its view model.
            4 -> (value as EditFormBinding).let { it.mViewModel?.phoneNumber?.value = app.ui3.AlarmFlowProvider.readText(it.thirdInput) }
        }
    }

    override fun toString(): String =
        when (type) {
            else -> super.toString()
        }
}

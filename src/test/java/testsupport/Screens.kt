package testsupport

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.storage.HammerStorage
import app.user.repository.UserRepository
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import storage.StoreImpl
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// What the screen tests share: the server stand-in, the app's stored presets, waiting on the main looper and walking views.

/** Starts the server stand-in on free ports, its first lot running [lotMillis], and points the app at it. */
fun startServer(lotMillis: Long = 600_000L): AuctionServer = AuctionServer("127.0.0.1", 0, 0, lotMillis).start().also { server ->
    System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
    System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
}

/** Whether [dialog], shown in an activity that is then made again (a rotation), shows again: the system makes it from its class alone. */
fun showsAgainAfterARotation(dialog: DialogFragment): Boolean {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    dialog.show(activity.get().supportFragmentManager, "rationale")
    activity.get().supportFragmentManager.executePendingTransactions()
    return (activity.recreate().get().supportFragmentManager.findFragmentByTag("rationale") as DialogFragment).dialog!!.isShowing
}

/** Gives Robolectric the WebView package that the screens' web views ask for. */
fun useWebView() = ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })

/** Stores the settings of a user of the app's own account who has answered the consent. */
fun presetSettings(component: AppComponent) {
    runBlocking {
        (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
        ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
    }
}

/** The main screen, started as the launcher starts it. */
fun startMain(app: Context): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()

/** Runs the main looper 50 ms at a time until [get] answers, for 15 s at most. */
fun <T> await(get: () -> T?): T? = poll({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }, get)

/** As [await], running only what is due on the main looper, its clock standing. */
fun <T> awaitIdle(get: () -> T?): T? = poll({ shadowOf(Looper.getMainLooper()).idle() }, get)

private fun <T> poll(step: () -> Unit, get: () -> T?): T? {
    val end = System.currentTimeMillis() + 15_000
    var value: T? = null
    while (value == null && System.currentTimeMillis() < end) {
        step()
        value = get()
        Thread.sleep(20)
    }
    return value
}

/** [view] and all the views below it, each before its children; [visibleOnly]: none that is hidden or below a hidden one. */
fun views(view: View, visibleOnly: Boolean = false): List<View> = if (visibleOnly && view.visibility != View.VISIBLE) emptyList() else
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), visibleOnly) } } ?: emptyList())

/** The text views in and below [view], as [views] finds them. */
fun textViews(view: View, visibleOnly: Boolean = false): List<TextView> = views(view, visibleOnly).filterIsInstance<TextView>()

/** The texts of the text views in and below [view]. */
fun texts(view: View, visibleOnly: Boolean = false): List<String> = textViews(view, visibleOnly).map { it.text.toString() }

/** Taps [view], or the nearest clickable view that holds it. */
fun tap(view: View) {
    var tapped = view
    while (!tapped.isClickable) tapped = tapped.parent as View
    assertTrue(tapped.performClick())
}

/** [fragment] and all the fragments below it. */
fun fragments(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { fragments(it) }

/** All the fragments of [main]. */
fun fragments(main: FragmentActivity): List<Fragment> = main.supportFragmentManager.fragments.flatMap { fragments(it) }

/** The first resumed fragment of type [T] in [main] that has its view. */
inline fun <reified T : Fragment> shown(main: FragmentActivity): T? = fragments(main).filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }

/** Registers ann@example.org in the app, which signs her in; answers her session. */
fun registerAnn(component: AppComponent, firstName: String = "Ann", lastName: String = "Smit", phone: String = "+31612345678"): String? {
    val users = component.userRepositoryProvider.get() as UserRepository
    runBlocking { users.register("ann@example.org", "secret-123", firstName, lastName, phone, false, "") }
    return runBlocking { users.localDataSource.loadSession() }
}

/** Saves a delivery address at the stand-in for the customer of [session], as a full profile has one. */
fun saveAddress(server: AuctionServer, session: String?) {
    (URL("http://127.0.0.1:${server.restPort()}/profile-settings/update-address").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        setRequestProperty("Cookie", "frontendSessionId=$session")
        outputStream.write("""{"street":"Main St","houseNumber":"1","city":"Utrecht","postalCode":"1234 AB","countryCode":"NL"}""".toByteArray())
        assertEquals(200, responseCode)
    }
}

/** Posts [body] to the stand-in's [path] as the customer of [session]; answers the reply. */
fun post(server: AuctionServer, path: String, body: String, session: String?): String =
    (URL("http://127.0.0.1:${server.restPort()}/$path").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        setRequestProperty("Cookie", "frontendSessionId=$session")
        outputStream.write(body.toByteArray())
        inputStream.bufferedReader().readText()
    }

/** Taps the entry showing [text] of the screen's list, scrolled until it shows. */
fun tapListed(main: FragmentActivity, text: String) {
    val list = awaitIdle { views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 1 } }!!
    tap(awaitIdle {
        (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            textViews(list, visibleOnly = true).firstOrNull { it.text.toString() == text }
        }
    }!!)
}

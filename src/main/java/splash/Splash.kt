package splash

import android.view.View
import android.view.ViewTreeObserver
import app.shared.holder.ValueHolder

/** Told when the splash screen's content is about to be drawn, so the splash can leave. */
fun interface ExitListener {
    fun onSplashScreenExit(content: View)
}

/** Waits for the content's first draw, then tells the holder's exit listener once. */
class PreDrawWatcher(val holder: ValueHolder, val content: View, val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        content.viewTreeObserver.removeOnPreDrawListener(this)
        (holder.secondary as ExitListener?)?.onSplashScreenExit(content)
        return true
    }
}

/*
 * Wraps ContentCaptureSession.newAutofillId, which makes the autofill id of a virtual child under
 * a host view's id.
 */
package capture

import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

/** Content capture calls of API 29 and up. */
object ContentCaptureCompat {
    @RequiresApi(29)
    @JvmStatic
    fun newAutofillId(session: ContentCaptureSession, hostId: AutofillId, virtualId: Long): AutofillId =
        session.newAutofillId(hostId, virtualId)
}

package messagecenter

/** Told when a fetch of the message center's messages ends. */
interface FetchCallback {
    fun onEnd()

    fun onFinished(success: Boolean)
}

package loadstate

import kotlin.coroutines.Continuation

/** Kind 4: a health check's outcome as the screen's state: null while checking, else whether the server answered. */
class ResultMapperCoroutine(private val kind: Int, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = (value as Result<*>?)?.isSuccess
}

package playcore

/** Gives an instance each time it is asked. */
interface InstanceProvider {
    fun get(): Any?
}

/** Asks the provider it wraps once, on the first get, and keeps that instance. */
class LazyProvider private constructor(private val provider: InstanceProvider) : InstanceProvider {
    private var resolved = false
    private var instance: Any? = null

    @Synchronized
    override fun get(): Any? {
        if (!resolved) {
            instance = provider.get()
            resolved = true
        }
        return instance
    }

    companion object {
        @JvmStatic
        fun of(provider: InstanceProvider): InstanceProvider =
            if (provider is LazyProvider) provider else LazyProvider(provider)
    }
}

/** Listeners of a task's outcome, changed under lock. */
class ListenerRegistry {
    val lock = Any()
    val listeners: MutableList<Any?> = ArrayList()
}

package network

/** Holds a Retrofit service. */
interface ServiceHolder {
    val service: Any?
}

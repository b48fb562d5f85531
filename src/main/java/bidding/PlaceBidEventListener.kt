package bidding

/** Told of each bid placed through the place-bid component (a quick amount or the typed one). */
fun interface PlaceBidEventListener {
    fun onPlaceBid(amount: Int)
}

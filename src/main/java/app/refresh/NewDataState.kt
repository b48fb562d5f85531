package app.refresh

/** Tells whether a refresh brought new data. */
enum class NewDataState {
    NEW_DATA,
}

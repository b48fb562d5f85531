package app.session

/** The signed-in session; its id is null until the server gives one. */
data class Session(val id: String?)

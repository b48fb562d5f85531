package session

/** What the session keeps beside the user. */
interface SessionStore

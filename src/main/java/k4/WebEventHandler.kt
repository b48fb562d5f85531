package k4

/** Receives the events of a web content component; its users call nothing on it yet. */
interface WebEventHandler

package settings

/** The app's settings as the server gives them. */
class RemoteSettings

package app.lot.errors

/** An alarm for the lot could not be set: the app may not schedule exact alarms. */
class ExactAlarmPermissionException(val lotId: String) : LotException()

package activebidresult

import galmelin.GalmeLinResult

/** The lot has no bid to show (no user, no bids, or the lot is gone). */
object GalmeLinUnavailable : GalmeLinResult()

/** The lookup failed (the server or the network refused it). */
object GalmeLinFailure : GalmeLinResult()

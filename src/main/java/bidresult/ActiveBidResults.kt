package bidresult

/** The active-bid results under the names the service's start reads. */
typealias ActiveBidNone = activebidresult.GalmeLinUnavailable

typealias ActiveBidFailed = activebidresult.GalmeLinFailure

package tracking

/** The complete-profile flow's tracker, handed to its view model; no file calls a member of it. */
class TrackingService

package listing

/** The state of the category screen's listing (the screen holds the last one; nothing sets it yet). */
class ListingState

package app.lotdetail

/** The lot screen's state: before a purchase, while one loads, and after it. */
enum class LotState { INITIAL, LOADING, PURCHASED }

package pritadex

/** The languages the language promo offers: Dutch (the main brand) or French (the alternate, French-speaking brand). */
enum class Language { DUTCH, FRENCH }

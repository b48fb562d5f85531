package measurement

/** Where a consent setting came from; code is its character in a stored consent string. */
enum class ConsentState(val code: Char) {
    UNSET('-'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3'),
    TCF('4'),
}

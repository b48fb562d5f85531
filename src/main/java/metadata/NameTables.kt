package metadata

/** The strings of a Kotlin class's metadata, by index. */
class NameStrings(val values: List<String>)

/** The qualified names of a Kotlin class's metadata, by index. */
class NameTable(val entries: List<NameEntry>)

/** A part of a qualified name: its short name's string index, its parent's index (-1 for none) and its kind. */
class NameEntry(val shortNameId: Int, val parentId: Int, val kind: Kind?) {
    enum class Kind { CLASS, PACKAGE, LOCAL }
}

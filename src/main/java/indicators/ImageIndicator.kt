package indicators

/** Shows which of an image slider's pages is selected: size pages, one selected by index. */
interface ImageIndicator {
    var size: Int

    fun setSelectedIndex(index: Int)
}

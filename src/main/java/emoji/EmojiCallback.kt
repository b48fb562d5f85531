package emoji

/** Called for each emoji found in a text; result gives what the pass made of the text. */
interface EmojiCallback {
    fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean

    fun getResult(): Any?
}

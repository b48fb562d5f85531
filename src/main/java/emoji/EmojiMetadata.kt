package emoji

/** An emoji found in a text; bit 4 of cacheFlags tells that the system font draws it itself. */
class EmojiMetadata(val cacheFlags: Int)

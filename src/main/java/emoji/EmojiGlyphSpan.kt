package emoji

/** The span put over an emoji that the emoji font draws. */
class EmojiGlyphSpan(val metadata: EmojiMetadata)

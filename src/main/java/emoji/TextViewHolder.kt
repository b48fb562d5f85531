package emoji

import android.widget.TextView

/** Holds the text view whose text emoji processing applies to. */
class TextViewHolder(val textView: TextView)

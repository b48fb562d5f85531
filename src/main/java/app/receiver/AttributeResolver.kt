package app.receiver

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import com.google.android.material.resources.MaterialAttributes

/** Resolves theme attributes through Material's attribute lookup. */
object AttributeResolver {

    /** The attribute's value in the context's theme, or null when the theme doesn't set it. */
    @JvmStatic
    fun resolve(context: Context, @AttrRes attr: Int): TypedValue? = MaterialAttributes.resolve(context, attr)

    /** As [resolve], but throws, naming [component], when the theme doesn't set it. */
    @JvmStatic
    fun resolveOrThrow(context: Context, component: String?, @AttrRes attr: Int): TypedValue =
        MaterialAttributes.resolveTypedValueOrThrow(context, attr, component ?: "")
}

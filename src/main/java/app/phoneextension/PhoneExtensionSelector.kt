package app.phoneextension

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension

/**
 * Drops the list of phone extensions down under the field that shows the chosen one; the picked
 * extension goes to onSelected and the list closes.
 */
class PhoneExtensionSelector(private val context: Context, private val anchor: TextView) {

    fun show(current: PhoneExtension?, onSelected: (PhoneExtension) -> Any?) {
        val extensions = PhoneExtension.entries
        val labels = extensions.map { extension ->
            val country = context.getString(extension.country)
            extension.code?.let { "$country (+$it)" } ?: country
        }
        val popup = ListPopupWindow(context)
        popup.anchorView = anchor
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, labels))
        popup.isModal = true
        popup.setOnItemClickListener { _, _, position, _ ->
            onSelected(extensions[position])
            popup.dismiss()
        }
        popup.show()
        if (current != null) popup.setSelection(extensions.indexOf(current))
    }
}

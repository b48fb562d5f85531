package views

import android.widget.TextView
import app.ui.resource.Resource
import app.ui2.UiUtils.Companion.setTextFrom as setText

/** Shows [resource]'s text (none for null). */
fun TextView.setTextFrom(resource: Resource?) = setText(resource)

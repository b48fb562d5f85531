package setup

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import app.binding.MapItemBinding
import app.platform.PlatformAdapter
import com.brasario.components.ui.map.MapComponent

/**
 * A component's inflate callback, by kind. Kind 24: the map component keeps its layout's binding,
 * starts the map view and shows the info windows of its markers through the platform adapter's
 * info-window kind (the inflater and the marker items).
 */
class ServiceImpl(private val host: Any, private val kind: Int, private val context: Any) : (ViewDataBinding) -> Any? {
    override fun invoke(binding: ViewDataBinding): Any? {
        when (kind) {
            24 -> {
                val component = host as MapComponent
                component.binding = binding as MapItemBinding
                binding.mapView.onCreate(null)
                component.infoWindowAdapter = PlatformAdapter(LayoutInflater.from(context as Context), 0, emptyList<Any>())
            }
            else -> throw IllegalStateException("No inflate callback of kind $kind")
        }
        return Unit
    }
}

package bidding

import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.binding.SearchBarBinding
import app.ui.resource.Resource
import com.brasario.components.ui.placebid.PlaceBidComponent
import com.brasario.components.ui.placebid.PlaceBidComponent.Companion.resolveColor
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor
import views.setTextFrom

/**
 * The place-bid component's callbacks, by kind: 0 takes the inflated binding (its state is the component's, and once
 * the component is attached it follows the window's lifecycle and observes the error), 3 shows an error message under
 * the field (hidden without one), and 1, 2, 4, 5 give the bid buttons the theme's colours.
 */
class PlaceBidLambda(private val component: PlaceBidComponent, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val binding = value as SearchBarBinding
            component.binding = binding
            binding.setState(component.errorState)
            component.doOnAttach {
                component.lifecycleOwner = component.findViewTreeLifecycleOwner()!!
                binding.lifecycleOwner = component.lifecycleOwner
                PlaceBidComponent.observeErrorMessage(component)
            }
        }
        3 -> with(component.binding.caption) {
            setTextFrom(value as Resource?)
            isVisible = value != null
        }
        else -> component.resolveColor(value as DynamicColor)
    }
}

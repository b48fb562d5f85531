/*
 * Shows a dialog in a rounded-corner theme over the icon_button layout and sends taps on its image
 * and its text to FavoritesErrorClickListener, one instance per view, told apart by an integer
 * argument. The view is inflated in onCreateView and bound again in onViewCreated to set the
 * binding field.
 */
package nl.brasario.auctionplatform.features.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.IconButtonBinding
import app.favorites.ui.FavoritesErrorClickListener
import nl.brasario.auctionplatform.R

class FavoritesErrorDialog : DialogFragment(R.layout.icon_button)
{

    private lateinit var binding: IconButtonBinding

    override fun getTheme(): Int
    {
        return R.style.ThemeOverlay_App_Dialog_RoundedCorners
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = IconButtonBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        binding = DataBindingUtil.bind<IconButtonBinding>(view)!!

        with(binding) {
            // Using the view's lifecycle keeps LiveData expressions in the layout from updating
            // views after this view is destroyed.
            lifecycleOwner = viewLifecycleOwner

            imageView.setOnClickListener(FavoritesErrorClickListener(this@FavoritesErrorDialog, 0))
            textView.setOnClickListener(FavoritesErrorClickListener(this@FavoritesErrorDialog, 1))
        }

    }

}

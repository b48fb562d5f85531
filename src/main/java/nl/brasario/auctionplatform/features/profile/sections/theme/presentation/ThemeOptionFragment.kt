/*
 * Lets the user pick the app's theme with three radio buttons, through a profile view model that
 * it shares with the parent fragment.
 */
package nl.brasario.auctionplatform.features.profile.sections.theme.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.RadioGroupBinding
import nl.brasario.auctionplatform.R
import profile.ui.ProfileViewModel
import app.auction.ui.BaseFragment

class ThemeOptionFragment : BaseFragment(R.layout.fragment_theme_option) {

    private val viewModel by viewModels<ProfileViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        DataBindingUtil.bind<RadioGroupBinding>(requireView())!!.apply {
            // Reads AppCompat's night mode: 1 (MODE_NIGHT_NO) checks third, 2 (MODE_NIGHT_YES)
            // checks second, and anything else, such as follow-system, checks first. This runs
            // before the listener is set, so restoring the check calls no changeTheme.
            when (AppCompatDelegate.getDefaultNightMode()) {
                1 -> third.isChecked = true
                2 -> second.isChecked = true
                else -> first.isChecked = true
            }
            // Ids outside the three buttons change nothing.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.repo_default -> viewModel.changeTheme(ThemePreferences.SystemMode)
                    R.id.repo_dark -> viewModel.changeTheme(ThemePreferences.DarkMode)
                    R.id.repo_light -> viewModel.changeTheme(ThemePreferences.LightMode)
                }
            }
        }
    }
}

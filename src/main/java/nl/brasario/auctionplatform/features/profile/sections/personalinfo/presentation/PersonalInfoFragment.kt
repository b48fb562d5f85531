/*
 * Drives the personal info form by binding the layout to a form view model owned by this fragment
 * and to a profile view model owned by the parent fragment. Taps and radio changes go to the form
 * view model, and its live data flows back into the binding. When the form reports a saved
 * profile, the parent's profile is reloaded, which refreshes the customer data through the profile
 * state observer. All observers use the view's lifecycle, so they stop when the view is destroyed.
 */
package nl.brasario.auctionplatform.features.profile.sections.personalinfo.presentation

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.auctiondetail.ui.InjectableFragment
import com.brasario.models.user.profile.personalinfo.PersonalInfo
import app.ui.binding.RadioFormBaseBinding
import app.observer.EventOnceObserver as EventObserver
import nl.brasario.auctionplatform.R
import app.profile.personalinfo.PersonalInfoViewModel
import app.profile.personalinfo.PersonalInfoClickListener
import app.profile.personalinfo.PersonalInfoObserver
import app.auction.ui.SuccessResult
import profile.Gender
import profile.ui.ProfileViewModel

class PersonalInfoFragment : InjectableFragment(3) {
    /**
     * Held as the Lazy itself rather than delegated, so each use reads .value. It is scoped to the
     * parent fragment, so any fragment that asks that owner gets the same instance.
     */
    @JvmField val profileViewModel = viewModels<ProfileViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory },
    )
    val personalInfoViewModel by viewModels<PersonalInfoViewModel>(ownerProducer = { this })
    private val pendingLazy by lazy {
        requireAuctionPlatformComponent().userComponent().inject()
    }

    lateinit var binding: RadioFormBaseBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that is already inflated; the !! throws if that view carries no data
        // binding.
        binding = DataBindingUtil.bind<RadioFormBaseBinding>(requireView())!!
        binding.viewModel = personalInfoViewModel
        // The form follows the view model's live data while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.radioButton.buttonTintList
        // Only gender_mr reports mr; every other checked id reports mrs. The listener also fires
        // when the gender observer below checks a different button, so a gender from the view
        // model is sent back to it.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.gender_mr -> {
                    personalInfoViewModel.onGenderButtonClicked("mr")
                }

                else -> {
                    personalInfoViewModel.onGenderButtonClicked("mrs")
                }
            }
        }

        // The birth date field: its tap opens the date picker.
        binding.firstInput.setOnClickListener {
            personalInfoViewModel.onEditButtonClicked("firstInput")
            PersonalInfoClickListener(this, 0).onClick(it)
        }
        // The included row, shown while the form has changes: its second button resets the form.
        binding.includedBinding.secondInput.setOnClickListener {
            personalInfoViewModel.onEditButtonClicked("prefixInput")
            PersonalInfoClickListener(this, 1).onClick(it)
        }
        // This is the included layout's firstInput, a different view from binding.firstInput, and
        // reports lastNameInput; it saves the form.
        binding.includedBinding.firstInput.setOnClickListener {
            personalInfoViewModel.onEditButtonClicked("lastNameInput")
            PersonalInfoClickListener(this, 2).onClick(it)
        }
        personalInfoViewModel.hasChanges.observe(viewLifecycleOwner) { PersonalInfoObserver(this, 1).invoke(it) }
        // The gender buttons follow the info's gender (none is checked while it has none).
        personalInfoViewModel.genderLiveData.observe(viewLifecycleOwner) { gender: Any? ->
            if (gender != null) binding.radioGroup.check(if (gender == Gender.MALE) R.id.gender_mr else R.id.gender_mrs)
        }

        profileViewModel.value.profileState.observe(
            viewLifecycleOwner,
            Observer<Any?> {
                // Only a SuccessResult supplies data; any other state sets customerData to null.
                binding.customerData = (it as? SuccessResult)?.data
                PersonalInfoObserver(this, 0).invoke(it)
            },
        )

        // Both this and the personalInfo stream below write binding.personalInfo, so whichever
        // emits last is shown.
        personalInfoViewModel.personalInfoLiveData.observe(viewLifecycleOwner, ::observePersonalInfo)

        personalInfoViewModel.personalInfo.observe(
            viewLifecycleOwner,
            Observer {
                binding.personalInfo = it.personalInfo
            },
        )
        personalInfoViewModel.profileSaved.observe(
            viewLifecycleOwner,
            EventObserver {
                // The event fires once per save; reloading updates profileState, which the
                // observer above binds.
                profileViewModel.value.loadProfile()
            },
        )
        personalInfoViewModel.loadingIndicator.observe(
            viewLifecycleOwner,
            Observer {
                binding.loading = it
            },
        )
    }

    private fun observePersonalInfo(personalInfo: PersonalInfo) {
        binding.personalInfo = personalInfo
    }
}

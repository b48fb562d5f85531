/*
 * Bottom sheet that confirms an account was deleted, showing the email it gets as a navigation
 * argument inside a formatted message. The close icon and the button both just dismiss it, and
 * because it is cancelable, a back press or a tap outside closes it too.
 */
package nl.brasario.auctionplatform.features.deleteaccount.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.SwitchCardBinding
import deleteaccount.AccountDeletedSheetArgs
import nl.brasario.auctionplatform.R

class AccountDeletedSheet : BottomSheetDialogFragment() {

    private val args by navArgs<AccountDeletedSheetArgs>()

    private lateinit var binding: SwitchCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.switch_card, container, false)

        isCancelable = true

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            imageView.setOnClickListener {
                dismiss()
            }

            button.setOnClickListener {
                dismiss()
            }

            // The email comes from the navigation arguments, so the sheet must be opened with them
            // set; the string resource formats it into the confirmation text.
            textView.text = getString(R.string.delete_account_deleted_text, args.email)
        }
    }
}

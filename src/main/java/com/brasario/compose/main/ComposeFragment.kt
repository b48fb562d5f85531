/*
 * Hosts Compose UI inside a Fragment: onCreateView returns a ComposeView that renders
 * provideComposeContent with this fragment and the result of Preconditions.findNavigator. The
 * composition is disposed when the view's lifecycle is destroyed, so it never outlives the
 * fragment's view.
 */
package com.brasario.compose.main

import androidx.navigation.NavArgsLazy as ConnectionStatusBinding
import android.os.Bundle
import android.support.v4.media.session.Preconditions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import v4.EmailErrorResult
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class ComposeFragment : Fragment() {

    /**
     * A NavArgsLazy typed to EmailErrorResult that reads requireArguments() only on first access,
     * so reading it before arguments are set throws.
     */
    val viewModel = ConnectionStatusBinding(EmailErrorResult::class) { requireArguments() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Looked up once per onCreateView and captured by the content lambda, so
            // recompositions reuse the same navigator.
            val navigator = Preconditions.findNavigator(this@ComposeFragment)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                provideComposeContent(this@ComposeFragment, navigator)
            }
        }
    }
}

/*
 * Shows the OhmConnect management page in a WebView. The fragment loads whatever URL and headers
 * the view model's state carries, and reacts to two events. Error hides the loading animation and
 * shows a failure snackbar. NavigateBack either finishes the activity or pops the back stack,
 * chosen by the finishActivity argument. System back, the nav bar's back item and onBackItemClick
 * all reach navigateBack(), but system back first steps back through the WebView's own history.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.databinding.FragmentOhmConnectWebManageBinding
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.controls.SenseNavBar
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

/**
 * The OhmConnect page where an enrolled user manages their rewards, opened in a WebView with the
 * OhmConnect access token in its request headers. Back goes back inside the page first; from the
 * first page it leaves the screen, finishing the activity when it was started for this screen
 * alone.
 */
@AndroidEntryPoint
class OhmConnectManageWebFragment : Hilt_OhmConnectManageWebFragment() {

    private val viewModel: OhmConnectManageWebViewModel by viewModels()
    private val args: OhmConnectManageWebFragmentArgs by navArgs()
    /**
     * Set only from onCreateView to onDestroyView and null otherwise, so the fragment does not
     * hold on to a destroyed view tree.
     */
    private var binding: FragmentOhmConnectWebManageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentOhmConnectWebManageBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns if there is no view binding. The non-null local is what the callbacks below
        // capture.
        val binding = binding ?: return

        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and is not registered twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Example: after following two links inside the page, two back presses return to the
            // first page, and the third reaches navigateBack().
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                viewModel.navigateBack()
            }
        }
        binding.navBar.setBackItemClickListener { viewModel.navigateBack() }

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Fires for every finished page, including links followed inside the WebView.
                    // Nothing here makes the animation visible again, so it stays hidden after the
                    // first load.
                    binding.loadingAnimation.visibility = View.GONE
                }
            }
        }

        onStates(viewModel) { state ->
            when (state) {
                is OhmConnectManageWebViewModel.OhmConnectManageState -> {
                    // Each state emitted reloads the WebView with that state's URL and its header
                    // map.
                    binding.webView.loadUrl(state.url, state.headers)
                }
            }
        }

        onEvents(viewModel) { event ->
            when (event) {
                OhmConnectManageWebViewModel.OhmConnectEvent.Error -> {
                    // Hides the animation here as well, because after an error no page load may
                    // follow to hide it.
                    binding.loadingAnimation.visibility = View.GONE
                    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed).build()
                }
                OhmConnectManageWebViewModel.OhmConnectEvent.NavigateBack -> {
                    // true closes the whole hosting activity; false pops only this destination and
                    // returns to the previous screen.
                    if (args.finishActivity) {
                        activity?.finish()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Another route into navigateBack(), so this back action follows the same finish-or-pop rule.
     */
    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        viewModel.navigateBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

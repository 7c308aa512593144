/*
 * Runs a WebView sign-in flow for rewards enrollment. Each view model state gives a URL and form
 * body that the WebView POSTs to, and the origin of that URL is kept. Messages the page posts to
 * its window pass through a JavaScript bridge to the view model, but only when they come from that
 * kept origin. View model events then navigate onward, go back, finish the activity or show a
 * retry snackbar. Cookies are cleared before anything loads, so each attempt starts with no
 * earlier session.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.databinding.FragmentOhmConnectWebAuthBinding
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.controls.SenseNavBar
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import timber.log.Timber

@AndroidEntryPoint
class OhmConnectAuthFragment : Hilt_OhmConnectAuthFragment<FragmentOhmConnectWebAuthBinding>(
    FragmentOhmConnectWebAuthBinding::inflate
) {
    private val viewModel: OhmConnectAuthViewModel by viewModels()
    // The auth page's origin: only its window messages reach the bridge.
    private var authOrigin: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back first steps through the WebView's history and cancels through the view model only
        // when no history is left. The callback is tied to viewLifecycleOwner, so it is removed
        // along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                viewModel.onCancelClicked()
            }
        }
        binding.navBar.setBackItemClickListener {
            viewModel.onCancelClicked()
        }

        // removeAllCookies clears cookies for every WebView in the app, and flush writes that
        // removal to storage.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true

            // Page scripts see this bridge as the global "Android". The injected listener below
            // calls Android.receiveMessage with a JSON string, which reaches the view model
            // without being parsed.
            addJavascriptInterface(JsObject { data ->
                viewModel.onMessageReceived(data)
            }, "Android")

            webChromeClient = object: WebChromeClient() {
                // Returning true marks each console message as handled once it has been logged
                // with its line and source.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Timber.d(
                        consoleMessage?.message() + " -- From line " +
                                consoleMessage?.lineNumber() + " of " +
                                consoleMessage?.sourceId()
                    )
                    return true
                }
            }

            webViewClient = object: WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets the WebView load every navigation and redirect itself,
                    // so the whole flow stays in this view.
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                    // The listener is injected again on each page start because every new page
                    // gets a fresh window with no listener. authOrigin is inserted as text at
                    // injection time, so a state must set it before any load.
                    binding.webView.loadUrl(
                        """javascript:(
    function() {
        function receiveMessage(event) {
            if (event.origin !== "$authOrigin") return;
            Android.receiveMessage(JSON.stringify(event.data));
        }

         window.addEventListener("message", receiveMessage, false);
    }
)()"""
                    )
                    Timber.i("onPageStarted $url")
                }
            }
        }

        onStates(viewModel) { state ->
            when (state) {
                is OhmConnectAuthViewModel.OhmConnectAuthState -> {
                    authOrigin = Uri.parse(state.uri).let { "${it.scheme}://${it.authority}" }
                    // The body is sent as the POST payload, and toByteArray encodes it as UTF-8.
                    binding.webView.postUrl(
                        state.uri,
                        state.body.toByteArray(),
                    )
                }
            }
        }

        onEvents(viewModel) { event ->
            when (event) {
                is OhmConnectAuthViewModel.OhmConnectAuthEvent.AuthComplete -> {
                    val action = OhmConnectAuthFragmentDirections
                        .toEnrollementComplete()
                    findNavController().navigate(action)
                }
                is OhmConnectAuthViewModel.OhmConnectAuthEvent.NavigateBack -> {
                    findNavController().popBackStack()
                }
                is OhmConnectAuthViewModel.OhmConnectAuthEvent.NavigateToDashboard -> {
                    // Finishes the hosting activity instead of popping the navigation stack.
                    activity?.finish()
                }
                is OhmConnectAuthViewModel.OhmConnectAuthEvent.Error -> {
                    SnackbarUtil
                        .Builder(binding.root, SnackbarUtil.Mode.Failed)
                        .onRetry {
                            // Retry calls loadUrl on the view model. Any new state it emits goes
                            // through the state handler above, which posts the URL again.
                            viewModel.loadUrl()
                        }
                        .build()
                }
            }
        }
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
    }

    class JsObject(private val callback: (String) -> Unit) {

        /**
         * The annotation makes this method callable from page JavaScript. WebView calls it on a
         * background thread, not the main thread.
         */
        @JavascriptInterface
        fun receiveMessage(data: String) {
            Timber.i("postMessage data=$data")
            callback(data)
        }
    }
}

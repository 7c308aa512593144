package com.brasarix.androidclient.ui.common

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.fragment.BaseFragment
import com.brasarix.network.AccessTokenProvider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.view.BubbleAnimation
import com.brasarix.utils.URLUtil
import javax.inject.Inject

/**
 * Shows one of the app's web pages ([getLink]) in a WebView. Pages of the Labs and Learn sites stay
 * in the WebView, other links open through [URLUtil]. A page can hand new tokens back through
 * `androidAuthHandler.postMessage(accessToken, refreshToken)` while a Labs page is shown.
 */
abstract class BaseFragmentSenseWebView : BaseFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var accessTokenProvider: AccessTokenProvider

    abstract fun getLink(): String

    @Volatile
    private var trustedLink: String? = null

    @Volatile
    private var currentPageUrl: String? = null

    private fun isTrustedPage(url: String?): Boolean {
        val page = Uri.parse(url ?: return false)
        val home = Uri.parse(trustedLink ?: return false)
        return page.host != null &&
            page.scheme.equals(home.scheme, ignoreCase = true) &&
            page.host.equals(home.host, ignoreCase = true) &&
            page.port == home.port
    }

    /**
     * Called as each page starts loading, before it runs; subclasses pass values to the page here.
     */
    open fun handleOnPageStarted() {}

    /**
     * Whether a link followed on the page stays in this WebView; the others open through [URLUtil].
     */
    open fun opensInWebView(uri: Uri): Boolean = urlUtil.isSenseLabsURL(uri) || urlUtil.isSenseLearnURL(uri)

    @SuppressLint("SetJavaScriptEnabled")
    fun init(webView: WebView, loadingAnimation: BubbleAnimation, @Suppress("UNUSED_PARAMETER") navBar: SenseNavBar) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Only the Labs pages are handed the bridge's shim (LabsFragment), so only their origin may
        // set tokens; a partner's page in WebAuthFragment stays untrusted.
        trustedLink = SenseApiClient.appSettings.labsEnv.url.toString()
        webView.addJavascriptInterface(AuthHandler(), "androidAuthHandler")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                currentPageUrl = url
                loadingAnimation.isVisible = true
                loadingAnimation.startAnimating()
                handleOnPageStarted()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                loadingAnimation.stopAnimating()
                loadingAnimation.isVisible = false
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                if (opensInWebView(uri)) return false
                activity?.let { urlUtil.openURL(it, uri.toString()) }
                return true
            }
        }
        webView.loadUrl(getLink())
    }

    private inner class AuthHandler {
        @JavascriptInterface
        fun postMessage(accessToken: String?, refreshToken: String?) {
            if (!isTrustedPage(currentPageUrl)) return
            accessTokenProvider.accessToken = accessToken
            accessTokenProvider.refreshToken = refreshToken
        }
    }
}

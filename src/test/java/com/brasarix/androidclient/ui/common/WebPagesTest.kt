/*
 * Checks which in-app web page a link lands on: Labs and Learn links go through
 * handleSenseDestination, while a partner's sign-in address is navigated to the web-auth screen
 * directly. Each test polls with SignedInApp.until until the nav host's primary fragment is the
 * expected web-view fragment and its view exists, then reads the shadow WebView's last loaded URL.
 * The partner test also asks the web view's client about a follow-on link. The backend that
 * SignedInApp runs is shut down after each test.
 */
package com.brasarix.androidclient.ui.common

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.util.handleSenseDestination
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome
import com.brasarix.androidclient.util.URLUtilImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    /**
     * A fresh signed-in app and backend are made for each test, as JUnit creates the class anew
     * per test method.
     */
    private val signedIn = SignedInApp()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /**
     * Hands the link to handleSenseDestination with the app's own URL helper, account manager and
     * home navigator, then returns the fragment it opened. Two waits are needed: the fragment can
     * be primary before its view is created, and callers read views from it.
     */
    private fun open(url: String): Fragment {
        val app = signedIn.app
        handleSenseDestination(signedIn.activity.findNavController(R.id.nav_host_fragment), signedIn.activity, url,
            URLUtilImpl(app.accountManager, app.appSettings, app.senseSettings), app.accountManager,
            NavigateToMyHome(app.accountManager, app.senseAnalytics), null)
        // lateinit because the fragment is only known inside the wait; reading it before the wait
        // sets it would throw.
        lateinit var shown: Fragment
        // also captures the primary fragment on each pass while the condition tests its type, so
        // the last pass leaves shown set to the web-view fragment.
        signedIn.until {
            signedIn.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment?.also { shown = it } is BaseFragmentSenseWebView
        }
        signedIn.until { shown.view != null }
        return shown
    }

    @Test
    fun `a Labs link opens the Labs page in the app's web view`() {
        val page = open("https://labs.vendor.example/labs/solar")
        // The classes are compared exactly, so another BaseFragmentSenseWebView subclass opening
        // instead fails the test.
        assertEquals(LabsFragment::class.java, page::class.java)
        assertEquals("https://labs.vendor.example/labs/solar",
            shadowOf(page.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun `a Learn link opens the Learn page in the app's web view`() {
        val page = open("https://content.brasarix.com/learn/basics")
        assertEquals(LearnFragment::class.java, page::class.java)
        assertEquals("https://content.brasarix.com/learn/basics",
            shadowOf(page.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun `a partner's sign-in page opens in the web-auth page and its links stay there`() {
        val link = "https://partner.example/oauth/authorize?client_id=sense"
        // Navigates straight to the web-auth destination, building its arguments with the ecobee
        // fragment's generated directions.
        signedIn.activity.findNavController(R.id.nav_host_fragment).navigate(R.id.webAuth,
            com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatFragmentDirections.toWebAuth(link).arguments)
        lateinit var page: Fragment
        // Waits until the primary fragment's view holds the web view; the null-safe chain keeps
        // waiting while either the fragment or its view is missing.
        signedIn.until {
            signedIn.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment?.also { page = it }?.view?.let { it.findViewById<WebView>(R.id.web_view) } != null
        }
        assertEquals(WebAuthFragment::class.java, page::class.java)
        val webView = page.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
        val next = android.net.Uri.parse("https://partner.example/oauth/consent")
        // A main-frame GET that the user started by a gesture, to the partner's next page.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = next
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // false from shouldOverrideUrlLoading means the web view loads the link itself, so the
        // partner's pages stay inside the web-auth screen.
        assertEquals(false, shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
    }
}

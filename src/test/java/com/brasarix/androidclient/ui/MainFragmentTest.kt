/*
 * Starts on the main screen of a signed-in app and selects each bottom-bar tab in turn. After one
 * second of main-looper time per tab, it checks that the nav controller, MainFragment's visible
 * child and the bar's selection all agree on that tab.
 */
package com.brasarix.androidclient.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.dashboard.DashboardFragment
import com.brasarix.androidclient.ui.devices.DevicesFragment
import com.brasarix.androidclient.ui.now.NowFragment
import com.brasarix.androidclient.ui.powermeter.PowerMeterFragment
import com.brasarix.androidclient.ui.settings.SettingsFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.google.android.material.navigation.NavigationBarView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    @Test
    fun `the bottom bar switches between the five main tabs`() {
        val activity = signedIn.activity
        // The first screen gets a second to settle before the first selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val bar = activity.findViewById<NavigationBarView>(R.id.bottom_navigation)
        // Pairs each tab's menu id with the fragment class that should be showing for it.
        val tabs = listOf<Pair<Int, Class<out Fragment>>>(
            R.id.dashboard to DashboardFragment::class.java,
            R.id.powerMeter to PowerMeterFragment::class.java,
            R.id.devices to DevicesFragment::class.java,
            R.id.settings to SettingsFragment::class.java,
            R.id.now to NowFragment::class.java,
        )
        for ((id, type) in tabs) {
            bar.selectedItemId = id
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            assertEquals(id, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            // MainFragment sits inside the nav host and holds the tab fragments as its own
            // children; single() also asserts that there is exactly one.
            val main = host.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
            // Tabs can stay added while hidden, so only resumed children that are not hidden count
            // as shown.
            val shown = main.childFragmentManager.fragments.filter { it.isResumed && !it.isHidden }
            assertTrue("$type shown, not $shown", shown.any { type.isInstance(it) })
            assertEquals(id, bar.selectedItemId)
        }
    }
}

/*
 * Opens the peak alert the way an incoming "peak" link would, by passing it to the app's
 * destination handler. The collaborators it needs are built from the signed-in app's own managers.
 * The alert fragment sits two fragment managers below the nav host. The test therefore polls,
 * advancing the main looper each time, until the alert's view model holds a PeakAlertState. It
 * then checks the peak wattage and each device's share of it.
 */
package com.brasarix.androidclient.ui.now.peak

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome
import com.brasarix.androidclient.util.URLUtilImpl
import com.brasarix.androidclient.ui.util.handleSenseDestination
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PeakAlertFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `a peak alert link shows the home's newest peak and the devices that drew it`() {
        val app = signedIn.app
        // The last argument to the handler is null.
        handleSenseDestination(signedIn.activity.findNavController(R.id.nav_host_fragment), signedIn.activity, "peak",
            URLUtilImpl(app.accountManager, app.appSettings, app.senseSettings), app.accountManager,
            NavigateToMyHome(app.accountManager, app.senseAnalytics), null)
        val host = signedIn.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        lateinit var state: PeakAlertViewModel.PeakAlertState
        // Each poll advances the main looper by 50 ms and passes only once a PeakAlertState has
        // been captured into state.
        signedIn.until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Shown inside the main screen's container.
            val alert = host.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<PeakAlertFragment>().singleOrNull()
            (alert?.let { ViewModelProvider(it)[PeakAlertViewModel::class.java].state.value } as? PeakAlertViewModel.PeakAlertState)
                ?.also { state = it } != null
        }

        // Seed: the fridge, always-on and lamp have drawn a steady 305 W since data start, the home's only peak.
        assertEquals(305.0, state.peakMax, 1e-9)
        // Listed highest first, the devices' peak watts add up to the peak: 150 + 95 + 60 = 305.
        assertEquals(listOf(150.0, 95.0, 60.0), state.devices.map { it.peakWatts })
    }
}

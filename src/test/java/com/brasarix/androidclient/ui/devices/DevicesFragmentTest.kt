/*
 * Opens the Devices tab of a signed-in app the way the bottom bar does, and checks the list's
 * order and that each row opens its own device's detail. The choreographer is paused before the
 * app is built, so frames run only when the test advances them. openDevicesTab waits in turn for
 * the repository's devices, for the tab's fragment and for live state on the rows, then returns
 * the fragment and its ViewModel.
 */
package com.brasarix.androidclient.ui.devices

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.devices.DevicesState
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class DevicesFragmentTest {
    /**
     * setPaused runs before the let block, so the app is built with frames already held.
     */
    private val signedIn = ShadowChoreographer.setPaused(true).let { SignedInApp() }

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /**
     * Depth-first walk: each fragment is followed by every fragment under its child manager, which
     * reaches fragments hosted inside the NavHostFragment.
     */
    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    /** The Devices tab, opened as the bottom bar opens it, and its ViewModel once it shows the devices. */
    private fun openDevicesTab(): Pair<DevicesFragment, DevicesViewModel> {
        val activity = signedIn.activity
        // Navigation waits until the repository holds devices.
        signedIn.frames { signedIn.app.deviceRepository.allDevices.isNotEmpty() }
        // As the bottom bar's Devices tab does.
        MainFragment.Tabs.navigateToBottomTabDevices(
            activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController)
        lateinit var fragment: DevicesFragment
        // The condition also stores the fragment it finds, so lateinit is set by the time the wait
        // ends.
        signedIn.frames {
            activity.supportFragmentManager.allFragments().filterIsInstance<DevicesFragment>().firstOrNull()
                ?.also { fragment = it } != null
        }
        val viewModel = ViewModelProvider(fragment)[DevicesViewModel::class.java]
        // The list is sorted again once the realtime feed gives each device's state and watts: all three that the seed has on.
        signedIn.frames { (viewModel.getState() as? DevicesState)?.devices.orEmpty().count { it.isOn && it.watts != null } == 3 }
        return fragment to viewModel
    }

    @Test
    fun `after sign-in the devices tab lists the monitor's devices, alerts (the relay switched off) first, then on ones by watts`() {
        val (_, viewModel) = openDevicesTab()
        assertEquals(
            listOf("Water Heater", "Fridge", "Always On", "Living Room Lamp", "Dryer"),
            (viewModel.getState() as DevicesState).devices.map { it.name }
        )
    }

    @Test
    fun `tapping a device row opens that device's detail, and after Back another row opens its own`() {
        val (_, viewModel) = openDevicesTab()
        // Two rows in turn: after Back, the second row must open its own detail, not the first
        // one's again.
        for (name in listOf("Fridge", "Dryer")) {
            val device = (viewModel.getState() as DevicesState).devices.single { it.name == name }
            viewModel.onDeviceClicked(device)
            assertEquals(device.deviceId, signedIn.shown<DeviceDetailFragment>().requireArguments().getString("deviceId"))
            signedIn.activity.onBackPressedDispatcher.onBackPressed()
            // The list must be the shown screen again before the next row is clicked.
            signedIn.shown<DevicesFragment>()
        }
    }
}

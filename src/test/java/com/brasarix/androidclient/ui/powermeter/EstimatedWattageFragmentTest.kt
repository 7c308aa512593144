/*
 * Goes from the always-on detail through the device search and the device information screen to
 * the estimated wattage screen. It checks the typical-wattage text for a router and checks that
 * Done is enabled only after a wattage is entered. Each step takes the view model of the screen
 * now shown, waiting with frames where the state loads asynchronously.
 */
package com.brasarix.androidclient.ui.powermeter

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchFragment
import com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceSearchViewModel
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationFragment
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel
import com.brasarix.androidclient.ui.settings.SignedInApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EstimatedWattageFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `adding an always-on device, its wattage is estimated against what the type typically draws`() {
        // Devices tab, the always-on detail, add a device: a Wi-Fi router from the catalogue.
        signedIn.openDeviceDetail("always_on").navigateToAlwaysOnDeviceCreation()
        val search = ViewModelProvider(signedIn.shown<AlwaysOnDeviceSearchFragment>())[AlwaysOnDeviceSearchViewModel::class.java]
        search.setSearchTerm("router")
        // Sends Compose's snapshot apply notifications, so that state written by setSearchTerm
        // reaches its observers before the wait.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        // Exactly one catalogue entry is expected to match "router".
        signedIn.frames { search.state.value.devices.size == 1 }
        search.onDeviceClick(search.state.value.devices.single())
        val information = signedIn.shown<AlwaysOnDeviceInformationFragment>().let {
            // This view model is scoped to the back-stack entry of alwaysOnDeviceInformation, not
            // to the fragment, so it is the instance kept for that destination.
            ViewModelProvider(androidx.navigation.fragment.NavHostFragment.findNavController(it).getBackStackEntry(R.id.alwaysOnDeviceInformation))[AlwaysOnDeviceInformationViewModel::class.java]
        }

        // This is expected to open the estimated wattage screen, whose view model is fetched next.
        information.onWattageClick()
        val estimate = ViewModelProvider(signedIn.shown<EstimatedWattageFragment>())[EstimatedWattageViewModel::class.java]
        // Seed catalogue: a router is expected to draw 12 W.
        signedIn.frames { estimate.state.value.typicalWattageInfo.isNotEmpty() }
        assertEquals("A typical Router draws 12 W when always on.", estimate.state.value.typicalWattageInfo)
        // With no wattage entered yet, Done is disabled.
        assertFalse(estimate.state.value.isDoneEnabled)
        estimate.setWattage(TextFieldValue("15"))
        // Entering 15 W enables Done at once, without waiting.
        assertTrue(estimate.state.value.isDoneEnabled)
    }
}

/*
 * Drives a signed-in app from its main screen through the dashboard's panel card into the panel
 * screen and the screens beyond it, and checks relays, switching history, panel settings and relay
 * firmware. Every test starts with openPanel. From there, tests call ViewModel methods where a
 * user would tap, then poll with until until the screen ViewModels, the account manager's monitor
 * attributes or the backend show the result. shown is read afresh on each poll because the
 * fragment set changes as navigation runs, and the backend is shut down after each test.
 */
package com.brasarix.androidclient.ui.dashboard.panel

import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.dashboard.DashboardFragment
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesFragment
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesFragmentDirections
import com.brasarix.androidclient.ui.dashboard.panel.firmware.settings.FirmwareSettingsFragment
import com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel
import com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel.UpdateMode
import com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesViewModel
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.devices.DevicesViewModel
import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel
import com.brasarix.timeline.model.TimelineItem
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailViewModel
import com.brasarix.androidclient.ui.dashboard.panel.history.RelayHistoryFragment
import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.composeNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brasarix.strings.R as StringR
import com.brasarix.devices.DevicesState
import com.brasarix.models.PanelType
import com.brasarix.models.RelayParameters
import com.google.android.material.navigation.NavigationBarView
import com.brasarix.androidclient.util.analytics.NotificationDisplay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanelViewFragmentTest {
    /**
     * JUnit builds a new class instance for each test method, so each test gets its own app and
     * backend, already on the main screen.
     */
    private val signedIn = SignedInApp.onMainScreen()

    /**
     * Runs after every test, whether it passed or failed, so no test leaves its backend running.
     */
    @After
    fun stop() = signedIn.backend.shutdown()

    /**
     * Every wait in this class goes through here, so all of them pass the same first argument, 50,
     * to frames.
     */
    private fun until(condition: () -> Boolean) = signedIn.frames(50, condition)

    private fun shown() = signedIn.fragments()

    /** The panel screen as the dashboard's panel card opens it. */
    private fun openPanel(): PanelViewFragment {
        // Setting selectedItemId behaves like tapping the dashboard item, so the bar's own
        // navigation runs.
        signedIn.activity.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = R.id.dashboard
        until { shown().any { it is DashboardFragment && it.isResumed } }
        // The ViewModel is fetched only after the dashboard is resumed; single() fails the test if
        // there is not exactly one DashboardFragment.
        val dashboard = ViewModelProvider(shown().filterIsInstance<DashboardFragment>().single())[DashboardViewModel::class.java]
        // The safe cast makes a state that is not yet a DashboardState count as not ready;
        // navigation waits until the card would show.
        until { (dashboard.state as? DashboardViewModel.DashboardState)?.panelState?.showCard == true }
        dashboard.navigateToPanelView()
        until { shown().any { it is PanelViewFragment && it.isResumed } }
        // single() requires exactly one PanelViewFragment.
        return shown().filterIsInstance<PanelViewFragment>().single()
    }

    @Test
    fun `the panel card opens the smart panel, whose relays tab lists the relays and opens one`() {
        val panel = openPanel()
        // A lambda, so each call reads the latest state of the panel's DevicesViewModel; a state
        // of another type gives null and then an empty list.
        val devices = { ViewModelProvider(panel)[DevicesViewModel::class.java].getState() as? DevicesState }
        until { devices()?.devices.orEmpty().isNotEmpty() }
        // Seed: the water heater is the one smart relay.
        assertEquals(listOf("Water Heater"), devices()!!.devices.map { it.name })
        val heater = devices()!!.devices.single { it.name == "Water Heater" }

        // Calls the row's click handler directly, in place of a tap.
        ViewModelProvider(panel)[PanelViewViewModel::class.java].deviceClicked(heater)
        until { shown().any { it is DeviceDetailFragment && it.isResumed } }
        // The detail screen receives the chosen device as its deviceId argument.
        assertEquals("d-heater", shown().filterIsInstance<DeviceDetailFragment>().single().requireArguments().getString("deviceId"))
    }

    @Test
    fun `the history tab lists the relays' switching`() {
        val panel = openPanel()
        ViewModelProvider(panel)[PanelViewViewModel::class.java].historySelected()
        // ViewModelProvider keys default to a prefix plus the class's canonical name. Waiting for
        // that key means the history tab has made its TimelineViewModel, so the provider below
        // returns that instance instead of creating one itself.
        until { panel.viewModelStore.keys().any { it.endsWith(TimelineViewModel::class.java.canonicalName!!) } }
        val history = ViewModelProvider(panel)[TimelineViewModel::class.java]
        // Only Event items are compared, by their body text; other item kinds are dropped.
        val events = { history.state.value.items.filterIsInstance<TimelineItem.Event>().map { it.body } }
        until { events().isNotEmpty() }
        assertEquals(listOf("Turned off from the app"), events())
    }

    @Test
    fun `a relay's history card opens the relay's own switching history`() {
        val panel = openPanel()
        val devices = { ViewModelProvider(panel)[DevicesViewModel::class.java].getState() as? DevicesState }
        until { devices()?.devices.orEmpty().isNotEmpty() }
        // single() requires the panel's list to hold exactly one device.
        ViewModelProvider(panel)[PanelViewViewModel::class.java].deviceClicked(devices()!!.devices.single())
        until { shown().any { it is DeviceDetailFragment && it.isResumed } }
        val detail = ViewModelProvider(shown().filterIsInstance<DeviceDetailFragment>().single())[DeviceDetailViewModel::class.java]
        // navigateToRelayHistory is called only once the detail has loaded a DeviceDetailState.
        until { detail.getState() is DeviceDetailState }

        detail.navigateToRelayHistory()
        until { shown().any { it is RelayHistoryFragment && it.isResumed } }
        val screen = shown().filterIsInstance<RelayHistoryFragment>().single()
        // Same key wait as the history tab, here on the relay history screen's store.
        until { screen.viewModelStore.keys().any { it.endsWith(TimelineViewModel::class.java.canonicalName!!) } }
        val history = ViewModelProvider(screen)[TimelineViewModel::class.java]
        // Waits for any item at all; the assertion then keeps only the events.
        until { history.state.value.items.isNotEmpty() }
        assertEquals(listOf("Turned off from the app"), history.state.value.items.filterIsInstance<TimelineItem.Event>().map { it.body })
    }

    @Test
    fun `the panel settings save the panel's type and slot count to the monitor`() {
        ViewModelProvider(openPanel())[PanelViewViewModel::class.java].onPanelSettingsClicked()
        until { shown().any { it is PanelSettingsFragment && it.isResumed } }
        // Scoped to the activity, not the settings fragment, so this is the instance shared at
        // activity level.
        val settings = ViewModelProvider(signedIn.activity)[PanelSettingsViewModel::class.java]
        // A plain cast: any other state type fails the test at once.
        val state = { settings.state as PanelSettingsViewModel.PanelSettingsState }
        // Seed: a 40-slot main panel.
        assertEquals(PanelType.MAIN to 40, state().selectedPanel to state().numberOfPanelSlots)

        settings.selectedPanelUpdated(PanelType.SUB)
        settings.numberOfPanelSlotsUpdated(24)
        // changes must be set by the two updates before savePanelInfo is called.
        until { state().changes }
        settings.savePanelInfo()
        // The save is over once changes is cleared and loading has ended; the state then holds SUB
        // and 24.
        until { !state().changes && !state().isLoading }
        assertEquals(PanelType.SUB to 24, state().selectedPanel to state().numberOfPanelSlots)
        // The monitor's changed overview reaches the app through the feed.
        until { signedIn.app.accountManager.currentMonitorAttributes?.panel?.slots == 24 }
        assertEquals(PanelType.SUB, signedIn.app.accountManager.currentMonitorAttributes!!.panel!!.type)
    }

    @Test
    fun `after a save, going back to the panel's old type offers Save again`() {
        ViewModelProvider(openPanel())[PanelViewViewModel::class.java].onPanelSettingsClicked()
        until { shown().any { it is PanelSettingsFragment && it.isResumed } }
        val settings = ViewModelProvider(signedIn.activity)[PanelSettingsViewModel::class.java]
        val state = { settings.state as PanelSettingsViewModel.PanelSettingsState }
        // True when any Compose node in the settings view has a text equal to the app's Save
        // string, so it tracks whether Save is offered on screen.
        val offersSave = {
            shown().filterIsInstance<PanelSettingsFragment>().single().requireView().composeNodes()
                .any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == signedIn.app.getString(StringR.string.save) } }
        }
        settings.selectedPanelUpdated(PanelType.SUB)
        until { offersSave() }
        settings.savePanelInfo()
        // After the save, SUB is the stored type, and the Save text must be gone before the test
        // goes on.
        until { !state().isLoading && state().selectedPanel == PanelType.SUB && !offersSave() }

        // Seed: a main panel, as it was before the save.
        settings.selectedPanelUpdated(PanelType.MAIN)
        // The state is checked before the view, so the later wait is on the screen catching up
        // with MAIN.
        until { state().selectedPanel == PanelType.MAIN }
        until { offersSave() }
    }

    @Test
    fun `a relay's downloaded firmware shows in the panel settings and is installed from the firmware updates`() {
        val panel = openPanel()
        val heaterFirmware = { signedIn.app.deviceRepository.getDevice("d-heater")?.tags?.relayParameters?.firmwareUpdateStatus }
        // Makes the backend report d-heater's firmware as downloaded; the wait below needs the
        // repository's copy of the device to show Downloaded.
        signedIn.backend.relayFirmwareDownloaded(7001, "d-heater")
        until { heaterFirmware() == RelayParameters.FirmwareUpdateStatus.Downloaded }
        ViewModelProvider(panel)[PanelViewViewModel::class.java].onPanelSettingsClicked()
        until { shown().any { it is PanelSettingsFragment && it.isResumed } }
        val settings = ViewModelProvider(signedIn.activity)[PanelSettingsViewModel::class.java]
        // One pending update, the heater's, must reach the settings state before the firmware
        // screen is opened.
        until { (settings.state as PanelSettingsViewModel.PanelSettingsState).numberOfPendingUpdates == 1 }

        // As the settings' firmware row does.
        shown().filterIsInstance<PanelSettingsFragment>().single().findNavController().navigate(PanelSettingsFragmentDirections.toFirmwareUpdates())
        until { shown().any { it is FirmwareUpdatesFragment && it.isResumed } }
        val updates = shown().filterIsInstance<FirmwareUpdatesFragment>().single().viewModel
        // The heater must be the only relay offered for update before updateRelays is called.
        until { (updates.state as? FirmwareUpdatesViewModel.FirmwareUpdatesState)?.updatableRelays?.map { it.name } == listOf("Water Heater") }
        updates.updateRelays()
        // Installing returns the heater's status in the repository to Normal.
        until { heaterFirmware() == RelayParameters.FirmwareUpdateStatus.Normal }
    }

    @Test
    fun `the firmware update settings turn on automatic updates and the new-update notification`() {
        ViewModelProvider(openPanel())[PanelViewViewModel::class.java].onPanelSettingsClicked()
        until { shown().any { it is PanelSettingsFragment && it.isResumed } }
        shown().filterIsInstance<PanelSettingsFragment>().single().findNavController().navigate(PanelSettingsFragmentDirections.toFirmwareUpdates())
        until { shown().any { it is FirmwareUpdatesFragment && it.isResumed } }
        // As the firmware updates' settings button does.
        shown().filterIsInstance<FirmwareUpdatesFragment>().single().findNavController().navigate(FirmwareUpdatesFragmentDirections.toFirmwareUpdateSettings())
        until { shown().any { it is FirmwareSettingsFragment && it.isResumed } }
        // Read from the fragment's own viewModel property, not through a provider.
        val settings = shown().filterIsInstance<FirmwareSettingsFragment>().single().viewModel
        // Seed: the panel updates its relays manually.
        assertEquals(UpdateMode.Manual, (settings.state as FirmwareSettingsViewModel.FirmwareSettingsState).updateMode)

        // Both choices are made before any wait; the automatic mode is checked through the account
        // manager's monitor attributes.
        settings.automaticUpdateSelected()
        settings.toggleNotifyNewUpdate()
        until { signedIn.app.accountManager.currentMonitorAttributes?.panel?.automaticUpdates == true }
        // The notification setting goes out in a request of its own: the screen is opened again once it has landed.
        until { signedIn.backend.notificationSetting(1001, NotificationDisplay.PushRelayUpdateAvailable.key) == true }
        // A second FirmwareSettingsViewModel, apart from settings; its state must show both saved
        // choices.
        val reread = signedIn.viewModel(FirmwareSettingsViewModel::class.java)
        until { (reread.state as? FirmwareSettingsViewModel.FirmwareSettingsState)?.notifyNewUpdateAvailable == true }
        assertEquals(UpdateMode.Automatic, (reread.state as FirmwareSettingsViewModel.FirmwareSettingsState).updateMode)
    }
}

/*
 * Drives the Manage tab of a device's settings and checks that each change reaches the backend.
 * manage opens the detail, then its settings, then the second tab, and waits for content. Tests
 * then flip switches, open sub-screens and accept dialogs with confirm. They check the result
 * through the tab's ViewModel, through stored, which syncs the repository until the device
 * matches, or through repository calls inside runBlocking. Custom alerts are read back with
 * shownAlerts, since the tab is made anew on each return.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.databinding.FragmentDeviceNotificationsEditBinding
import com.brasarix.androidclient.ui.util.ContactUsActivity
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeFragment
import com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeViewModel
import com.brasarix.models.DeviceNotificationsItem.State
import com.brasarix.models.Device
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.dialog.databinding.FragmentSenseDialogBinding
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragment
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.tree
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class DeviceEditManageFragmentTest {
    private val signedIn = ShadowChoreographer.setPaused(true).let { SignedInApp() }
    private val repository get() = signedIn.app.deviceRepository

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /** The device's detail, its gear, then the Manage tab; its ViewModel once the device's notifications are in. */
    private fun manage(deviceId: String): Pair<DeviceEditManageFragment, DeviceEditManageViewModel> {
        signedIn.openDeviceDetail(deviceId).navigateToSettings()
        // The click goes to the view with id tab2 inside the edit screen's tab layout.
        signedIn.shown<DeviceEditFragment>().binding.tabLayout.findViewById<android.view.View>(com.brasarix.androidclient.R.id.tab2).performClick()
        val fragment = signedIn.shown<DeviceEditManageFragment>()
        val viewModel = ViewModelProvider(fragment)[DeviceEditManageViewModel::class.java]
        // Waits for both the state's showContent flag and the visible layouts view.
        signedIn.frames { viewModel.manageState.showContent && fragment.binding.layouts.visibility == android.view.View.VISIBLE }
        return fragment to viewModel
    }

    /**
     * A plain cast: any other state type fails the test.
     */
    private val DeviceEditManageViewModel.manageState get() = getState() as DeviceEditManageState

    @Test
    fun `the timeline, bubble and device-list switches are saved`() {
        val (fragment, viewModel) = manage("d-heater")
        // The order is timeline, bubble, device list, so indices 0, 1 and 2 of flipped belong to
        // those switches.
        val switches = fragment.binding.run { listOf(showOnTimeline, showBubble, showInDeviceList) }.map { it.toggleSwitch }
        val flipped = switches.map { !it.isChecked }
        switches.forEach { it.performClick() }
        // Waits on the timeline and device-list values in the state; the bubble is checked in the
        // stored device.
        signedIn.frames { viewModel.manageState.run { showOnTimeline == flipped[0] && device!!.tags.userShowInDeviceList == flipped[2] } }
        assertEquals(flipped, switches.map { it.isChecked })
        // drop(1) leaves the bubble and device-list values, compared against the stored tags.
        stored("d-heater") { listOf(it.tags.userShowBubble, it.tags.userShowInDeviceList) == flipped.drop(1) }
        // The timeline switch is stored as the isEnabled of the device's single timeline
        // notification.
        assertEquals(flipped[0], runBlocking { repository.getDeviceNotifications("d-heater") }!!.timeline.single().isEnabled)
    }

    /** The alert screen the Manage tab opened, as the user changes it there. */
    private fun onAlertScreen(change: FragmentDeviceNotificationsEditBinding.() -> Unit) =
        FragmentDeviceNotificationsEditBinding.bind(signedIn.shown<DeviceNotificationsEditFragment>().requireView()).change()

    /** The Manage tab's alerts as shown now: the tab is made anew each time the screen comes back to it. */
    private fun shownAlerts() = signedIn.fragments().filterIsInstance<DeviceEditManageFragment>().lastOrNull { it.isResumed }
        ?.let { ViewModelProvider(it)[DeviceEditManageViewModel::class.java] }?.let { it to it.manageState.customAlerts }

    @Test
    fun `a custom alert is added, edited and deleted`() {
        manage("d-fridge").first.binding.addAlert.performClick()
        onAlertScreen { state.performClick(); navBar.mBinding.menuOption.performClick() }
        // After the first state click and save, the one alert is Off; the second round's click
        // turns it On.
        signedIn.frames { shownAlerts()?.second?.singleOrNull()?.state == State.Off }
        shownAlerts()!!.let { (viewModel, alerts) -> viewModel.tapNotification(alerts.single().id) }
        onAlertScreen { state.performClick(); navBar.mBinding.menuOption.performClick() }
        signedIn.frames { shownAlerts()?.second?.singleOrNull()?.state == State.On }
        shownAlerts()!!.let { (viewModel, alerts) -> viewModel.tapNotification(alerts.single().id) }
        onAlertScreen { deleteButton.performClick() }
        signedIn.frames { shownAlerts()?.second?.isEmpty() == true }
        // The delete must also be gone on the backend's side.
        assertEquals(emptyList<Any>(), runBlocking { repository.getDeviceNotifications("d-fridge") }!!.userAlerts)
    }

    /** Yes on the dialog the screen shows. */
    private fun Fragment.confirm() {
        var dialog: SenseDialogFragment? = null
        // Polls the child manager for a resumed SenseDialogFragment and keeps it in dialog.
        signedIn.frames { childFragmentManager.fragments.filterIsInstance<SenseDialogFragment>().firstOrNull { it.isResumed }.also { dialog = it } != null }
        FragmentSenseDialogBinding.bind(dialog!!.requireView()).positiveButton.performClick()
    }

    /** Waits for the devices as the backend now has them (fetched again each time they are in) to show the change. */
    private fun stored(deviceId: String, check: (Device) -> Boolean) = signedIn.frames {
        // Forces a sync only while synced, so no new sync starts during a running one. When
        // forceDeviceDataSync returns Unit, the right-hand side is false, so polling goes on until
        // the device passes check.
        repository.isSynced && (repository.getDevice(deviceId)?.let(check) == true || repository.forceDeviceDataSync() != Unit)
    }

    @Test
    fun `remote control is locked once confirmed, and power restoration is saved`() {
        val (fragment, viewModel) = manage("d-heater")
        fragment.binding.smartPlugAllowControl.toggleSwitch.performClick()
        // Turning off allow-control asks for confirmation first; the lock shows only after Yes.
        fragment.confirm()
        signedIn.frames { viewModel.manageState.device!!.isUserControlLock() }
        fragment.binding.powerRestorationGrid.toggleSwitch.performClick()
        signedIn.frames { viewModel.manageState.device!!.tags.relayParameters!!.restoreRequestedState }
        stored("d-heater") { it.isUserControlLock() && it.tags.relayParameters!!.restoreRequestedState }
    }

    @Test
    fun `the standby threshold and the minimum on-off duration are saved`() {
        // Each screen shows the current value before it is typed over.
        val (fragment, _) = manage("d-dryer")
        fragment.binding.standbyOnThreshold.performClick()
        // The current value must be shown before 12 is typed, or the typed text could be replaced.
        signedIn.shown<StandbyOnThresholdFragment>().binding.run { signedIn.frames { !value.text.isNullOrEmpty() }; value.setText("12"); navBar.mBinding.menuOption.performClick() }
        signedIn.shown<DeviceEditManageFragment>().binding.minimumOnOffDuration.performClick()
        signedIn.shown<MinimumOnOffDurationFragment>().binding.run { signedIn.frames { !value.text.isNullOrEmpty() }; value.setText("90"); navBar.mBinding.menuOption.performClick() }
        // The Manage tab must be back before the backend's details are read.
        signedIn.shown<DeviceEditManageFragment>()
        val config = runBlocking { repository.requestDeviceDetails("d-dryer") }.standbyConfig!!
        // Typed 12 and 90 come back as the config's threshold watts and hysteresis seconds, so the
        // pair is 12 to 90.
        assertEquals(12 to 90, config.standbyThresholdWatt.toInt() to config.standbyHysteresisSec.toInt())
    }

    @Test
    fun `back from its Learn page, the standby threshold screen follows the device's live wattage`() {
        manage("d-dryer").first.binding.standbyOnThreshold.performClick()
        signedIn.shown<StandbyOnThresholdFragment>().binding.learnClickView.performClick()
        signedIn.shown<com.brasarix.androidclient.ui.common.LearnFragment>()
        // A second on the Learn page: the threshold screen's exit transition ends and its view goes.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        signedIn.activity.onBackPressedDispatcher.onBackPressed()
        val screen = signedIn.shown<StandbyOnThresholdFragment>()
        // Seed: the dryer is off; now it draws 2800 W.
        signedIn.backend.deviceFound(7001, "d-dryer", "Dryer", "dryer", 2800.0)
        // The current-wattage view becomes visible once the live reading arrives.
        signedIn.frames { screen.binding.currentWattage.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun `a device deleted once confirmed leaves the device list`() {
        val (fragment, _) = manage("d-fridge")
        // The delete button is clicked only once it is visible.
        signedIn.frames { fragment.binding.deleteDevice.visibility == android.view.View.VISIBLE }
        fragment.binding.deleteDevice.performClick()
        fragment.confirm()
        // First the device leaves the local repository; the sync below must not bring it back.
        signedIn.frames { repository.getDevice("d-fridge") == null }
        repository.forceDeviceDataSync()
        signedIn.frames { repository.isSynced }
        assertEquals(null, repository.getDevice("d-fridge"))
    }

    @Test
    fun `a relay told to identify itself blinks, and its data reset once confirmed is reported on the device list`() {
        val (fragment, _) = manage("d-heater")
        fragment.binding.identifyRelay.performClick()
        // identifyStarted gives a non-null value once the backend has the identify request.
        signedIn.frames { signedIn.backend.identifyStarted(7001, "d-heater") != null }
        fragment.binding.relayResetData.performClick()
        fragment.confirm()
        // Done, the settings close on the relay's detail; the device list, back there, reports it.
        signedIn.shown<com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment>()
        signedIn.activity.onBackPressedDispatcher.onBackPressed()
        val success = signedIn.activity.getString(com.brasarix.strings.R.string.reset_data_successful)
        // Searches the whole decor view tree for a TextView that shows the success string.
        signedIn.frames { signedIn.activity.window.decorView.tree().any { (it as? android.widget.TextView)?.text?.toString() == success } }
    }

    @Test
    fun `report a problem opens the contact form about the device`() {
        manage("d-fridge").first.binding.reportProblem.performClick()
        // No wait: the contact activity must already be started when the click returns.
        val started = shadowOf(signedIn.activity).nextStartedActivity
        assertEquals(ContactUsActivity::class.java.name to "d-fridge", started.component!!.className to started.getStringExtra("device_id"))
    }

    @Test
    fun `two devices merged are listed as one, and stand alone again once unmerged`() {
        manage("d-fridge").first.binding.mergeDevice.performClick()
        val merge = signedIn.shown<DeviceMergeFragment>()
        // Selects the dryer and asks to merge; the merge runs only after the dialog is accepted.
        ViewModelProvider(merge)[DeviceMergeViewModel::class.java].run { toggleDeviceSelected("d-dryer"); onMergeClicked() }
        merge.confirm()
        stored("d-fridge") { it.tags.mergedId == "merged-d-fridge" }
        // The merged device holds both original ids.
        assertEquals(setOf("d-fridge", "d-dryer"), repository.getDevice("merged-d-fridge")!!.mergedDevicesIds())

        val (fragment, _) = manage("merged-d-fridge")
        fragment.binding.unmergeDevice.performClick()
        fragment.confirm()
        stored("d-dryer") { it.tags.mergedId == null }
        // After the unmerge, the merged device no longer exists in the repository.
        assertEquals(null, repository.getDevice("merged-d-fridge"))
    }
}

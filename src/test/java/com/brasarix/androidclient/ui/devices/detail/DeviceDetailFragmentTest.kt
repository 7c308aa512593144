/*
 * Checks the device detail screen and the screens it leads to: settings, stats, timeline, battery
 * usage and supersede identification. Frames are held by a paused choreographer. Each test opens a
 * device by id with signedIn.openDeviceDetail and calls navigation methods on what that returns,
 * or clicks views and Compose nodes. It then waits with signedIn.frames until the next screen's
 * ViewModel, the view tree or the device repository shows the outcome. Devices outside the seed
 * are first added with backend.deviceFound and awaited in the repository.
 */
package com.brasarix.androidclient.ui.devices.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsFragment
import com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsViewModel
import com.brasarix.androidclient.ui.devices.detail.timeline.DeviceTimelineFragment
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragment
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsFragment
import com.brasarix.androidclient.ui.util.ContactUsActivity
import androidx.compose.ui.semantics.SemanticsActions
import com.brasarix.androidclient.ui.devices.edit.connected.SupersedeIdentifyFragment
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionFragment
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionViewModel
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditDetailsFragment
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditNameFragment
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditNameViewModel
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.tree
import com.brasarix.devices.details.CardType
import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.controls.SenseNavBar
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.timeline.model.TimelineItem
import android.os.Looper
import android.text.InputType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class DeviceDetailFragmentTest {
    // The detail screen animates without end; frames then wait for the test to advance the clock.
    private val signedIn = ShadowChoreographer.setPaused(true).let { SignedInApp() }

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    @Test
    fun `opening a device shows it with its cards`() {
        // The plain cast fails the test unless the detail's state has loaded by the time
        // openDeviceDetail returns.
        val state = signedIn.openDeviceDetail("d-fridge").getState() as DeviceDetailState
        assertEquals("Fridge", state.deviceItem?.name)
        assertTrue(state.cardsToShow.isNotEmpty())
    }

    @Test
    fun `the always-on device's card totals its estimated wattage`() {
        signedIn.openDeviceDetail("always_on")
        // Seed: always-on draws 95 W, none of it yet put down to a device.
        signedIn.frames { signedIn.screenNodes().flatMap { it.texts() }.containsAll(listOf("Total", "~95W", "95W unknown")) }
    }

    @Test
    fun `a device still being learned opens its settings, whose Report a problem opens the contact form`() {
        // The kettle is added at stage Tracking, and its settings are expected to open
        // ProgressiveDeviceDetailSettingsFragment.
        signedIn.backend.deviceFound(7001, "d-kettle", "Kettle", "kettle", 1500.0, stage = "Tracking")
        signedIn.frames { signedIn.app.deviceRepository.getDevice("d-kettle") != null }
        signedIn.openDeviceDetail("d-kettle").navigateToSettings()
        signedIn.shown<ProgressiveDeviceDetailSettingsFragment>()
        signedIn.frames { signedIn.screenNodes().flatMap { it.texts() }.containsAll(listOf("Device settings", "Report a problem")) }
        // Runs the node's OnClick semantics action, as a tap on the row would.
        signedIn.screenNodes().first { "Report a problem" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        // peek leaves the intent queued, so nextStartedActivity below can take it.
        signedIn.frames { shadowOf(signedIn.app).peekNextStartedActivity() != null }
        val started = shadowOf(signedIn.app).nextStartedActivity
        assertEquals(ContactUsActivity::class.java.name to "d-kettle", started.component?.className to started.getStringExtra("device_id"))
    }

    /**
     * A node's texts, or an empty list when it has none.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun `the battery's usage card shows the period's figures, its loading bubbles gone`() {
        signedIn.backend.deviceFound(7001, "battery", "Battery", "battery", 800.0)
        signedIn.frames { signedIn.app.deviceRepository.getDevice("battery") != null }
        signedIn.openDeviceDetail("battery")
        var page: android.view.View? = null
        // page is set inside the wait: the first child of the battery card's stats list. It stays
        // null until the card exists, and the wait ends once its list, empty or offline view is
        // visible.
        signedIn.frames {
            page = signedIn.activity.window.decorView.tree().filterIsInstance<CardBatteryUsage>().firstOrNull()
                ?.findViewById<RecyclerView>(com.brasarix.androidclient.R.id.stats_recycler_view)?.getChildAt(0)
            listOf(com.brasarix.androidclient.R.id.list, com.brasarix.androidclient.R.id.empty, com.brasarix.androidclient.R.id.offline)
                .any { page?.findViewById<android.view.View>(it)?.visibility == android.view.View.VISIBLE }
        }
        // With content shown, the loading view must be GONE.
        assertEquals(android.view.View.GONE, page!!.findViewById<android.view.View>(com.brasarix.androidclient.R.id.loading).visibility)
    }

    @Test
    fun `the stats button opens the device's usage stats`() {
        signedIn.openDeviceDetail("d-fridge").navigateToStats()
        val stats = ViewModelProvider(signedIn.shown<DeviceDetailStatsFragment>())[DeviceDetailStatsViewModel::class.java]
        signedIn.frames { stats.state.value.usage != null && !stats.state.value.isLoading }
        // Delta 0.0: the average must be exactly 150 W.
        assertEquals(150.0, stats.state.value.usage!!.avgWatts!!, 0.0)
    }

    @Test
    fun `the timeline card opens the device's own timeline`() {
        signedIn.openDeviceDetail("d-fridge").navigateToDeviceTimeline()
        val timeline = signedIn.shown<DeviceTimelineFragment>().viewModel
        signedIn.frames { timeline.state.value.items.any { it is TimelineItem.Event } }
        assertEquals(
            listOf("Your monitor found the Fridge"),
            timeline.state.value.items.filterIsInstance<TimelineItem.Event>().map { it.body }
        )
    }

    @Test
    fun `a name edited in the device's settings is saved`() {
        signedIn.openDeviceDetail("d-fridge").navigateToSettings()
        // Clicking the name row opens the name editor.
        signedIn.shown<DeviceEditDetailsFragment>().binding.nameContainer.root.performClick()
        val name = ViewModelProvider(signedIn.shown<DeviceEditNameFragment>())[DeviceEditNameViewModel::class.java]
        // A second passes as the user types: the settings screen's exit transition ends (its view goes, to be
        // made again on return, which is when its Save option is set).
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        name.updateName("Garage fridge")
        name.saveDevice()
        signedIn.shown<DeviceEditDetailsFragment>()
        // Taps the edit screen's nav bar option; the wait then requires every DeviceEditFragment
        // to be gone.
        signedIn.shown<DeviceEditFragment>().binding.navBar.mBinding.menuOption.performClick()
        signedIn.frames { signedIn.fragments().none { it is DeviceEditFragment } }
        // The devices as the backend now has them.
        signedIn.app.deviceRepository.forceDeviceDataSync()
        signedIn.frames { signedIn.app.deviceRepository.isSynced }
        assertEquals("Garage fridge", signedIn.app.deviceRepository.getDevice("d-fridge")?.name)
    }

    @Test
    fun `the device's make field asks for a text keyboard`() {
        signedIn.openDeviceDetail("d-fridge").navigateToSettings()
        val make = signedIn.shown<DeviceEditDetailsFragment>().binding.make.editText
        // Masking with TYPE_MASK_CLASS keeps only the input class, so variation flags do not
        // affect the check.
        assertEquals(InputType.TYPE_CLASS_TEXT, make.inputType and InputType.TYPE_MASK_CLASS)
        assertTrue(make.onCheckIsTextEditor())
    }

    @Test
    fun `the supersede card's Tell Sense saves what the plug powers and goes back to the device`() {
        val detail = signedIn.openDeviceDetail("d-lamp")
        // Tell Sense is called only once the SupersedeCard is among the cards shown.
        signedIn.frames { CardType.SupersedeCard in (detail.getState() as DeviceDetailState).cardsToShow }
        detail.onSupersedeTellSenseClick("d-lamp")
        // The last row, "Other device", asks for its type
        val list = signedIn.shown<SupersedeIdentifyFragment>().requireView().findViewById<RecyclerView>(com.brasarix.androidclient.R.id.list)
        // Every adapter item must be laid out as a child before the last child is clicked.
        signedIn.frames { list.childCount == list.adapter!!.itemCount }
        list.getChildAt(list.childCount - 1).performClick()
        val types = ViewModelProvider(signedIn.shown<UserDeviceTypeSelectionFragment>())[UserDeviceTypeSelectionViewModel::class.java]
        signedIn.frames { types.state.value.categories.isNotEmpty() }
        // single(): exactly one user device type across all categories has type PowerStrip.
        types.onTypeSelected(types.state.value.categories.flatMap { it.userDeviceTypes }.single { it.type == "PowerStrip" })
        signedIn.shown<SupersedeIdentifyFragment>().requireView().findViewById<SenseNavBar>(com.brasarix.androidclient.R.id.nav_bar)
            .mBinding.menuOption.performClick()  // Save

        signedIn.shown<DeviceDetailFragment>()
        // Its alert reports the save; still up as the test ends, it must hold back no later test's alert.
        signedIn.frames { SnackbarUtil.isShown() }
        // The activity must still be running after the save.
        assertFalse(signedIn.activity.isFinishing)
        signedIn.app.deviceRepository.forceDeviceDataSync()
        signedIn.frames { signedIn.app.deviceRepository.isSynced }
        // Checked only after a forced sync, so the saved flag comes from the backend.
        assertTrue(signedIn.app.deviceRepository.getDevice("d-lamp")!!.isOtherSupersededByPowerStrip())
    }
}

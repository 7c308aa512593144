/*
 * Exercises the Now tab after sign-in against a stub backend. It covers the bubbles mode,
 * rebuilding the screen when solar appears, timeline taps, pop-overs for found devices and goals,
 * and the power flow of a solar home. signedIn is lazy, so a test can set home first; the backend
 * setup in home is applied when the first until or shown() call creates the app. Screens and their
 * children are created and replaced asynchronously. For that reason, lookups filter on isResumed
 * and are repeated on each poll instead of being held.
 */
package com.brasarix.androidclient.ui.now

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragmentArgs
import com.brasarix.androidclient.ui.now.popover.GoalPopOver
import com.brasarix.androidclient.ui.now.popover.NewDevicePopOver
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragment
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragmentArgs
import com.brasarix.models.DeviceId
import com.brasarix.models.GraphScale
import com.brasarix.androidclient.ui.now.timeline.NowBottomFragment
import com.brasarix.androidclient.ui.now.timeline.NowTimelineFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.goals.GoalEditFragment
import com.brasarix.timeline.model.TimelineItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class NowFragmentTest {
    /** The backend's home before sign-in (a test may give it solar first). */
    private var home: BackendServer.() -> Unit = {}
    /**
     * Lazy, so the app is built on first use; by then a test may already have replaced home.
     */
    private val signedIn by lazy { SignedInApp.onMainScreen(home = home) }

    @After
    fun stop() = signedIn.backend.shutdown()

    /**
     * Every wait in this class goes through signedIn.frames with 50 as its first argument.
     */
    private fun until(condition: () -> Boolean) = signedIn.frames(50, condition)

    private fun shown() = signedIn.fragments()

    @Test
    fun `after sign-in the main screen opens on the Now tab in bubbles mode`() {
        // The check requires isResumed, since a fragment may already be listed before it is
        // resumed.
        until { shown().any { it is NowFragment && it.isResumed } }
        val now = shown().filterIsInstance<NowFragment>().single()
        // The mode is read from the fragment's navigation arguments, not from its views.
        assertEquals(NowScreenMode.BUBBLES, NowFragmentArgs.fromBundle(now.requireArguments()).nowScreenMode)
        // Seed: the fridge (150 W), the lamp (60 W) and always-on (95 W) draw 305 W, the live total under the bubbles.
        val total = { shown().filterIsInstance<NowBottomFragment>().singleOrNull { it.isResumed }?.view
            ?.findViewById<View>(R.id.total_watts)?.findViewById<TextView>(R.id.watts)?.text?.toString() }
        // total() looks up the resumed bottom fragment again on each call and yields null until
        // that fragment, its view and the text exist.
        until { total() == "305" }
    }

    @Test
    fun `solar added to the home while the Now screen shows lays the screen out anew in the same mode`() {
        until { shown().any { it is NowFragment && it.isResumed } }
        // This reference is kept so the test can tell the replacement fragment apart by identity.
        val first = shown().filterIsInstance<NowFragment>().single()

        // The monitor's energy sources change: the app fetches the overview and swaps the screen for a new one.
        signedIn.backend.solar(7001, 500.0)
        signedIn.backend.monitorAttributes(7001)
        // The !== check is by identity: it requires a different, resumed NowFragment instance, not
        // merely one in the list.
        until { shown().any { it is NowFragment && it !== first && it.isResumed } }
        // Both the old and new fragments may still be listed, so the resumed one is picked.
        val now = shown().filterIsInstance<NowFragment>().single { it.isResumed }
        assertEquals(NowScreenMode.BUBBLES, NowFragmentArgs.fromBundle(now.requireArguments()).nowScreenMode)
    }

    @Test
    fun `the Now timeline lists the home's events and a tap on one opens its destination`() {
        until { shown().any { it is NowTimelineFragment && it.isResumed } }
        // The timeline shown at each step: the Now screen may make its children anew as the home's data comes in.
        val timeline = { shown().filterIsInstance<NowTimelineFragment>().single { it.isResumed }.viewModel }
        // Filters the current timeline's items down to events, re-reading the timeline on each
        // call.
        val events = { timeline().state.value.items.filterIsInstance<TimelineItem.Event>() }
        until { events().isNotEmpty() }

        // Seed: the monitor found the fridge (a tap opens it), and the dryer turned off.
        val found = events().first { it.body == "Your monitor found the Fridge" }
        // Both seeded events must be present; only the fridge event is tapped.
        assertTrue(events().any { it.body == "Dryer turned off" })
        // The device detail closes itself while the device list has not synced (it takes the device as deleted).
        until { signedIn.app.deviceRepository.isSynced }
        // Tapping the found-device event is expected to open that device's detail.
        timeline().onItemClick(found)
        until { shown().any { it is DeviceDetailFragment && it.isResumed } }
        assertEquals("d-fridge", DeviceDetailFragmentArgs.fromBundle(shown().filterIsInstance<DeviceDetailFragment>().single().requireArguments()).deviceId)
        // Going back must return to a resumed timeline.
        signedIn.activity.onBackPressedDispatcher.onBackPressed()
        until { shown().any { it is NowTimelineFragment && it.isResumed } }
    }

    @Test
    fun `a device the monitor finds pops over the Now screen, checking it out opens the device, and a later pop-over shows next`() {
        // The activity-scoped cover view model, so it is the same instance across the Now screen's
        // rebuilds.
        val cover = ViewModelProvider(signedIn.activity)[SenseCoverViewModel::class.java]
        // The cast with as? makes a state of another type keep the wait going rather than fail the
        // test.
        until { (cover.state as? SenseCoverViewModel.CoverViewState)?.mode == SenseCoverViewModel.CoverViewMode.BUBBLES }

        signedIn.backend.deviceFound(7001, "d-kettle", "Kettle", "kettle", 1500.0)
        until { shown().any { it is NewDevicePopOver && it.isResumed } }
        val popOver = shown().filterIsInstance<NewDevicePopOver>().single()
        assertEquals("Your monitor found the Kettle", popOver.body.text.toString())
        // Pressing the pop-over's action is expected to navigate to the kettle's device detail.
        popOver.actionButton.performClick()
        until { shown().any { it is DeviceDetailFragment && it.isResumed } }
        assertEquals("d-kettle", DeviceDetailFragmentArgs.fromBundle(shown().filterIsInstance<DeviceDetailFragment>().single().requireArguments()).deviceId)

        // The device's pop-over is used up: back on Now, a goal's result pops over next.
        signedIn.activity.onBackPressedDispatcher.onBackPressed()
        until { shown().any { it is NowFragment && it.isResumed } }
        // A goal notification for goal 1 of monitor 7001, with the type "ACTUAL".
        signedIn.backend.goalNotification(7001, 1, "ACTUAL")
        until { shown().any { it is GoalPopOver && it.isResumed } }
    }

    @Test
    fun `a goal's month-end result pops over the Now screen, and checking it out opens the month's usage`() {
        val cover = ViewModelProvider(signedIn.activity)[SenseCoverViewModel::class.java]
        until { (cover.state as? SenseCoverViewModel.CoverViewState)?.mode == SenseCoverViewModel.CoverViewMode.BUBBLES }

        // Seed goal 1: use less than 400 kWh this month (the whole home's usage).
        signedIn.backend.goalNotification(7001, 1, "ACTUAL")
        until { shown().any { it is GoalPopOver && it.isResumed } }
        // first { isResumed } is used because an earlier goal pop-over may still be listed.
        val popOver = shown().filterIsInstance<GoalPopOver>().first { it.isResumed }
        assertEquals("Use less than 400 kWh this month", popOver.body.text.toString())
        popOver.actionButton.performClick()
        until { shown().any { it is UsageFragment && it.isResumed } }
        val args = UsageFragmentArgs.fromBundle(shown().filterIsInstance<UsageFragment>().single().requireArguments())
        // Comparing pairs checks the scale and the device id in one assertion; DeviceId.TOTAL
        // stands for the whole home.
        assertEquals(GraphScale.MONTH to DeviceId.TOTAL.value, args.graphScale to args.deviceId)
    }

    @Test
    fun `a goal event of no notification type pops over the Now screen, and checking it out opens the goal edit`() {
        val cover = ViewModelProvider(signedIn.activity)[SenseCoverViewModel::class.java]
        until { (cover.state as? SenseCoverViewModel.CoverViewState)?.mode == SenseCoverViewModel.CoverViewMode.BUBBLES }
        // The type is null here, which leads to the goal edit screen instead of the usage screen.
        signedIn.backend.goalNotification(7001, 1, null)
        until { shown().any { it is GoalPopOver && it.isResumed } }
        shown().filterIsInstance<GoalPopOver>().first { it.isResumed }.actionButton.performClick()
        until { shown().any { it is GoalEditFragment && it.isResumed } }
    }

    @Test
    fun `a solar home's Now screen shows the power flow with the feed's solar and grid watts`() {
        // home must be set before signedIn is first touched, on the next line, or the solar setup
        // would not take effect.
        home = { solar(7001, 500.0) }
        until { shown().any { it is NowBottomFragment && it.isResumed } }
        val bottom = shown().filterIsInstance<NowBottomFragment>().single().requireView()
        // Tapping the power-flow target switches the cover view model to POWER_FLOW mode.
        bottom.findViewById<View>(R.id.power_flow_touch_target).performClick()
        val cover = ViewModelProvider(signedIn.activity)[SenseCoverViewModel::class.java]
        until { (cover.state as? SenseCoverViewModel.CoverViewState)?.mode == SenseCoverViewModel.CoverViewMode.POWER_FLOW }

        // Seed: the fridge (150 W), the lamp (60 W) and always-on (95 W) draw 305 W; solar gives 500 W, 195 W go out.
        val now = shown().filterIsInstance<NowFragment>().single().requireView()
        val watts = { id: Int -> now.findViewById<TextView>(id).text.toString() }
        until { watts(R.id.solar_watt) == "500" }
        // The grid text is read once the solar text shows the feed's 500 W.
        assertEquals("195", watts(R.id.grid_watt))
    }
}

/*
 * Drives the dashboard tab of a signed-in app against its local backend, opening each card's
 * screen and checking what the seeded data shows there. Tests call the dashboard view model's
 * navigation methods, then poll with until until the target fragment is resumed; screens opened in
 * a separate PortraitLockActivity are rebuilt from the intent the dashboard started. Some tests
 * change the backend first (signal check, survey progress, OhmConnect eligibility) so the
 * dashboard loads that state when opened. The Watt Check test also waits on the realtime feed and
 * lets wall time pass with the clock standing. The backend is shut down after each test.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionViewModel
import com.brasarix.androidclient.ui.common.LabsFragment
import com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityCard
import com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityFragment
import com.brasarix.androidclient.ui.dashboard.compare.CompareFragment
import com.brasarix.androidclient.ui.dashboard.goals.GoalView
import com.brasarix.goals.GoalsFragment
import com.brasarix.androidclient.ui.dashboard.compare.CompareViewModel
import com.brasarix.androidclient.ui.dashboard.usage.UsageDeviceListItem
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragment
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowFragment
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewFragment
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewViewModel
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingFragment
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel
import com.brasarix.setup.montior.SetupActivityTest
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage
import com.brasarix.wattcheck.uimodels.WattCheckTick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraphDeviceAdapter
import com.brasarix.androidclient.ui.dashboard.rewards.EnrollmentCompleteFragment
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthFragment
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthViewModel
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebFragment
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebViewModel
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.tree
import com.brasarix.androidclient.ui.util.PortraitLockActivity
import com.brasarix.androidclient.ui.sources.EnergySourcesFragment
import com.google.android.material.navigation.NavigationBarView
import org.junit.After
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {
    /**
     * Starts already on the main screen, unlike the other test classes, which build SignedInApp()
     * directly.
     */
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stop() = signedIn.backend.shutdown()

    /**
     * The default wait here, passing 50 to signedIn.frames; the Watt Check test uses
     * signedIn.until directly for its view-model waits.
     */
    private fun until(condition: () -> Boolean) = signedIn.frames(50, condition)

    /** Wall time passes with the main looper running (the realtime feed answers on it), the clock standing. */
    private fun pause(millis: Long) = (System.nanoTime() + millis * 1_000_000).let { end -> signedIn.until { System.nanoTime() > end } }

    /**
     * A getter, so each read looks up the nav host again rather than holding an earlier instance.
     */
    private val host get() = signedIn.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun shown() = signedIn.fragments()

    /**
     * Switches tabs by setting the bottom navigation's selected item, then waits for a resumed
     * DashboardFragment; single() throws unless exactly one is shown.
     */
    private fun openDashboard(): DashboardFragment {
        signedIn.activity.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = R.id.dashboard
        until { shown().any { it is DashboardFragment && it.isResumed } }
        return shown().filterIsInstance<DashboardFragment>().single()
    }

    @Test
    fun `the dashboard tab's usage card opens the usage history with the cycle's devices`() {
        val dashboard = openDashboard()
        val viewModel = ViewModelProvider(dashboard)[DashboardViewModel::class.java]
        // The as? cast yields null while the state is another type, so the wait goes on until a
        // DashboardState reports its cumulative usage loaded.
        until { (viewModel.state as? DashboardViewModel.DashboardState)?.isLoadingCumulativeUsage == false }

        viewModel.navigateToUsageFragment()
        // Both the destination's parent graph and a resumed UsageFragment must hold before the
        // list is read.
        until { host.navController.currentDestination?.parent?.id == R.id.usage && shown().any { it is UsageFragment && it.isResumed } }
        val usage = shown().filterIsInstance<UsageFragment>().single()
        val list = usage.requireView().findViewById<RecyclerView>(R.id.device_list)
        // orEmpty lets the wait continue while the adapter has no items yet.
        until { (list.adapter as UsageGraphDeviceAdapter).items.orEmpty().any { it is UsageDeviceListItem } }

        val devices = (list.adapter as UsageGraphDeviceAdapter).items.filterIsInstance<UsageDeviceListItem>().map { it.device.name }
        // Names are compared in the adapter's order, so the seeded devices must also come back in
        // this order.
        assertEquals(listOf("Usage", "Fridge", "Always On", "Living Room Lamp"), devices)
    }

    @Test
    fun `the compare card opens the comparison with similar homes, where a comparison can be selected`() {
        val viewModel = ViewModelProvider(openDashboard())[DashboardViewModel::class.java]
        until { (viewModel.state as? DashboardViewModel.DashboardState)?.compareResult != null }

        viewModel.navigateToCompareFragment()
        until { shown().any { it is CompareFragment && it.isResumed } }
        val compare = ViewModelProvider(shown().filterIsInstance<CompareFragment>().single())[CompareViewModel::class.java]
        // A lambda, so each call reads the view model's current state instead of the one at this
        // point.
        val state = { compare.state as CompareViewModel.CompareState }
        until { state().comparisons.isNotEmpty() }
        assertEquals(listOf("Overall usage", "Always on"), state().comparisons.map { it.title })

        // Seed: always-on draws 95 W against similar homes' 120 W.
        // Overall usage is selected from the start; the click's action runs on another thread.
        compare.comparisonClick(state().comparisons[1])
        until { state().selectedComparison?.title == "Always on" }
        val selected = state().selectedComparison!!
        // watt holds the similar homes' figure and widgetState.watts this home's, matching the
        // seed's 120 W and 95 W.
        assertEquals(120.0, selected.watt!!, 1e-6)
        assertEquals(95.0, selected.widgetState!!.watts!!, 1e-6)
    }

    @Test
    fun `the carbon card opens the carbon intensity screen, which shows the home's average`() {
        ViewModelProvider(openDashboard())[DashboardViewModel::class.java].navigateToCarbonIntensityFragment()
        until { shown().any { it is CarbonIntensityFragment && it.isResumed } }
        // No separate assertion follows: the wait walks the screen's view tree to the first
        // CarbonIntensityCard and polls until its info text reads 202.5.
        val screen = shown().filterIsInstance<CarbonIntensityFragment>().single()
        // Seed region NYIS: 202.5 g/kWh, the home's average as well.
        until { screen.view?.tree()?.filterIsInstance<CarbonIntensityCard>()?.firstOrNull()?.findViewById<TextView>(R.id.info)?.text == "202.5" }
    }

    @Test
    fun `the energy sources card opens the week's share of the home's energy that came from solar`() {
        val viewModel = ViewModelProvider(openDashboard())[DashboardViewModel::class.java]
        viewModel.navigateToEnergySourcesFragment()
        until { shown().any { it is EnergySourcesFragment && it.isResumed } }
        // The percent text is looked up inside the solar row, since other rows can hold views with
        // the same id.
        val solar = shown().filterIsInstance<EnergySourcesFragment>().single().requireView()
            .findViewById<android.view.View>(R.id.solar).findViewById<TextView>(R.id.percent)

        // Seed: solar supplies 100 W of the home's steady 305 W.
        until { solar.text.isNotEmpty() }
        // Worked number: 100 W of 305 W is 32.8%, shown rounded as 33%.
        assertEquals("33%", solar.text.toString())
    }

    @Test
    fun `the goals card shows each active goal's progress and opens the goals list`() {
        val dashboard = openDashboard()
        // A lambda, so every read finds the GoalView in the dashboard's current view.
        val goals = { dashboard.view?.findViewById<GoalView>(R.id.goals_view) }
        // The grid may make the card's view anew while it loads: look the list up each time.
        until { (goals()?.findViewById<RecyclerView>(R.id.goals_list)?.childCount ?: 0) > 0 }
        // Read only after the wait, once the list has at least one child.
        val list = goals()!!.findViewById<RecyclerView>(R.id.goals_list)
        // Seed goal 1: under 400 kWh this month; the home's steady 305 W keeps it on track.
        assertEquals(listOf("Use less than 400 kWh this month", "On track"), list.allTexts())

        (goals()!!.parent as android.view.View).findViewById<android.view.View>(R.id.goals_container).performClick()
        // The wait for a resumed GoalsFragment is the test's last check.
        until { shown().any { it is GoalsFragment && it.isResumed } }
    }

    /** The portrait-lock activity the dashboard started. */
    private fun startedActivity(): PortraitLockActivity {
        // Captured inside the wait, as also runs on each pass and keeps the first intent found.
        var intent: android.content.Intent? = null
        // nextStartedActivity hands over the recorded intent, so it can be read only once; the
        // wait keeps asking until the dashboard has started an activity.
        until { shadowOf(signedIn.activity).nextStartedActivity?.also { intent = it } != null }
        // Robolectric records the intent but does not launch the activity, so it is built and set
        // up here with that intent.
        return org.robolectric.Robolectric.buildActivity(PortraitLockActivity::class.java, intent).setup().get()
    }

    /** The screen the portrait-lock activity the dashboard started opens with. */
    private fun startedScreen(): androidx.navigation.NavDestination? {
        val activity = startedActivity()
        // The nav host's current destination right after setup is the screen the intent led to.
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination
    }

    @Test
    fun `the Watt Check card's Get started opens Watt Check's overview, from where a light's check shows the watts it measured`() {
        // Set by the realtime listener below; the measuring step waits for it before starting.
        var feedUp = false
        // Registered before the dashboard opens, so an update arriving at any point after this
        // sets the flag.
        signedIn.app.deviceRepository.registerRealTimeUpdateListener(object : DeviceRepository.IRealTimeUpdateListener {
            override fun onDeviceRealtimeUpdate() { feedUp = true }
        })
        val dashboard = ViewModelProvider(openDashboard())[DashboardViewModel::class.java]
        dashboard.navigateToWattCheckFragment()
        val watt = startedActivity()
        val host = watt.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Watt Check must open inside its overview graph, checked through the destination's
        // parent.
        assertEquals(R.id.watt_check_overview, host.navController.currentDestination?.parent?.id)
        // Waits until a fragment of the given type is resumed, then casts the host's last child
        // fragment; the cast throws if that last one is of another type.
        fun <T : androidx.fragment.app.Fragment> screen(type: Class<T>): T {
            until { host.childFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
            return type.cast(host.childFragmentManager.fragments.last())
        }
        ViewModelProvider(screen(WattCheckOverviewFragment::class.java))[WattCheckOverviewViewModel::class.java].getStartedClick()
        val choose = ViewModelProvider(screen(WattCheckWhatAreYouCheckingFragment::class.java))[WattCheckWhatAreYouCheckingViewModel::class.java]
        // Device types are read only once the state is DevicesLoadedState; loaded casts on each
        // call and throws if the state has changed type.
        until { choose.state.value is WattCheckWhatAreYouCheckingViewModel.State.DevicesLoadedState }
        val loaded = { choose.state.value as WattCheckWhatAreYouCheckingViewModel.State.DevicesLoadedState }
        // single throws unless exactly one offered type is "Light".
        choose.onDeviceTypeSelected(loaded().deviceTypes.single { it.deviceType == "Light" })
        until { loaded().selectedDeviceType?.deviceType == "Light" }
        choose.onContinueClick()

        // The measuring screen (its sounds made as it resumes); the clock stands while the light is switched on and off.
        val flow = ViewModelProvider(screen(WattCheckFlowFragment::class.java))[WattCheckFlowViewModel::class.java]
        until { feedUp }
        // imReadyClick starts startFlowJob; the wait for it to become null lets the start finish
        // before ticks are sent.
        flow.imReadyClick()
        signedIn.until { flow.startFlowJob == null }
        // The light is switched on, 300 ms of wall time pass, then it is switched off and 500 ms
        // pass, with the clock standing throughout.
        flow.onAnimationTick(WattCheckTick.TurnOn)
        pause(300)
        flow.onAnimationTick(WattCheckTick.TurnOff)
        pause(500)
        // The user switches the 60 W lamp off before the measurement stops (3 s buffer).
        kotlinx.coroutines.runBlocking { dashboard.senseApiClient.deviceControlOnOff("d-lamp", false) }
        // Called twice: the first end moves the animation to HideLoading, which the wait checks;
        // the second end lets the result screen follow.
        flow.onAnimationEnd()
        signedIn.until { (flow.state.value as? WattCheckFlowViewModel.WattCheckState)?.wattCheckAnimationStage == WattCheckAnimationStage.HideLoading }
        flow.onAnimationEnd()
        // The result is a Compose screen, so its semantics nodes are searched for a Text value of
        // "60", the lamp's watts.
        until { SetupActivityTest.nodes(watt).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "60" } } }

        // "Tell Sense what you checked": a type from the device type picker goes to the measurement
        val picker = signedIn.viewModel(UserDeviceTypeSelectionViewModel::class.java)
        // Categories load separately, so the wait comes before a type is picked.
        until { picker.state.value.categories.isNotEmpty() }
        // single throws unless exactly one type across all categories is "CoffeeMaker".
        flow.updateDeviceType(picker.state.value.categories.flatMap { it.userDeviceTypes }.single { it.type == "CoffeeMaker" })
        // Passes once the backend has stored that type against monitor 7001 and the result's
        // measurement id; the !! throws if the result or its id is missing.
        until { signedIn.backend.measuredDeviceType(7001, flow.resultResponse!!.measurementId!!) == "CoffeeMaker" }
    }

    @Test
    fun `within an hour of the signal check the dashboard is empty and leads to the home's details`() {
        // Once the backend reports the check complete, the account manager must report it not done
        // before the dashboard opens.
        signedIn.backend.signalCheckCompleted(7001)
        until { !signedIn.app.accountManager.isSignalCheckDone() }
        val viewModel = ViewModelProvider(openDashboard())[DashboardViewModel::class.java]
        // The state must be EmptyState itself, compared by equality.
        until { viewModel.state == DashboardViewModel.EmptyState }
        viewModel.navigateToMyHomeFragment()
        // The empty dashboard leads to the My Home screen in the started portrait-lock activity.
        assertEquals(R.id.myHome, startedScreen()?.id)
    }

    @Test
    fun `a device survey left half done shows the survey card, which opens the device survey`() {
        signedIn.backend.monitorAttributes(7001, "device_survey_progress" to "PARTIAL")
        // The monitor attributes must report the survey before the dashboard loads, or the card
        // would not be offered.
        until { signedIn.app.accountManager.currentMonitorAttributes?.showDeviceInfoSurvey == true }
        val viewModel = ViewModelProvider(openDashboard())[DashboardViewModel::class.java]
        until { (viewModel.state as? DashboardViewModel.DashboardState)?.showSurveyCTA == true }
        viewModel.navigateToSurvey()
        // The started screen must lie inside the device survey graph.
        assertEquals(R.id.deviceInventorySurveyGraph, startedScreen()?.parent?.id)
    }

    @Test
    fun `the labs card opens the Labs page in the app's web view`() {
        val viewModel = ViewModelProvider(openDashboard())[DashboardViewModel::class.java]
        // The Labs card must be offered before its navigation is called.
        until { (viewModel.state as? DashboardViewModel.DashboardState)?.showLabsCard == true }
        viewModel.navigateToLabsFragment()
        until { shown().any { it is LabsFragment && it.isResumed } }
        val web = shown().filterIsInstance<LabsFragment>().single().requireView().findViewById<android.webkit.WebView>(R.id.web_view)
        // The expected address is the one appSettings.labsEnv names.
        assertEquals(signedIn.app.appSettings.labsEnv.url.toString(), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun `an eligible home's rewards card leads through the OhmConnect sign-up, which enrols the user`() {
        signedIn.backend.ohmConnectEligible(1001)
        val viewModel = ViewModelProvider(openDashboard())[DashboardViewModel::class.java]
        until { (viewModel.state as? DashboardViewModel.DashboardState)?.rewardsState?.showCard == true }

        // Not yet enrolled, the card starts the rewards sign-up activity.
        viewModel.navigateToFlexRewards()
        val rewards = startedActivity()
        val nav = (rewards.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Welcome, intro, steps and data sharing each lead on to the next; the last opens OhmConnect's page.
        listOf(R.id.toIntro, R.id.toSteps, R.id.toDataSharing, R.id.toOhmConnectAuth).forEach { nav.navigate(it) }
        // Looked up again for its child fragments, since the nav controller alone does not list
        // them.
        val host = rewards.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { host.childFragmentManager.fragments.any { it is OhmConnectAuthFragment && it.isResumed } }
        val auth = host.childFragmentManager.fragments.filterIsInstance<OhmConnectAuthFragment>().single()
        val page = ViewModelProvider(auth)[OhmConnectAuthViewModel::class.java]
        // Waits until the page state holds the URI and form body the web view posts.
        until { page.state is OhmConnectAuthViewModel.OhmConnectAuthState }

        // The web view posts the user's email and postal code to the page the backend named; the sign-up there enrols.
        val state = page.state as OhmConnectAuthViewModel.OhmConnectAuthState
        // The body is form-encoded, so the email's @ reads %40; the postal code after it is not
        // checked.
        assertTrue(state.body.startsWith("email=ada%40example.com&zip_code="))
        // Posts the same form to the same address with OkHttp, as the web view would, so the
        // backend records the sign-up; the response is closed without being read.
        OkHttpClient().newCall(Request.Builder().url(state.uri)
            .post(state.body.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()).execute().close()
        // The page's last message to the web view's bridge names a completion address of the OhmConnect config:
        val web = auth.requireView().findViewById<android.webkit.WebView>(R.id.web_view)
        (shadowOf(web).getJavascriptInterface("Android") as OhmConnectAuthFragment.JsObject).receiveMessage("\"https://127.0.0.1/ohmconnect/complete\"")
        // The bridge message must lead to the enrolment-complete screen.
        until { host.childFragmentManager.fragments.any { it is EnrollmentCompleteFragment && it.isResumed } }
        // loadState reloads the dashboard so its rewards state can pick up the enrolment.
        viewModel.loadState()
        until { (viewModel.state as? DashboardViewModel.DashboardState)?.rewardsState?.isEnrolled == true }

        // Enrolled, the card opens OhmConnect's manage page, signed in with the enrolment's access token.
        viewModel.navigateToFlexRewards()
        val manage = startedActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        until { manage.fragments.any { it is OhmConnectManageWebFragment && it.isResumed } }
        // single throws unless the manage host holds exactly one fragment.
        val managed = ViewModelProvider(manage.fragments.single())[OhmConnectManageWebViewModel::class.java]
        until { managed.state is OhmConnectManageWebViewModel.OhmConnectManageState }
        val manageState = managed.state as OhmConnectManageWebViewModel.OhmConnectManageState
        assertEquals("http://127.0.0.1/ohmconnect/manage", manageState.url)
        // The Authorization header must be "bearer " and 48 lowercase hex characters.
        assertTrue(manageState.headers.getValue("Authorization").matches(Regex("bearer [0-9a-f]{48}")))
    }

    /**
     * Collects, depth first in child order, the text of every TextView below this view; views that
     * are neither a TextView nor a ViewGroup add nothing.
     */
    private fun android.view.View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }
}

/*
 * Runs first-time monitor setup in SetupActivity under Robolectric, against a BackendServer on the
 * shared seed and a MonitorStandIn for J001-7002 over Bluetooth LE. pickMonitor and connect build
 * the shared prefix: start, scan, pick the row and reach the Wi-Fi step. joinWifi adds choosing a
 * network and sending a password, and each test continues from one of these. The local until steps
 * the main looper 100 ms at a time until a condition holds or a wall-clock deadline passes. Tests
 * then check screens, view-model state and what the monitor object and the server recorded.
 */
package com.brasarix.setup.montior

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.useBackend
import com.brasarix.setup.montior.step1startsetup.StartSetupFragment
import androidx.lifecycle.ViewModelProvider
import io.uniflow.android.livedata.states
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.setup.montior.errors.CannotFindSenseFragment
import com.brasarix.setup.montior.errors.HelpSupportDialogFragment
import com.brasarix.setup.montior.errors.TroubleConnectingFragment
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.brasarix.setup.montior.step4bwifi.SelectWifiNetworkFragment
import com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment
import com.brasarix.setup.montior.step4bwifi.WiFiSetupFragment
import com.brasarix.setup.montior.step5connectiontest.ConnectionTestResultFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import stubs.monitor.MonitorStandIn

/** First setup of a monitor through SetupActivity, the monitor stand-in answering over Bluetooth LE. */
@RunWith(RobolectricTestRunner::class)
class MonitorSetupTest {
    /**
     * One server per test instance, started at construction and shut down in stopBackend.
     */
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp
    private val monitor: MonitorStandIn
    private lateinit var setup: SetupActivity

    /**
     * Runs before any test method: the app is pointed at this server and given Bluetooth and
     * location permissions, so scanning starts without prompts.
     */
    init {
        runBlocking { app.useBackend(backend) }
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The monitor sees HomeNet and Neighbour; the Wi-Fi list test expects 70 and 30 as their
        // signals.
        monitor = MonitorStandIn("J001-7002", mapOf("HomeNet" to 70, "Neighbour" to 30))
    }

    @After
    fun stopBackend() = backend.shutdown()

    /**
     * The deadline is in seconds of wall time, and the failure lists the fragment classes on
     * screen, which needs setup to be assigned already.
     */
    private fun until(seconds: Long, what: String, done: () -> Boolean) {
        val deadline = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!done()) {
            if (System.nanoTime() > deadline) fail("not reached in $seconds s: $what (on ${setup.supportFragmentManager.fragments.map { it.javaClass.simpleName }})")
            // Each round moves the looper clock 100 ms so delayed posts run, and the short sleep
            // lets background threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * The last fragment added to the manager is taken as the screen being shown.
     */
    private val top: Fragment? get() = setup.supportFragmentManager.fragments.lastOrNull()

    /** Get started, the scan, a tap on the monitor's row. */
    private fun pickMonitor(): RecyclerView {
        // setup is assigned here, before any until call, because until's failure message reads it.
        setup = Robolectric.buildActivity(SetupActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        (top as StartSetupFragment).binding.infoTemplate.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Advertises only after Start has been tapped, so a scan is already running.
        monitor.advertise()
        val list = setup.findViewById<RecyclerView>(com.brasarix.setup.monitor.R.id.monitors)
        until(10, "monitor listed") { list.adapter!!.itemCount > 0 }
        // The list is measured and laid out by hand at 1000 by 1000 px so that it has a child row
        // at index 0 to read and click.
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 1000, 1000)
        return list
    }

    @Test
    fun `the scan lists the monitor by serial, picking it connects, passes the install check and goes on to Wi-Fi`() {
        val list = pickMonitor()
        // The first row must show the serial label and then the product name, read in view order
        // by texts.
        assertEquals(listOf("Serial number: J001-7002", "Brasarix Home Energy Monitor"), texts(list.getChildAt(0)))
        list.getChildAt(0).performClick()
        until(20, "Wi-Fi step after the connection") { top is SelectWifiNetworkFragment }
        // The monitor object must have received hello, showing the app talked to it after
        // connecting.
        assertTrue("hello" in monitor.received)
    }

    /** Connected and on the Wi-Fi step (the path of the test above). */
    private fun connect(): SetupViewModel {
        pickMonitor().getChildAt(0).performClick()
        until(20, "Wi-Fi step") { top is SelectWifiNetworkFragment }
        // From here on Compose screens (Wi-Fi list, connection test): frames only as the clock is advanced
        ShadowChoreographer.setPaused(true)
        // Taken from the activity's ViewModelStore, so the SetupViewModel instance held for the
        // activity is returned.
        return ViewModelProvider(setup)[SetupViewModel::class.java]
    }

    /**
     * Casts the current uniflow state and throws if it is not a SetupState.
     */
    private val SetupViewModel.setupState get() = states.value as SetupViewModel.SetupState

    @Test
    fun `the Wi-Fi step lists the networks the monitor sees, then Other`() {
        val viewModel = connect()
        until(10, "scan result") { viewModel.setupState.wifiSetupState.wifiItems != null }
        // The trailing null is the Other entry, which carries no name.
        assertEquals(listOf("HomeNet", "Neighbour", null), viewModel.setupState.wifiSetupState.wifiItems!!.map { it.name })
        // take(2) drops the Other entry, leaving the two scanned networks and their signals.
        assertEquals(listOf(70, 30), viewModel.setupState.wifiSetupState.wifiItems!!.take(2).map { it.signal })
    }

    /** Picks the network from the scan and sends its password, as the password screen does. */
    private fun joinWifi(viewModel: SetupViewModel, ssid: String) {
        until(10, "scan result") { viewModel.setupState.wifiSetupState.wifiItems != null }
        // Falls back to the Other entry when the ssid is not in the scan, which the Elsewhere test
        // relies on.
        viewModel.onWifiItemSelected(viewModel.setupState.wifiSetupState.wifiItems!!.first { it.name == ssid || it.isTypeOther })
        until(5, "password screen") { top is WiFiSetupFragment }
        // The same password is sent for every network, including ones the monitor does not see.
        viewModel.connect(ssid, "secret-pass")
    }

    @Test
    fun `joining a network the monitor sees runs the connection test and shows the graded result`() {
        val viewModel = connect()
        joinWifi(viewModel, "HomeNet")
        // Both conditions are needed: the result screen can appear before the result is stored in
        // the view model.
        until(20, "result") { top is ConnectionTestResultFragment && viewModel.connectionTestFullResult != null }
        assertEquals("HomeNet", monitor.ssid)
        assertTrue("conn_test" in monitor.received)
        assertEquals(ConnectionTestFullResult.Result.Pass, viewModel.connectionTestFullResult!!.getResult())
        val result = top as ConnectionTestResultFragment
        // The status text must equal the good-network string resource.
        assertEquals(setup.getString(com.brasarix.strings.R.string.your_network_connection_is_good), result.binding.testStatus.text.toString())
    }

    @Test
    fun `back from the graded result returns to the password screen and at last closes setup`() {
        val viewModel = connect()
        joinWifi(viewModel, "HomeNet")
        until(20, "result") { top is ConnectionTestResultFragment && viewModel.connectionTestFullResult != null }
        // Back from the graded result must land on the password screen, not on the list.
        setup.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(top is WiFiSetupFragment)
        // Each further back goes one Wi-Fi screen back; the back on the first one closes setup
        repeat(10) {
            if (!setup.isFinishing) {
                setup.onBackPressed()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(setup.isFinishing)
    }

    @Test
    fun `a network the monitor cannot reach fails at the link test`() {
        val viewModel = connect()
        joinWifi(viewModel, "Elsewhere")
        until(20, "link test failure") { top is TroubleConnectingFragment }
        // The monitor object is expected to report association as its network state for the
        // unreachable network.
        assertEquals("association", monitor.netState)
    }

    @Test
    fun `finishing after a good test finalises and creates the account from the monitor, which gets its token and account`() {
        val viewModel = connect()
        joinWifi(viewModel, "HomeNet")
        until(20, "result") { top is ConnectionTestResultFragment && viewModel.connectionTestFullResult != null }
        (top as ConnectionTestResultFragment).binding.action.performClick()
        // Waits for both the fragment and its visible form, since the fragment can be on screen
        // before the form is shown.
        until(20, "create account") { top is CreateAccountFragment && (top as CreateAccountFragment).binding.createAccountForm.visibility == View.VISIBLE }

        val form = (top as CreateAccountFragment).binding
        form.email.setText("lin@example.com")
        // Both password fields are filled through their password property, not setText.
        form.password.password = "monitor-pass-3"
        form.passwordConfirm.password = "monitor-pass-3"
        form.createAccount.performClick()
        // Waits until the monitor has been told the account id, the last step this test observes.
        until(20, "monitor told of the account") { monitor.accountId != null }

        assertTrue(app.accountManager.isLoggedIn())
        // 7002 is the id the seed gives monitor J001-7002.
        assertEquals(7002, app.accountManager.monitorId)
        // The monitor must receive the same account id the app signed in with.
        assertEquals(app.accountManager.accountId(), monitor.accountId)
        assertTrue(monitor.registrationToken!!.isNotEmpty())
    }

    @Test
    fun `with no monitor in range the scan gives up, help mails the setup log and cancelling uploads it`() {
        // Nothing advertises in this test, so the scan finds no monitor.
        setup = Robolectric.buildActivity(SetupActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        (top as StartSetupFragment).binding.infoTemplate.primaryButton.performClick()
        until(10, "scan given up") { top is CannotFindSenseFragment }
        // The error screen is Compose inside a ComposeView, and its root exposes the semantics
        // tree used to find buttons by label.
        val screen = (top as CannotFindSenseFragment).binding.composeView.getChildAt(0) as RootForTest
        // Runs the click action of the first node whose text equals the resource string; first
        // throws if no node matches.
        val click = { label: Int ->
            screen.semanticsOwner.getAllSemanticsNodes(true).first { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == setup.getString(label) }
            }.config[SemanticsActions.OnClick].action!!()
        }

        click(com.brasarix.strings.R.string.help_support)
        shadowOf(Looper.getMainLooper()).idle()
        // The help dialog is a child fragment of the error screen, and single() requires exactly
        // one.
        val help = top!!.childFragmentManager.fragments.single() as HelpSupportDialogFragment
        help.requireDialog().findViewById<View>(com.brasarix.setup.monitor.R.id.contact_support).performClick()
        // Contact support must start a SENDTO mail intent whose text holds the setup log,
        // including the current screen's name.
        val mail = shadowOf(setup).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("Screen: CannotFindSenseFragment"))

        click(com.brasarix.strings.R.string.cancel)
        // Cancelling must upload the log, so the test waits until the server holds one, then
        // parses it as JSON.
        until(5, "log uploaded") { backend.setupLogs().isNotEmpty() }
        val log = backend.setupLogs().single().jsonObject
        assertEquals("CANCELLED", log["setup_result"]!!.jsonPrimitive.content)
        assertTrue(log["log_body"]!!.jsonPrimitive.content.contains("Screen: CannotFindSenseFragment"))
    }

    /**
     * Collects TextView texts depth-first in child order; any other kind of view adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

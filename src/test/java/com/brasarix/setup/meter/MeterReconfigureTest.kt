package com.brasarix.setup.meter

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.setup.MeterSetupActivity
import com.brasarix.androidclient.ui.setup.MeterSetupFragment
import com.brasarix.androidclient.useBackend
import com.brasarix.meter.REVELO_METER_AP_URL
import com.brasarix.setup.meter.screens.WifiDetails
import io.uniflow.android.livedata.states
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork
import stubs.backend.BackendServer
import stubs.meter.MeterStandIn

/** Reconnecting a meter to the home Wi-Fi (System settings' entry), the backend and the meter stand-in answering. */
@RunWith(RobolectricTestRunner::class)
class MeterReconfigureTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var backend: BackendServer
    private val meter = MeterStandIn(mapOf("HomeNet" to 70, "Neighbour" to 30), mapOf("HomeNet" to "secret-pass")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    @After
    fun stop() {
        backend.shutdown()
        meter.shutdown()
    }

    private fun until(what: String, done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fail("not reached: $what")
    }

    // Passes once the Datadog libraries agree: every meter API call goes through MeterApiLoggingInterceptor's Datadog
    // Logger, and dd-sdk-android-logs 3.13.1 calls FeatureSdkCore.getTimeProvider(), which core 2.26.2 lacks
    // (NoSuchMethodError; the Wi-Fi list then fails). Checked with the Logs feature off.
    @Test
    fun `the meter's access point is joined, its networks listed and the meter moved to the home network`() {
        // Ada's home measured by a meter, whose access point the server can switch on
        val seed = File("stubs/backend/seed.json").readText().replaceFirst(
            "\"hardware_type\": \"monitor\"",
            "\"hardware_type\": \"meter\", \"auth_meter\": {\"id\": \"LG-310042\", \"utility_type\": \"revelo\"}, " +
                "\"meter_ap\": {\"ssid\": \"Meter-310042\", \"psk\": \"meter-ap-key\"}"
        )
        backend = BackendServer(folder.newFile("seed.json").apply { writeText(seed) }).apply { start() }
        runBlocking {
            app.useBackend(backend)
            app.senseSettings.update(REVELO_METER_AP_URL, meter.url)
            app.accountManager.authenticateUser("ada@example.com", "correct-horse-1")
        }
        ShadowChoreographer.setPaused(true)
        SignedInApp.resumeComposeFrames()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MeterSetupActivity.startMeterSetupActivity(main, MeterSetupMode.ReconfigureWifi)
        val setup = Robolectric.buildActivity(MeterSetupActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        val fragment = {
            setup.supportFragmentManager.findFragmentById(com.brasarix.androidclient.R.id.nav_host_fragment)!!
                .childFragmentManager.fragments.first() as MeterSetupFragment
        }
        val screen = { runCatching { fragment().navController.currentDestination?.route }.getOrNull() }
        val state = { fragment().viewModel.states.value as MeterSetupViewModel.MeterSetupState }

        until("reconnect screen") { screen() == MeterSetupScreen.ReconfigureMeterWifi.route }
        fragment().viewModel.startReconfigureMeterWifi()
        until("Wi-Fi password prompt") { screen() == MeterSetupScreen.ReadyWifiPassword.route }
        fragment().viewModel.readyWifiContinueClicked()
        until("near the meter") { screen() == MeterSetupScreen.LocateMeter.route }
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val earlier = connectivity.networkCallbacks.toSet()
        fragment().viewModel.locateMeterContinueClicked()

        // The phone's Wi-Fi joins the access point the app asked for
        until("request for the meter's access point") { (connectivity.networkCallbacks - earlier).isNotEmpty() }
        assertEquals("Meter-310042", state().reveloMeterState.meterEnableAPResponse!!.ssid)
        (connectivity.networkCallbacks - earlier).single().onAvailable(ShadowNetwork.newInstance(42))

        until("the meter's networks") { screen() == MeterSetupScreen.MeterWifiList.route && state().reveloMeterState.wifiNetworks.isNotEmpty() }
        val networks = state().reveloMeterState.wifiNetworks
        assertEquals(listOf("HomeNet", "Neighbour"), networks.map { it.ssid })
        fragment().viewModel.onMeterWifiSelected(networks.first())
        until("password screen") { screen() == MeterSetupScreen.WifiDetails.route }
        fragment().viewModel.prepareMeterWifiDetails(WifiDetails("HomeNet", "secret-pass", false))

        until("setup done") { setup.isFinishing }
        assertEquals("HomeNet", meter.joined)
        assertEquals(1, meter.testedPorts.size)
    }
}

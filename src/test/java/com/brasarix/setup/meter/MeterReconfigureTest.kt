/*
 * Drives MeterSetupActivity end to end under Robolectric, against a BackendServer built from an
 * edited copy of the shared seed and a MeterStandIn. The MeterStandIn's URL is written into
 * REVELO_METER_AP_URL so the app's meter calls reach it. Each test calls view-model methods and
 * then waits with SetupActivityTest.until for the navigation route or the state to change, with
 * Choreographer frames paused so that the clock moves in steps. The phone joining the meter's
 * access point is played by finding the ConnectivityManager callback registered after
 * locateMeterContinueClicked and firing onAvailable on it. Each test ends by checking the network
 * the meter object joined and the account state.
 */
package com.brasarix.setup.meter

import android.content.Context
import android.net.ConnectivityManager
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.setup.MeterSetupActivity
import com.brasarix.androidclient.ui.setup.MeterSetupFragment
import com.brasarix.androidclient.useBackend
import com.brasarix.meter.REVELO_METER_AP_URL
import com.brasarix.analytics.ErrorTypeServer
import com.brasarix.models.SetupErrorStrings
import com.brasarix.featureflags.StandInFeatureFlags
import com.brasarix.setup.montior.SetupActivityTest
import com.brasarix.setup.montior.SetupActivityTest.Companion.until
import com.brasarix.setup.meter.screens.WifiDetails
import io.uniflow.android.livedata.states
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Meter setup: first setup from the terms to the account, and reconnecting a meter to the home Wi-Fi (System settings' entry), the backend and the meter stand-in answering. */
@RunWith(RobolectricTestRunner::class)
class MeterReconfigureTest {
    /**
     * A fresh folder for each test holds the edited seed and the flags file, so the shared seed on
     * disk is never written.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Assigned in each test once its seed is built; stop reads it, so every test has to assign it.
     */
    private lateinit var backend: BackendServer
    /**
     * The meter object lists HomeNet and Neighbour, in the order the first test asserts, and holds
     * secret-pass as HomeNet's password; it is started when the test instance is constructed.
     */
    private val meter = MeterStandIn(mapOf("HomeNet" to 70, "Neighbour" to 30), mapOf("HomeNet" to "secret-pass")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    @After
    fun stop() {
        // Clears the flags-file property the second test sets, so tests that run later read the
        // default flags.
        System.clearProperty(StandInFeatureFlags.FILE_PROPERTY)
        backend.shutdown()
        meter.shutdown()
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
        // The server runs on the edited seed copy written into the temporary folder.
        backend = BackendServer(folder.newFile("seed.json").apply { writeText(seed) }).apply { start() }
        // Points the app at this server and its meter calls at the meter object, then signs in as
        // the seeded user, all before any activity is built.
        runBlocking {
            app.useBackend(backend)
            app.senseSettings.update(REVELO_METER_AP_URL, meter.url)
            app.accountManager.authenticateUser("ada@example.com", "correct-horse-1")
        }
        // With frames paused, Compose screens only draw as until advances the main looper's clock.
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This only records a start request on main; the next line builds the activity from that
        // request's intent.
        MeterSetupActivity.startMeterSetupActivity(main, MeterSetupMode.ReconfigureWifi)
        val setup = Robolectric.buildActivity(MeterSetupActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        // A lambda, so each use reads the fragment that is current at that moment rather than one
        // captured earlier.
        val fragment = {
            setup.supportFragmentManager.findFragmentById(com.brasarix.androidclient.R.id.nav_host_fragment)!!
                .childFragmentManager.fragments.first() as MeterSetupFragment
        }
        // runCatching turns a throw into null while the NavController is not ready yet, so until
        // keeps polling instead of failing.
        val screen = { runCatching { fragment().navController.currentDestination?.route }.getOrNull() }
        // Casts whatever uniflow state is current; the flow is expected to stay in MeterSetupState
        // the whole time.
        val state = { fragment().viewModel.states.value as MeterSetupViewModel.MeterSetupState }

        // Each step calls the view-model action that a screen's button would call, then waits for
        // the route it leads to.
        until("reconnect screen") { screen() == MeterSetupScreen.ReconfigureMeterWifi.route }
        fragment().viewModel.startReconfigureMeterWifi()
        until("Wi-Fi password prompt") { screen() == MeterSetupScreen.ReadyWifiPassword.route }
        fragment().viewModel.readyWifiContinueClicked()
        until("near the meter") { screen() == MeterSetupScreen.LocateMeter.route }
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Snapshot of the callbacks already registered, so the one added by
        // locateMeterContinueClicked shows up as the difference.
        val earlier = connectivity.networkCallbacks.toSet()
        fragment().viewModel.locateMeterContinueClicked()

        // The phone's Wi-Fi joins the access point the app asked for
        until("request for the meter's access point") { (connectivity.networkCallbacks - earlier).isNotEmpty() }
        // The SSID is the one from the seed's meter_ap entry, returned by the server when the app
        // asked it to switch the access point on.
        assertEquals("Meter-310042", state().reveloMeterState.meterEnableAPResponse!!.ssid)
        (connectivity.networkCallbacks - earlier).single().onAvailable(ShadowNetwork.newInstance(42))

        // Both conditions are needed: the list screen can appear before the meter's scan result
        // has filled wifiNetworks.
        until("the meter's networks") { screen() == MeterSetupScreen.MeterWifiList.route && state().reveloMeterState.wifiNetworks.isNotEmpty() }
        val networks = state().reveloMeterState.wifiNetworks
        assertEquals(listOf("HomeNet", "Neighbour"), networks.map { it.ssid })
        fragment().viewModel.onMeterWifiSelected(networks.first())
        until("password screen") { screen() == MeterSetupScreen.WifiDetails.route }
        // Sends the home network's name together with the password the meter object holds for it.
        fragment().viewModel.prepareMeterWifiDetails(WifiDetails("HomeNet", "secret-pass", false))

        // The activity finishing is the end signal; only then are the meter's recorded join and
        // port tests checked.
        until("setup done") { setup.isFinishing }
        assertEquals("HomeNet", meter.joined)
        // Exactly one port test must have been recorded on the meter.
        assertEquals(1, meter.testedPorts.size)
    }

    @Test
    fun `with meter_setup on, a new customer from Get started picks the meter, is verified by the utility, sets up the meter on the home network and registers`() {
        // An unowned meter of the utility's customer (the monitor 7002 of the seed), whose access point the server can switch on
        val seed = File("stubs/backend/seed.json").readText().replace(
            "\"hardware_type\": \"monitor\",\n     \"signal_check_completed_time\": null, \"attributes\": {\"name\": \"New home\"}",
            "\"hardware_type\": \"meter\", \"auth_meter\": {\"id\": \"LG-310077\", \"utility_type\": \"revelo\"}, " +
                "\"meter_ap\": {\"ssid\": \"Meter-310077\", \"psk\": \"meter-ap-key\"}, \"attributes\": {\"name\": \"New home\"}"
        )
        backend = BackendServer(folder.newFile("seed.json").apply { writeText(seed) }).apply { start() }
        runBlocking {
            app.useBackend(backend)
            app.senseSettings.update(REVELO_METER_AP_URL, meter.url)
        }
        // meter_setup switched on in a copy of the flags file that the feature-flag stand-in is pointed at
        System.setProperty(StandInFeatureFlags.FILE_PROPERTY, folder.newFile("flags.json").apply { writeText("{\"meter_setup\": true}") }.path)
        // There is no sign-in in this test, so getStarted takes the signed-out path from Get
        // started to the terms.
        val setup = SetupActivityTest.getStarted()
        val fragment = {
            setup.supportFragmentManager.findFragmentById(com.brasarix.androidclient.R.id.nav_host_fragment)!!
                .childFragmentManager.fragments.first() as MeterSetupFragment
        }
        val vm = { fragment().viewModel }
        val screen = { runCatching { fragment().navController.currentDestination?.route }.getOrNull() }
        val state = { vm().states.value as MeterSetupViewModel.MeterSetupState }

        // Accepting the terms leads to the choice of setup path, and picking the electric meter
        // enters the meter path.
        SetupActivityTest.tap(setup, setup.getString(com.brasarix.strings.R.string.accept))
        until("setup path") { screen() == MeterSetupScreen.ChooseSetupPath.route }
        SetupActivityTest.tap(setup, setup.getString(com.brasarix.strings.R.string.electric_meter))
        // the utilities load as the provider screen shows
        until("utilities") { screen() == MeterSetupScreen.PrepareSetup.route && state().confirmUtilityState.utilityProviders.isNotEmpty() }
        // Navigates to the utility list directly, then picks the provider; single() fails unless
        // the seed offers exactly one.
        vm().navigate(MeterSetupScreen.SelectUtility)
        vm().onUtilitySelected(state().confirmUtilityState.utilityProviders.single())
        until("phone number") { screen() == MeterSetupScreen.EnterPhoneNumber.route }
        // The number is passed formatted as a user types it; the next assertion expects the server
        // to return it masked down to its last four digits.
        vm().onPhoneNumberInputComplete("(555) 201-4433")
        until("verification methods") { screen() == MeterSetupScreen.ChooseVerification.route }
        assertEquals("***-***-4433", state().setupVerificationState.utilityVerificationResponse!!.phoneNumber)
        vm().onVerificationMethodSelected(MeterSetupViewModel.SetupVerificationMethod.TEXT)
        // Polls until the server has recorded a code for 40017733; the code is then read back so
        // it can be typed.
        until("code sent") { backend.otpSent("40017733") != null }
        val code = backend.otpSent("40017733")!!
        // a mistyped code shows the server's error; the code is typed again
        vm().onOTPCodeEntered(if (code == "123456") "654321" else "123456")
        until("error") { screen() == MeterSetupScreen.ErrorScreen.route }
        // The error screen has to carry SetupErrorStrings with the VERIFICATION_FAILURE type taken
        // from the server's answer.
        assertEquals(ErrorTypeServer.VERIFICATION_FAILURE, (state().setupErrorScreenState.error as SetupErrorStrings).errorType)
        // After the error, typing the right code must still be accepted.
        vm().onOTPCodeEntered(code)
        until("address") { screen() == MeterSetupScreen.ConfirmAddress.route }
        // single() requires the verified utility account to hold exactly one premises.
        vm().onAddressConfirmed(state().setupVerificationState.verifiedOTPResponse!!.utilityAccount.premises.single())
        until("prepare meter") { screen() == MeterSetupScreen.PrepareMeter.route }
        // Moves from PrepareMeter to the Wi-Fi password prompt directly.
        vm().navigate(MeterSetupScreen.ReadyWifiPassword)
        until("Wi-Fi password prompt") { screen() == MeterSetupScreen.ReadyWifiPassword.route }
        vm().readyWifiContinueClicked()
        until("near the meter") { screen() == MeterSetupScreen.LocateMeter.route }
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Snapshot of the existing callbacks, as in the reconnect test, so the new access-point
        // request can be found.
        val earlier = connectivity.networkCallbacks.toSet()
        vm().locateMeterContinueClicked()
        until("request for the meter's access point") { (connectivity.networkCallbacks - earlier).isNotEmpty() }
        (connectivity.networkCallbacks - earlier).single().onAvailable(ShadowNetwork.newInstance(43))

        until("the meter's networks") { screen() == MeterSetupScreen.MeterWifiList.route && state().reveloMeterState.wifiNetworks.isNotEmpty() }
        vm().onMeterWifiSelected(state().reveloMeterState.wifiNetworks.first())
        until("password screen") { screen() == MeterSetupScreen.WifiDetails.route }
        vm().prepareMeterWifiDetails(WifiDetails("HomeNet", "secret-pass", false))
        // On this path the meter is joined before any account exists, so meter.joined is checked
        // on the account screen.
        until("account") { screen() == MeterSetupScreen.PrepareAccount.route }
        assertEquals("HomeNet", meter.joined)

        // CreateAccountInfo carries the email, the password, the time zone and a boolean, false
        // here.
        vm().onAccountDataEntered(CreateAccountInfo("kim@example.com", "kims-pass-99", "America/Chicago", false))
        until("registered and signed in") { setup.isFinishing }
        // Registering must sign the new user in and bind the seed's monitor 7002, whose hardware
        // the edited seed turned into this meter.
        assertTrue(app.accountManager.isLoggedIn())
        assertEquals("J001-7002", app.accountManager.monitorSerial)
    }
}

/*
 * Turns a destination string, either a URL or a token such as "device:ID" or
 * "trends2:scale:device:date", into navigation on a NavController. handleSenseDestination tests
 * for a URL first and then tests prefixes in a fixed order. Each match goes to a private
 * NavController extension that splits the string into colon or slash parts, builds Safe Args
 * bundles and then presents, pushes or navigates. Some targets leave the nav graph: data sharing
 * starts its own activity, rewards and wattcheck go through the portrait-lock activity route, and
 * other URLs open through URLUtil. A string that matches nothing is only logged to Crashlytics.
 */
package com.brasarix.androidclient.ui.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brasarix.account.AccountManager
import com.brasarix.analytics.Compare
import com.brasarix.analytics.Dashboard
import com.brasarix.analytics.SenseScreen
import com.brasarix.analytics.SurveyStart
import com.brasarix.androidclient.R
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.common.LabsFragmentArgs
import com.brasarix.androidclient.ui.common.LearnFragmentArgs
import com.brasarix.androidclient.ui.dashboard.compare.CompareFragmentArgs
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebFragmentArgs
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragmentArgs
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragmentArgs
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragmentArgs
import com.brasarix.androidclient.ui.now.NowScreenMode
import com.brasarix.androidclient.ui.now.peak.PeakAlertFragmentArgs
import com.brasarix.androidclient.ui.powermeter.PowerMeterFragmentArgs
import com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatFragmentArgs
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueConnectFragmentArgs
import com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkFragmentArgs
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoFragmentArgs
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesFragmentArgs
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.ext.startsEndsWith
import com.brasarix.datasharing.DataSharingActivity
import com.brasarix.models.CompareResult
import com.brasarix.models.GraphScale
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.UserSettings
import com.brasarix.navigation.navigateByPresent
import com.brasarix.navigation.navigateByPush
import com.brasarix.utils.URLUtil
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The older View screens' way to a destination: [handleSenseDestination] on the activity's nav
 * host, with the helpers that Hilt gives the fragments it injects.
 */
object SenseDestination {
    /**
     * Looks up the NavController of the activity's nav_host_fragment view, gets URLUtil from the
     * Hilt singleton component and the account manager from SenseApiClient. It passes a null
     * source, so a home-details destination reached this way carries no survey start.
     */
    fun goTo(activity: Activity, destination: String) {
        val urlUtil = EntryPoints.get(activity.applicationContext, SenseDestinationEntryPoint::class.java).urlUtil()
        val accountManager = SenseApiClient.accountManager
        handleSenseDestination(
            Navigation.findNavController(activity, R.id.nav_host_fragment), activity, destination, urlUtil,
            accountManager, NavigateToMyHome(accountManager, SenseAnalytics.getInstance()), null
        )
    }

    /**
     * Lets code that Hilt does not inject get the singleton URLUtil through EntryPoints.get on the
     * application context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SenseDestinationEntryPoint {
        fun urlUtil(): URLUtil
    }
}

fun handleSenseDestination(
    navController: NavController,
    activity: Activity?,
    destination: String,
    urlUtil: URLUtil,
    accountManager: AccountManager,
    navigateToMyHome: NavigateToMyHome,
    source: SenseScreen?
): Unit = navController.run {

    // The destination is logged before dispatch, so a crash report shows the last destination
    // processed.
    FirebaseCrashlytics.getInstance().log("processing destination $destination")

    // The first matching branch wins, so the order of the prefix tests matters. Because there is
    // no else branch, an unmatched destination causes no navigation.
    when {
        // URLs are handled before any prefix test, so a full URL never reaches the token branches.
        urlUtil.isValidURL(destination) ->
            handleURL(activity, destination, urlUtil, accountManager)

        // This test must stay above the "device" test, because "device_manage:42" also starts with
        // "device".
        destination.startsWith("device_manage") -> handleDeviceManage(destination)
        destination.startsWith("device") -> handlePrefixDevice(destination)

        destination.startsWith("powermeter") -> MainFragment.Tabs.navigateToBottomTabPowerMeter(this)
        destination.startsWith("meter") -> MainFragment.Tabs.navigateToBottomTabPowerMeter(this)
        destination.startsWith("ndt") -> navigateByPresent(R.id.networkDeviceIdentification)
        destination.startsWith("compare") -> navigateToCompare()
        // trends_compare is handled as compare
        destination.startsEndsWith("trends", "compare") -> navigateToCompare()
        destination.startsWith("trends") -> handlePrefixTrends(destination)

        destination.startsWith("monitor_status") ->
            navigateByPresent(R.id.systemSettings)

        isSettingsOrChildScreen(destination) ->
            handleSettingsOrChildScreen(destination, navigateToMyHome, source)

        destination.startsWith("about_partner") ->
            navigateByPresent(R.id.aboutPartnerSettings)

        destination.startsWith("devicelist") -> MainFragment.Tabs.navigateToBottomTabDevices(this)
        destination.startsWith("hue") -> navigateToHue()
        destination.startsWith("tplink") -> navigateToTpLink()
        destination.startsWith("wemo") -> navigateToWemo()
        destination.startsWith("ecobee") -> navigateToEcobee()

        destination.startsWith("data_sharing") ->
            handleDataSharing(activity, destination)

        destination.startsWith("usage") -> MainFragment.Tabs.navigateToBottomTabDashboard(this)

        destination.startsWith("sell_back_rate") ->
            navigateByPresent(R.id.solarSellBackRate)

        destination.startsWith("wiser") -> navigateToWiser()

        destination.startsWith("carbon_intensity") ->
            navigateByPresent(R.id.carbonIntensity)

        destination.startsWith("peak") -> handlePrefixPeak(destination)

        destination.startsWith("energy_sources") ->
            navigateByPresent(R.id.energySources)

        destination.startsWith("powerflow") -> handlePowerFlow()
        // These three use exact equality, so a value such as "panel:1" matches none of them.
        destination == "panel" -> navigateByPresent(R.id.panelView)
        destination == "panel_settings" -> navigateByPresent(R.id.panelSettings)
        destination == "panel_firmware_updates" -> navigateByPresent(R.id.firmwareUpdates)
        destination.startsWith("rewards") -> handleOhmConnect(accountManager)
        destination.startsWith("wattcheck") -> handleWattCheck()
    }
}

/**
 * Opens the Now bottom tab in power-flow mode.
 */
fun NavController.handlePowerFlow() {
    MainFragment.Tabs.navigateToBottomTabNow(this, NowScreenMode.POWER_FLOW)
}

private fun NavController.handleDeviceManage(destination: String) {
    // Takes the last part after the first colon: "device_manage:abc" gives "abc", and
    // "device_manage:a:b" gives "b". A bare "device_manage" leaves an empty list, so deviceId is
    // null and nothing is navigated.
    val deviceId = destination.split(":").drop(1).lastOrNull()

    if (deviceId != null) {
        val args = DeviceEditFragmentArgs
            .Builder(deviceId, null)
            .setShowManage(true)
            .build()

        // The edit screen is presented with its manage option switched on.
        navigateByPresent(R.id.deviceEdit_nav_graph, args.toBundle())
    }
}

/**
 * Checks in this order: a Labs URL (only when an activity exists), a Learn URL, a "meter" or
 * "powermeter" path segment, and an "ohmconnect" segment. Anything else opens externally through
 * URLUtil, and only when an activity exists. With a null activity, a Labs URL falls through to the
 * later checks.
 */
private fun NavController.handleURL(
    activity: Activity?,
    urlString: String,
    urlUtil: URLUtil,
    accountManager: AccountManager
) {
    // Only the parsed Uri is trimmed. The untrimmed urlString is what goes into the Labs and Learn
    // args and into openURL.
    val uri = Uri.parse(urlString.trim())

    if (activity != null && urlUtil.isSenseLabsURL(uri)) {
        val args = LabsFragmentArgs.Builder(urlString)
            .setAddBackButton(true)
            .build()
        navigateByPresent(R.id.labs, args.toBundle())
        return
    }

    if (urlUtil.isSenseLearnURL(uri)) {
        val args = LearnFragmentArgs.Builder(urlString)
            .setAddBackButton(true)
            .build()
        navigateByPresent(R.id.learn_nav_graph, args.toBundle())
    } else if (uri.pathSegments.contains("meter")) {
        handlePowerMeter(uri)
    } else if (uri.pathSegments.contains("powermeter")) {
        handlePowerMeter(uri)
    } else if (uri.pathSegments.contains("ohmconnect")) {
        handleOhmConnect(accountManager)
    } else {
        activity?.let { urlUtil.openURL(it, urlString) }
    }
}

/**
 * A "start" query parameter is required for the ranged Power Meter screen, and "end" is optional
 * and may pass through as null. For example, "?start=100&end=200" opens powerMeter with both
 * values, while "?end=200" alone goes to the Power Meter bottom tab and drops the end.
 */
private fun NavController.handlePowerMeter(uri: Uri) {
    val startTime = uri.getQueryParameter("start")
    val endTime = uri.getQueryParameter("end")

    if (startTime != null) {
        navigate(
            R.id.powerMeter,
            PowerMeterFragmentArgs.Builder()
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build()
                .toBundle()
        )
    } else {
        MainFragment.Tabs.navigateToBottomTabPowerMeter(this)
    }
}

private fun NavController.handlePrefixDevice(destination: String) {
    // Splits on both ":" and "/" and drops trailing empty parts: "device:abc/" becomes [device,
    // abc], so the id is "abc". "device" and "device:" both leave no second part, so they fall
    // back to the Devices tab.
    val components = destination.split(":", "/").dropLastWhile { it.isEmpty() }
    val deviceId = components.getOrNull(1)

    if (deviceId != null) {
        // Device detail is pushed onto the stack rather than presented.
        navigateByPush(
            R.id.toDeviceDetail,
            DeviceDetailFragmentArgs.Builder(deviceId).build().toBundle()
        )
    } else {
        MainFragment.Tabs.navigateToBottomTabDevices(this)
    }
}

private fun isSettingsOrChildScreen(destination: String) =
    destination.startsWith("settings") ||
            destination.startsWith("notifications") ||
            destination.startsWith("homedetails")

private fun NavController.handleSettingsOrChildScreen(
    destination: String,
    navigateToMyHome: NavigateToMyHome,
    source: SenseScreen?
) {
    // Only "settings…" destinations are split. For notifications and homedetails the array is
    // empty, screenTarget is null, and the prefix checks below choose the screen.
    val components = if (destination.startsWith("settings")) {
        arrayOf(
            *destination.split(":", "/").dropLastWhile { it.isEmpty() }.toTypedArray()
        )
    } else {
        arrayOf()
    }

    val screenTarget = components.getOrNull(1)

    // Examples: "settings:electricity_info:cost" opens setElectricityCost, "settings/myhome" opens
    // my home, and a bare "settings" or an unknown target opens the Settings bottom tab.
    when {
        destination.startsWith("notifications") || screenTarget == "notifications" ->
            navigateByPresent(R.id.notificationsSettings)

        destination.startsWith("homedetails") || screenTarget == "home" || screenTarget == "myhome" -> {
            // navigateToMyHome builds the directions, which carry a survey start taken from the
            // source screen, and they are then passed to navigate.
            val args = navigateToMyHome(toSurveyStart(source))
            this.navigate(args)
        }

        screenTarget == "connected_devices" -> navigateByPresent(R.id.connectedDevices)

        screenTarget == "electricity_info" -> {
            if (components.getOrNull(2) == "cost") {
                navigateByPresent(R.id.setElectricityCost)
            } else {
                navigateByPresent(R.id.electricityInfo)
            }
        }

        else -> MainFragment.Tabs.navigateToBottomTabSettings(this)
    }
}

private fun NavController.handleDataSharing(activity: Activity?, destination: String) {
    // Reads the second colon part as an Int. "data_sharing:7" starts DataSharingActivity with
    // partner id 7. "data_sharing" and "data_sharing:x" open the data sharing settings screen
    // instead. An id with a null activity does nothing.
    val dataPartnerId = destination.split(":")
        .getOrNull(1)
        ?.toIntOrNull()

    if (dataPartnerId == null) {
        navigateByPresent(R.id.dataSharingSettings)
    } else if (activity != null) {
        val intent = Intent(activity, DataSharingActivity::class.java).apply {
            putExtra("data_sharing_entry_partner_id", dataPartnerId)
        }
        activity.startActivity(intent)
    }
}

private fun NavController.handlePrefixTrends(destination: String) {
    var deviceId: String?
    var startDateString: String?
    var graphScale: GraphScale? = null

    // "trends2" must be tested before "trends", because it also starts with "trends".
    if (destination.startsWith("trends2")) {
        val components =
            destination.split(Regex(":"), 4)
        graphScale = GraphScale.asMyEnum(components.getOrNull(1))
        deviceId = components.getOrNull(2)
        startDateString = components.getOrNull(3)
    } else if (destination.startsWith("trends")) {
        val components =
            destination.split(Regex(":"), 3).toMutableList()
        graphScale = GraphScale.asMyEnum(components.getOrNull(1))
        deviceId = null
        startDateString = components.getOrNull(2)
    } else {
        deviceId = null
        startDateString = null
    }

    // Empty parts become null, so "trends2:S::x" sends a null device id rather than an empty
    // string.
    if (deviceId.isNullOrEmpty()) {
        deviceId = null
    }
    if (startDateString.isNullOrEmpty()) {
        startDateString = null
    }

    navigate(
        R.id.usage,
        UsageFragmentArgs.Builder()
            .setDeviceId(deviceId)
            .setGraphScale(graphScale)
            .setStartDateString(startDateString)
            .build()
            .toBundle()
    )
}

private fun NavController.handlePrefixPeak(destination: String) {
    // Only the exact string "peak" skips parsing. "peak:12" gives 12. Anything whose last colon
    // part is not an Int, such as "peak:abc" or "peaks", gives null, and -1 is passed in place of
    // null.
    val peakId = if (destination == "peak") {
        null
    } else {
        // Strip prefix and pass remaining ID
        destination.split(":").lastOrNull()?.toIntOrNull()
    }

    navigate(
        R.id.peakAlert,
        PeakAlertFragmentArgs.Builder(peakId ?: -1).build().toBundle()
    )
}

/**
 * Opens Compare with no CompareResult. The cast gives the null argument its nullable type.
 */
private fun NavController.navigateToCompare() {
    navigateByPresent(
        R.id.compare,
        CompareFragmentArgs.Builder(null as CompareResult?).build().toBundle()
    )
}

/**
 * Like the Tp-Link, Wemo, Ecobee and Wiser helpers below, this presents the integration screen
 * with no IntegrationStatusItem.
 */
private fun NavController.navigateToHue() {
    navigateByPresent(
        R.id.hueIntegration,
        HueConnectFragmentArgs.Builder(null as IntegrationStatusItem?).build().toBundle()
    )
}

private fun NavController.navigateToTpLink() {
    navigateByPresent(
        R.id.TPLink,
        TPLinkFragmentArgs.Builder(null as IntegrationStatusItem?).build().toBundle()
    )
}

private fun NavController.navigateToWemo() {
    navigateByPresent(
        R.id.wemo,
        WemoFragmentArgs.Builder(null as IntegrationStatusItem?).build().toBundle()
    )
}

private fun NavController.navigateToEcobee() {
    navigateByPresent(
        R.id.ecobeeThermostat,
        EcobeeThermostatFragmentArgs.Builder(null as IntegrationStatusItem?).build().toBundle()
    )
}

private fun NavController.navigateToWiser() {
    navigateByPresent(
        R.id.wiserHomeDevices,
        WiserHomeDevicesFragmentArgs.Builder(null as IntegrationStatusItem?).build().toBundle()
    )
}

private fun NavController.handleOhmConnect(accountManager: AccountManager) {
    // ENROLLED goes to the manage web screen and ENROLLED_WITHOUT_TOKEN goes to auth. Any other
    // status, including null user settings, goes to the rewards welcome screen.
    val startDestinationId: Int = when (accountManager.userSettings?.ohmConnectStatus) {
        UserSettings.OhmConnectStatus.ENROLLED -> {
            R.id.ohmConnectManageWeb
        }
        UserSettings.OhmConnectStatus.ENROLLED_WITHOUT_TOKEN -> {
            R.id.ohmConnectAuth
        }
        else -> {
            R.id.flexRewardsWelcome
        }
    }
    // Only the ENROLLED case gets start args, built with a true builder argument. The other cases
    // pass a null bundle.
    val startArgsBundle = when (accountManager.userSettings?.ohmConnectStatus) {
        UserSettings.OhmConnectStatus.ENROLLED -> {
            OhmConnectManageWebFragmentArgs.Builder(true).build().toBundle()
        }
        else -> { null }
    }

    // The chosen screen is not opened directly. It is handed to the portrait-lock activity as its
    // start destination, together with the optional start args.
    val portraitLockActivityArgs = PortraitLockActivityArgs.Builder(startDestinationId)
        .setStartArgsBundle(startArgsBundle).build().toBundle()

    navigate(R.id.toPortraitLockActivity, portraitLockActivityArgs)
}

private fun NavController.handleWattCheck() {
    // Starts the portrait-lock activity at the WattCheck overview, with no start args.
    val portraitLockActivityArgs = PortraitLockActivityArgs.Builder(R.id.watt_check_overview)
        .build().toBundle()

    navigate(R.id.toPortraitLockActivity, portraitLockActivityArgs)
}

/**
 * Only a Compare source maps to a Dashboard survey start. Every other source, including null,
 * gives null.
 */
private fun toSurveyStart(source: SenseScreen?): SurveyStart? = when (source) {
    Compare -> Dashboard
    else -> null
}

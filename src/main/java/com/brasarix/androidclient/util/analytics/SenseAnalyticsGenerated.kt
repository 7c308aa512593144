/*
 * Gathers the fixed string names used for analytics records (events, their argument keys, setup
 * error codes, screen names and user properties) into five nested enums, each constant holding its
 * string in value. Every one of the five enums carries the same six helpers: three addToBundle
 * overloads write one Long, String? or Int into an Android Bundle, using the constant's value as
 * the key. Three asBundle overloads create a fresh Bundle and pass it to the matching addToBundle.
 * The enums share no state, so a caller can start a Bundle with one asBundle call and add further
 * entries with addToBundle on other constants. Which overload runs is decided at compile time by
 * the static type of the argument.
 */
package com.brasarix.androidclient.util.analytics

import android.os.Bundle

/**
 * Has no fields or methods of its own; it only namespaces the five enums, so callers write
 * SenseAnalyticsGenerated.Event.SetupBegin and so on.
 */
class SenseAnalyticsGenerated {
    /**
     * Each event's value is the string that becomes the Bundle key in its helpers; for example
     * DeviceControl.asBundle(1) yields a Bundle mapping "device_control" to the Int 1.
     */
    enum class Event(val value: String) {
        SetupBegin("setup_begin"),
        SetupComplete("setup_complete"),
        SetupError("setup_error"),
        AccountCreate("account_create"),
        AccountLogin("account_login"),
        AccountLogout("account_logout"),
        AccountPasswordReset("account_passwordreset"),
        NavigationBubble("navigation_bubble"),
        NavigationTimeline("navigation_timeline"),
        DeviceEditName("deviceedit_name"),
        DeviceEditType("deviceedit_type"),
        DeviceEditLocation("deviceedit_location"),
        DeviceEditMake("deviceedit_make"),
        DeviceEditModel("deviceedit_model"),
        DeviceEditNotes("deviceedit_notes"),
        DeviceEditGuess("deviceedit_guess"),
        DeviceEditStandbyThreshold("deviceedit_standby_threshold"),
        DeviceEditStandbyDuration("deviceedit_standby_duration"),
        DeviceEditWattage("deviceedit_wattage"),
        NotificationEnable("notification_enable"),
        DeviceActionMerge("deviceaction_merge"),
        DeviceActionDelete("deviceaction_delete"),
        DeviceActionReport("deviceaction_report"),
        DeviceControl("device_control"),
        FeedbackSubmitted("feedback_submitted"),
        PushNotificationOpened("notification_pushopen"),
        NavigationPartnerCardLink("navigation_partnercardlink"),
        SolarBubbleToggle("solar_bubble_toggle"),
        DemoModeLogin("demo_mode_login"),
        ConfigGenerator("configured_generator"),
        Config400a("configured_400A"),
        ConfigDedicatedCircuits("configured_dedicated_circuits"),
        TimeOfUseSolarSellback("tou_solar_sellback"),
        UserStartChargingEv("user_start_charging_ev"),
        UserStopChargingEv("user_stop_charging_ev"),
        AlwaysOnDeviceCreate("alwayson_devicecreate");

        /**
         * Writes through Bundle.putLong, which replaces any value already stored under this key
         * whatever its type, so calling two overloads of the same constant on one Bundle leaves
         * only the last value.
         */
        fun addToBundle(bundle: Bundle, value: Long) {
            bundle.putLong(this.value, value)
        }

        /**
         * A null value is accepted and stored as a null entry, so the key is still present
         * afterwards; asBundle(null) resolves to this overload because it is the only one taking a
         * nullable argument.
         */
        fun addToBundle(bundle: Bundle, value: String?) {
            bundle.putString(this.value, value)
        }

        /**
         * An integer literal such as 5 resolves to this Int overload rather than the Long one, so
         * the entry is stored as an Int and must be read with the Int getter; pass 5L to get a
         * Long entry.
         */
        fun addToBundle(bundle: Bundle, value: Int) {
            bundle.putInt(this.value, value)
        }

        /**
         * Creates a new Bundle on each call, so results are not shared between calls and the
         * caller may extend the returned Bundle; it holds exactly one entry once addToBundle
         * returns.
         */
        fun asBundle(value: Long): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }

        /**
         * Same pattern as the Long version: a fresh Bundle with one String entry, which may be
         * null.
         */
        fun asBundle(value: String?): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }

        /**
         * The Bundle must exist before addToBundle fills it; the result comes back with the single
         * Int entry already set.
         */
        fun asBundle(value: Int): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }
    }

    /**
     * Argument keys that can sit beside an event in one Bundle; for example, after
     * Event.SetupError.asBundle(...), calling EventArg.ErrorType.addToBundle on the same Bundle
     * gives two entries under distinct keys.
     */
    enum class EventArg(val value: String) {
        TargetDestination("target_destination"),
        DeviceType("device_type"),
        Enabled("enabled"),
        FeedbackType("feedback_type"),
        NotificationType("notification_type"),
        Duration("duration"),
        Type("type"),
        ErrorType("error_type");

        /**
         * Follows the same overwrite rule as Event's helpers: a second put under the same argument
         * key on the same Bundle discards the first.
         */
        fun addToBundle(bundle: Bundle, value: Long) {
            bundle.putLong(this.value, value)
        }

        fun addToBundle(bundle: Bundle, value: String?) {
            bundle.putString(this.value, value)
        }

        fun addToBundle(bundle: Bundle, value: Int) {
            bundle.putInt(this.value, value)
        }

        /**
         * Useful when the argument is the only entry needed; the returned Bundle holds just this
         * key and value.
         */
        fun asBundle(value: Long): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }

        fun asBundle(value: String?): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }

        fun asBundle(value: Int): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }
    }

    /**
     * These value strings can serve as the String argument of another constant's helper:
     * EventArg.ErrorType.addToBundle(bundle, BluetoothOff.value) stores "bluetooth_off" under
     * "error_type". This enum's own helpers instead use the code itself as the key.
     */
    enum class EventArgErrorType(val value: String) {
        Unknown("unknown"),
        AccountLock("account_lock"),
        CantFindSense("cant_find_sense"),
        CantTalkToSense("cant_talk_to_sense"),
        CantConnectToServer("cant_connect_to_server"),
        InstallTestFailed("install_test_failed"),
        NoAccessPoints("no_access_points"),
        NetworkConnectionFailed("network_connection_failed"),
        BluetoothOff("bluetooth_off"),
        SolarSetupFailed("solar_setup_failed"),
        GeneratorSetupFailed("generator_setup_failed"),
        SplitServiceSetupFailed("split_service_setup_failed"),
        DedicatedCircuitsSetupFailed("dedicated_circuits_setup_failed"),
        MonitorUpdateFailed("monitor_update_failed");

        /**
         * Puts the Long under the error code's own string, e.g. "no_access_points", not under
         * "error_type".
         */
        fun addToBundle(bundle: Bundle, value: Long) {
            bundle.putLong(this.value, value)
        }

        fun addToBundle(bundle: Bundle, value: String?) {
            bundle.putString(this.value, value)
        }

        fun addToBundle(bundle: Bundle, value: Int) {
            bundle.putInt(this.value, value)
        }

        /**
         * Returns a fresh single-entry Bundle keyed by this code's string.
         */
        fun asBundle(value: Long): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }

        fun asBundle(value: String?): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }

        fun asBundle(value: Int): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }
    }

    /**
     * value is nullable here, unlike in the other four enums, because None maps to null; any code
     * reading value from a ScreenName must handle that case.
     */
    enum class ScreenName(val value: String?) {
        None(null),
        Now("Now"),
        Trends("Trends"),
        PowerMeter("PowerMeter"),
        DeviceList("DeviceList"),
        Login("Login"),
        ForgotPassword("ForgotPassword"),
        ResetPassword("ResetPassword"),
        Feedback("Feedback"),
        Usage("Usage"),
        Goals("Goals"),
        CustomGoalNotification("CustomGoalNotification"),
        Compare("Compare"),
        DataSharing("DataSharing"),
        Labs("Labs"),
        LabsMotorStalls("LabsMotorStalls"),
        LabsPowerQuality("LabsPowerQuality"),
        LabsCoolingEfficiency("LabsCoolingEfficiency"),
        LabsFloatingNeutral("LabsFloatingNeutral"),
        LabsEVCharger("LabsEVCharger"),
        LabsEVChargerSettings("LabsEVChargerSettings"),
        LearnWebview("LearnWebview"),
        NotFound("NotFound"),
        Solar("Solar"),
        AlwaysOn("AlwaysOn"),
        Unknown("Unknown"),
        DeviceDetails("DeviceDetails"),
        WhatsPluggedIn("WhatsPluggedIn"),
        WhatsMonitored("WhatsMonitored"),
        CustomDeviceNotification("CustomDeviceNotification"),
        DeviceEditManage("DeviceEditManage"),
        DeviceEditDetails("DeviceEditDetails"),
        DeviceEditStandbyThreshold("DeviceEditStandbyThreshold"),
        DeviceEditStandbyDuration("DeviceEditStandbyDuration"),
        DeviceTypeSelect("DeviceTypeSelect"),
        DeviceEditName("DeviceEditName"),
        DeviceMerge("DeviceMerge"),
        DeviceDetailStats("DeviceDetailStats"),
        DeviceDedicatedLoad("DeviceDedicatedLoad"),
        AlwaysOnDeviceSearch("AlwaysOnDeviceSearch"),
        AlwaysOnDeviceInformation("AlwaysOnDeviceInformation"),
        AlwaysOnEstimatedWattage("AlwaysOnEstimatedWattage"),
        AlwaysOnPowerMeter("AlwaysOnPowerMeter"),
        AlwaysOnDeviceList("AlwaysOnDeviceList"),
        /**
         * From here on the values join a section and page with hyphens, e.g.
         * "Settings-ConnectedDevices-Wemo", so they differ from the constant names and must be
         * matched by value, not by name().
         */
        SettingsMenu("Settings-Menu"),
        SettingsAbout("Settings-About"),
        SettingsGeneral("Settings-General"),
        SettingsAboutPartner("Settings-AboutPartner"),
        SettingsNotifications("Settings-Notifications"),
        SettingsNetworkDeviceIdentification("Settings-NetworkDeviceIdentification"),
        SettingsConnectedDevices("Settings-ConnectedDevices"),
        SettingsHomeDetails("Settings-HomeDetails"),
        SettingsBillingCycleStart("Settings-BillingCycleStart"),
        SettingsElectricityCost("Settings-ElectricityCost"),
        SettingsConnectedDevicesWemo("Settings-ConnectedDevices-Wemo"),
        SettingsConnectedDevicesIFTTT("Settings-ConnectedDevices-IFTTT"),
        SettingsConnectedDevicesTPLink("Settings-ConnectedDevices-TPLink"),
        SettingsConnectedDevicesAlexa("Settings-ConnectedDevices-Alexa"),
        SettingsConnectedDevicesHue("Settings-ConnectedDevices-Hue"),
        SettingsConnectedDevicesEcobee("Settings-ConnectedDevices-Ecobee"),
        SettingsConnectedDevicesGoogle("Settings-ConnectedDevices-Google"),
        SettingsConnectedDevicesNest("Settings-ConnectedDevices-Nest"),
        SettingsAccount("Settings-Account"),
        SettingsDataSharingMenu("Settings-DataSharingMenu"),
        SettingsHelp("Settings-Help"),
        SettingsHome("Settings-Home"),
        SettingsSenseMonitor("Settings-SenseMonitor"),
        SettingsSolar("Settings-Solar"),
        SettingsSolarRate("Settings-Solar-Rate"),
        SettingsDeviceInventory("Settings-DeviceInventory"),
        SettingsElectricityInfo("Settings-ElectricityInfo"),
        SettingsRateZone("Settings-RateZone"),
        /**
         * Setup screens use the "Setup-" prefix the same way the settings screens use "Settings-";
         * string lookups must compare against value exactly as written.
         */
        SetupTOS("Setup-TOS"),
        SetupConnectToMonitor("Setup-ConnectToMonitor"),
        SetupChangeWiFi("Setup-ChangeWiFi"),
        SetupStartSetup("Setup-StartSetup"),
        SetupStartReconfig("Setup-StartReconfig"),
        SetupStartConnectionTest("Setup-StartConnectionTest"),
        SetupRegisterAccount("Setup-RegisterAccount"),
        SetupConnectToWiFi("Setup-ConnectToWiFi"),
        SetupSolarSetupStart("Setup-SolarSetupStart"),
        SetupConnectToSolar("Setup-ConnectToSolar"),
        SetupSolarSetupOption("Setup-SolarSetupOption"),
        SetupSolarDone("Setup-SolarSetupDone "),
        SetupWiFiSetup("Setup-WiFiSetup"),
        SetupSelectWiFi("Setup-SelectWiFi"),
        SetupTestingConnection("Setup-TestingConnection"),
        SetupMonitorUpdating("Setup-MonitorUpdating"),
        SetupSensorSetup("Setup-SensorSetup"),
        SetupError("Setup-Error"),
        SetupScanningMonitors("Setup-ScanningMonitors"),
        SetupConnectionTestResult("Setup-ConnectionTestResult"),
        SetupConnectionTestResultDetails("Setup-ConnectionTestResultDetails"),
        SetupFinalizingConnection("Setup-FinalizingConnection"),
        SetupNetworkVerification("Setup-NetworkVerification"),
        SetupPlugEthernet("Setup-PlugEthernet"),
        SetupUnplugEthernet("Setup-UnplugEthernet"),
        SetupSetupEthernet("Setup-SetupEthernet"),
        SetupStartGenerator("Setup-StartGenerator"),
        SetupGeneratorSetup("Setup-GeneratorSetup"),
        SetupGeneratorSetupType("Setup-GeneratorSetupType"),
        SetupGeneratorStandby("Setup-GeneratorStandby"),
        SetupGeneratorCalibration("Setup-GeneratorCalibration"),
        SetupGeneratorDone("Setup-GeneratorSetupDone "),
        SetupStartSplitService("Setup-StartSplitService"),
        SetupSplitServiceSetup("Setup-SplitServiceSetup"),
        SetupSplitServiceSetupDone("Setup-SplitServiceSetupDone"),
        SetupSplitServiceVerification("Setup-SplitServiceVerification"),
        SetupStartDedicatedCircuits("Setup-StartDedicatedCircuits"),
        SetupDedicatedCircuitsSetup("Setup-DedicatedCircuitsSetup"),
        SetupDedicatedCircuitsType("Setup-DedicatedCircuitsType"),
        SetupDedicatedCircuitsDetails("Setup-DedicatedCircuitsDetails"),
        SetupDedicatedCircuitsVerification("Setup-DedicatedCircuitsVerification"),
        SetupDedicatedCircuitsStandby("Setup-DedicatedCircuitsStandby"),
        SetupDedicatedCircuitsDone("Setup-DedicatedCircuitsSetupDone");

        /**
         * Keys the entry by the screen's value; for None that key is null, so every None entry
         * written into one Bundle lands under the same null key.
         */
        fun addToBundle(bundle: Bundle, value: Long) {
            bundle.putLong(this.value, value)
        }

        /**
         * Same null-tolerant String put as in the other enums; both the key (for None) and the
         * value may be null here.
         */
        fun addToBundle(bundle: Bundle, value: String?) {
            bundle.putString(this.value, value)
        }

        fun addToBundle(bundle: Bundle, value: Int) {
            bundle.putInt(this.value, value)
        }

        /**
         * Returns a new Bundle holding this screen's single Long entry.
         */
        fun asBundle(value: Long): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }

        fun asBundle(value: String?): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }

        fun asBundle(value: Int): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }
    }

    /**
     * User attribute names; repeated addToBundle calls on one Bundle collect several properties
     * under distinct keys, e.g. EnabledSolar and MonitorId side by side.
     */
    enum class UserProperty(val value: String) {
        EnabledBilling("enabled_billing"),
        EnabledSolar("enabled_solar"),
        Enabled400a("enabled_400A"),
        EnabledGenerator("enabled_generator"),
        EnabledDedicated("enabled_dedicated"),
        EnabledNdi("enabled_ndi"),
        SetBillingCycle("set_billing_cycle"),
        SetLocation("set_location"),
        EnabledTou("enabled_tou"),
        AppMode("app_mode"),
        Channel("channel"),
        NumNamedDevices("num_named_devices"),
        NumUnnamedDevices("num_unnamed_devices"),
        MonitorId("monitorid"),
        AbCohort("ab_cohort");

        /**
         * Count-like properties such as NumNamedDevices can go through this or the Int overload,
         * and the stored type follows the overload chosen, not the property.
         */
        fun addToBundle(bundle: Bundle, value: Long) {
            bundle.putLong(this.value, value)
        }

        fun addToBundle(bundle: Bundle, value: String?) {
            bundle.putString(this.value, value)
        }

        fun addToBundle(bundle: Bundle, value: Int) {
            bundle.putInt(this.value, value)
        }

        /**
         * Returns a new Bundle holding only this property's Long entry.
         */
        fun asBundle(value: Long): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }

        fun asBundle(value: String?): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }

        /**
         * Returns a new Bundle holding only this property's Int entry; Int literals land here
         * unless written with an L suffix.
         */
        fun asBundle(value: Int): Bundle {
            val bundle = Bundle()
            addToBundle(bundle, value)
            return bundle
        }
    }
}

/*
 * Builds the identify event that sets user properties, which Ampli.identify sends with a user id.
 * The public constructor turns each non-null argument into one snake_case key, with enum arguments
 * contributing their lowercase value string and array arguments copied into lists. It first
 * delegates to the private no-argument constructor, which runs the BaseEvent constructor before
 * the event type and properties are set.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The user properties of one identify call. Only non-null arguments are sent; the others keep the
 * values the user already has.
 */
class Identify private constructor() : BaseEvent() {
    /**
     * Every parameter defaults to null, so callers name only the properties they want to change.
     */
    constructor(
        appLanguage: String? = null,
        appearanceSetting: AppearanceSetting? = null,
        batteryEnabled: Boolean? = null,
        billingCycleStart: String? = null,
        billingEnabled: Boolean? = null,
        branding: Branding? = null,
        createdDate: String? = null,
        darkMode: DarkMode? = null,
        dedicatedCircuits: Boolean? = null,
        dedicatedCircuitSetupEnabled: Boolean? = null,
        detectedDeviceCount: Double? = null,
        deviceLanguage: String? = null,
        electricityInfoStatus: Boolean? = null,
        generator: Boolean? = null,
        generatorEnabled: Boolean? = null,
        hardwareType: HardwareType? = null,
        monitorId: String? = null,
        ndiEnabled: Boolean? = null,
        notificationPermission: NotificationPermission? = null,
        numNamedDevices: Double? = null,
        numUnnamedDevices: Double? = null,
        partnerChannel: String? = null,
        partnerIds: Array<String>? = null,
        partnerNames: Array<String?>? = null,
        serialNumber: String? = null,
        setupComplete: Boolean? = null,
        solar: Boolean? = null,
        solarEnabled: Boolean? = null,
        splitService: Boolean? = null,
        splitServiceEnabled: Boolean? = null,
        timeOfUseEnabled: Boolean? = null,
        wcrEnabled: Boolean? = null,
    ) : this() {
        // The backslash stops Kotlin from reading $identify as a string template, so the event
        // type is the literal text including the dollar sign.
        eventType = "\$identify"
        // listOfNotNull drops each pair whose argument was null, and the spread turns the
        // remaining pairs into map entries. Example: Identify(solar = true, darkMode =
        // DarkMode.DARK) gives {solar=true, dark_mode=dark}; with no arguments the map is empty.
        // Null elements inside partnerNames are kept in its list.
        eventProperties = mutableMapOf(
            *listOfNotNull(
                appLanguage?.let { "app_language" to it },
                appearanceSetting?.let { "appearance_setting" to it.value },
                batteryEnabled?.let { "battery_enabled" to it },
                billingCycleStart?.let { "billing_cycle_start" to it },
                billingEnabled?.let { "billing_enabled" to it },
                branding?.let { "branding" to it.value },
                createdDate?.let { "created_date" to it },
                darkMode?.let { "dark_mode" to it.value },
                dedicatedCircuits?.let { "dedicated_circuits" to it },
                dedicatedCircuitSetupEnabled?.let { "dedicated_circuit_setup_enabled" to it },
                detectedDeviceCount?.let { "detected_device_count" to it },
                deviceLanguage?.let { "device_language" to it },
                electricityInfoStatus?.let { "electricity_info_status" to it },
                generator?.let { "generator" to it },
                generatorEnabled?.let { "generator_enabled" to it },
                hardwareType?.let { "hardware_type" to it.value },
                monitorId?.let { "monitor_id" to it },
                ndiEnabled?.let { "ndi_enabled" to it },
                notificationPermission?.let { "notification_permission" to it.value },
                numNamedDevices?.let { "num_named_devices" to it },
                numUnnamedDevices?.let { "num_unnamed_devices" to it },
                partnerChannel?.let { "partner_channel" to it },
                partnerIds?.let { "partner_ids" to it.toList() },
                partnerNames?.let { "partner_names" to it.toList() },
                serialNumber?.let { "serial_number" to it },
                setupComplete?.let { "setup_complete" to it },
                solar?.let { "solar" to it },
                solarEnabled?.let { "solar_enabled" to it },
                splitService?.let { "split_service" to it },
                splitServiceEnabled?.let { "split_service_enabled" to it },
                timeOfUseEnabled?.let { "time_of_use_enabled" to it },
                wcrEnabled?.let { "wcr_enabled" to it },
            ).toTypedArray()
        )
    }

    /**
     * appearance_setting and dark_mode share the values dark and light but come from separate
     * enums; AUTOMATIC exists only in this one.
     */
    enum class AppearanceSetting(val value: String) {
        LIGHT("light"),
        DARK("dark"),
        AUTOMATIC("automatic"),
    }

    enum class Branding(val value: String) {
        SENSE("sense"),
        WISER("wiser"),
    }

    enum class DarkMode(val value: String) {
        DARK("dark"),
        LIGHT("light"),
    }

    /**
     * The value string, not the enum name, is what ends up under hardware_type; for example, METER
     * sends meter.
     */
    enum class HardwareType(val value: String) {
        METER("meter"),
        MONITOR("monitor"),
        FUTURE("future"),
    }

    enum class NotificationPermission(val value: String) {
        ON("on"),
        OFF("off"),
    }
}

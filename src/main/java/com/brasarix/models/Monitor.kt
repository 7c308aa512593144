/*
 * Models a monitor record that kotlinx.serialization writes under snake_case keys and can also
 * read from camelCase aliases given by JsonNames. It holds a mutable list of data-sharing entries.
 * Callers take the next entry whose consent has not been requested with
 * nextUnrequestedDataSharingConsent, then write a changed copy back with updateDataSharingEntry,
 * which matches on partnerId.
 */
package com.brasarix.models

import com.brasarix.models.serializer.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Every property has a default, so a key missing from the input falls back to it; for example, a
 * missing hardware_type decodes as Future.
 */
@Serializable
class Monitor(
    var id: Int = 0,
    @SerialName("serial_number")
    @JsonNames("serialNumber")
    val serialNumber: String = "",
    @SerialName("time_zone")
    @JsonNames("timeZone")
    var timeZone: String? = null,
    @SerialName("attributes")
    @JsonNames("monitorAttributes")
    var monitorAttributes: MonitorAttributes = MonitorAttributes(),
    @SerialName("partner")
    @JsonNames("partnerContent")
    var partnerContent: PartnerContent? = null,
    @SerialName("signal_check_completed_time")
    @JsonNames("signalCheckCompletionTime")
    @Serializable(ZonedDateTimeSerializer::class)
    var signalCheckCompletionTime: ZonedDateTime? = null,
    @SerialName("data_sharing")
    @JsonNames("dataSharing")
    val dataSharing: MutableList<DataSharingEntry> = mutableListOf(),
    @SerialName("ethernet_supported")
    @JsonNames("isEthernetSupported")
    val isEthernetSupported: Boolean = false,
    @SerialName("aux_ignore")
    @JsonNames("ignoreAuxPort")
    var ignoreAuxPort: Boolean? = null,
    @SerialName("aux_port")
    @JsonNames("auxPort")
    var auxPort: AuxPortValue? = null,
    @SerialName("hardware_type")
    @JsonNames("hardwareType")
    val hardwareType: HardwareType? = HardwareType.Future,
    @SerialName("energy_sources")
    @JsonNames("energySources")
    var energySources: List<EnergySources>? = null,
    @SerialName("zigbee_supported")
    @JsonNames("zigbeeSupported")
    val zigbeeSupported: Boolean = false,
    @SerialName("auth_meter")
    val meter: Meter? = null
) {
    /**
     * Returns the next data sharing entity that has not been presented
     * to the user yet.
     */
    fun nextUnrequestedDataSharingConsent(): DataSharingEntry? {
        // Scans in list order, so the earliest entry with consentRequested false wins; returns
        // null when the list is empty or every entry was already requested.
        return dataSharing.firstOrNull { !it.consentRequested }
    }

    /**
     * Updates a [DataSharingEntry] in the list and replaces it with
     * this new one.
     */
    fun updateDataSharingEntry(dataSharingEntry: DataSharingEntry) {
        // Finds the index of that data sharing entity
        val index = dataSharing.indexOfFirst {
            // Matches on partnerId only, so if ids repeat only the first matching entry is
            // replaced.
            it.partnerId == dataSharingEntry.partnerId
        }

        // An entry whose partnerId is not already in the list is ignored, not appended, so this
        // method never changes the list size.
        if (index != -1) {
            dataSharing[index] = dataSharingEntry
        }
    }

    @Serializable
    enum class AuxPortValue {
        @SerialName("disconnected")
        @JsonNames("Disconnected")
        Disconnected,

        @SerialName("noconfig")
        @JsonNames("NoConfig")
        NoConfig,

        @SerialName("solar")
        @JsonNames("Solar")
        Solar,

        @SerialName("generator")
        @JsonNames("Generator")
        Generator,

        @SerialName("split_service")
        @JsonNames("SplitService")
        SplitService,

        @SerialName("dedicated_circuit")
        @JsonNames("DedicatedCircuits")
        DedicatedCircuits,

        @SerialName("energy_system")
        @JsonNames("EnergySystem")
        EnergySystem,

        /**
         * Unknown has no SerialName or alias, so it is read and written under its plain name
         * "Unknown".
         */
        Unknown
    }

    @Serializable
    enum class EnergySources {
        @SerialName("battery")
        @JsonNames("Battery")
        Battery,

        @SerialName("generator")
        @JsonNames("Generator")
        Generator,

        @SerialName("solar")
        @JsonNames("Solar")
        Solar
    }

    @Serializable
    enum class HardwareType {
        /**
         * HardwareType has no JsonNames aliases, so only these lowercase strings decode.
         */
        @SerialName("monitor")
        Monitor,

        @SerialName("meter")
        Meter,

        @SerialName("future")
        Future
    }

    companion object {
        /**
         * These strings equal the HardwareType serial names, so raw text values can be compared
         * against them.
         */
        const val HARDWARE_TYPE_MONITOR = "monitor"
        const val HARDWARE_TYPE_METER = "meter"
        const val HARDWARE_TYPE_FUTURE = "future"
    }
}

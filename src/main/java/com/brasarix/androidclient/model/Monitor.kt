/*
 * Models a monitor read from JSON, keeping raw server strings next to derived values. The
 * signal-check time string is parsed into a DateTime on first read and kept. The mutable
 * data-sharing list is searched for the next entry whose consent is still unrequested, and entries
 * are replaced in place by partner id.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.brasarix.androidclient.util.DateUtil
import com.brasarix.models.PartnerContent
import org.joda.time.DateTime

@JsonIgnoreProperties(ignoreUnknown = true)
class Monitor(
        @JsonProperty("id") var id: Int = 0,
        @JsonProperty("time_zone") var timeZone: String? = null,
        @JsonProperty("attributes") var monitorAttributes: MonitorAttributes? = null,
        @JsonProperty("partner") var partnerContent: PartnerContent? = null,
        @JsonProperty("signal_check_completed_time") var signalCheckCompletionTime: String? = null,
        @JsonProperty("serial_number") val serialNumber: String? = null,
        @JsonProperty("data_sharing") val dataSharing: MutableList<DataSharingEntry>? = null,
        @JsonProperty("ethernet_supported") val isEthernetSupported: Boolean = false,
        @JsonProperty("aux_ignore") var ignoreAuxPort: Boolean? = null,
        @JsonProperty("aux_port") var auxPort: AuxPortValue? = null) {

    @field:JsonIgnore
    var signalCheckCompletionDateTime: DateTime? = null
        get() {
            // Parses only while the stored value is null. A null parse result is retried on every
            // read, and once a value is stored, later changes to the raw string are not picked up.
            if (field == null) {
                field = DateUtil.getFormattedMonitorDateTime(signalCheckCompletionTime)
            }
            return field
        }

    /**
     * Returns the first entry in list order with consentRequested false, or null when none remain
     * or the list is absent.
     */
    fun nextUnrequestedDataSharingConsent(): DataSharingEntry? {
        return dataSharing?.firstOrNull { dataSharingEntry -> !dataSharingEntry.consentRequested }
    }

    fun updateDataSharingEntry(dataSharingEntry: DataSharingEntry) {
        dataSharing?.run {
            // Replaces only the first entry with a matching partner id; an unknown partner or a
            // null list leaves everything unchanged.
            val index = this.indexOfFirst { dataSharingEntry.partnerId == it.partnerId }
            if (index >= 0) {
                this[index] = dataSharingEntry
            }
        }
    }

    enum class AuxPortValue {
        @JsonProperty("disconnected") Disconnected,
        @JsonProperty("noconfig") NoConfig,
        @JsonProperty("solar") Solar,
        @JsonProperty("generator") Generator,
        @JsonProperty("split_service") SplitService,
        @JsonProperty("dedicated_circuit") DedicatedCircuits
    }
}

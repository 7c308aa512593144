/*
 * Models a monitor's status payload for kotlinx.serialization as three optional sections: signals,
 * device detection and monitor info. The outer sections default to null when their key is absent,
 * so callers must null-check each one before reading it. @SerialName maps snake_case keys onto
 * camelCase properties.
 */
package com.brasarix.models

import com.brasarix.models.bridgelink.ConnectionState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MonitorStatus(
  val signals: MonitorStatusSignals? = null,
  @SerialName("device_detection") val deviceDetection: MonitorStatusDeviceDetection? = null,
  @SerialName("monitor_info") val monitorInfo: MonitorStatusInfo? = null
) {
  @Serializable
  class MonitorStatusDeviceDetection(
    val found: List<MonitorStatusDetectionDevice>? = null,
    @SerialName("in_progress") val inProgress: List<MonitorStatusDetectionDevice>? = null,
    @SerialName("num_detected") val numDetected: Int? = null
  ) {
    /**
     * A missing progress key decodes as 0 rather than null.
     */
    @Serializable
    data class MonitorStatusDetectionDevice(
      val icon: String? = null,
      val name: String? = null,
      val progress: Int = 0
    )
  }

  /**
   * These properties have no default values, so direct constructor calls must supply all eleven
   * arguments.
   */
  @Serializable
  class MonitorStatusInfo(
    val ethernet: Boolean?,
    @SerialName("test_result") val testResult: String?,
    val serial: String?,
    @SerialName("emac") val macEthernet: String?,
    @SerialName("wifi_strength") val wifiStrength: Int?,
    val online: Boolean?,
    @SerialName("ip_address") val ipAddress: String?,
    val version: String?,
    val ssid: String?,
    @SerialName("mac") val macWifi: String?,
    @SerialName("connection_state") val connectionState: ConnectionState?
  )

  @Serializable
  class MonitorStatusSignals (
    val progress: Int? = null,
    val status: String? = null
  ) {
    /**
     * A null status makes each of the three checks return false, and each comparison is exact and
     * case-sensitive.
     */
    fun isStatusOk() : Boolean {
      return status != null && status == "OK"
    }

    fun isStatusChecking() : Boolean {
      return status != null && status == "CHECKING"
    }

    fun isStatusRechecking() : Boolean {
      return status != null && status == "RECHECKING"
    }
  }
}

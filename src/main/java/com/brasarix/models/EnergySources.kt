package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnergySources(
    /** The kilowatt-hours that this source has provided in the request time window. */
    @SerialName("usage_total_kwh")
    val totalKwh: Float,

    /** Raw stats data for each producer. */
    @SerialName("self_powered_stats")
    val selfPoweredStats: List<EnergySource>,
) {
    /** Get the source of the report whose device id is [deviceId] followed by the to-home postfix. */
    private fun getEnergySource(deviceId: String): EnergySource? {
        for (source in selfPoweredStats) {
            // Only an exact match on id plus the to-home postfix counts; the first such entry
            // wins.
            if (source.deviceId == "${deviceId}$TO_HOME_POSTFIX") {
                return source
            }
        }
        return null
    }

    fun getSolarSource(): EnergySource? {
        return getEnergySource(DeviceId.SOLAR.value)
    }

    fun getBatterySource(): EnergySource? {
        return getEnergySource(DeviceId.BATTERY.value)
    }

    fun getGeneratorSource(): EnergySource? {
        return getEnergySource(DeviceId.GENERATOR.value)
    }

    // Get the sum of all the percentages (sum it all)
    fun getTotalPctUsage(): Int {
        var count = 0

        // Sums every entry, including ones no getter matches; an empty list yields 0.
        for (source in selfPoweredStats) {
            count += source.pctUsage
        }

        return count
    }

    fun isZeroData(): Boolean {
        // Zero data means no positive total and no source with positive kWh; negative values count
        // as zero.
        if (totalKwh <= 0) {
            for (source in selfPoweredStats) {
                if (source.totalKwh > 0) {
                    return false
                }
            }
            return true
        }
        return false
    }

    companion object {
        const val TO_HOME_POSTFIX = "_to_home"
    }
}

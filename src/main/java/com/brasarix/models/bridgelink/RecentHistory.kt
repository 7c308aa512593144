package com.brasarix.models.bridgelink

import com.brasarix.date.DateUtil
import com.brasarix.models.DataGranularity
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any field missing from the input takes its default: empty data, null granularity, zero epoch and
 * cycle.
 */
@Serializable
data class RecentHistory(
    val data: List<Bucket> = emptyList(),
    // Unix timestamp of first record
    @SerialName("start_epoch") private val mStartEpoch: Long = 0L,
    //   Granularity of records
    var granularity: DataGranularity? = null,
    // Cycle record of first record
    @SerialName("start_cycle") var startCycle: Long = 0L,
) {
    /**
     * The raw epoch stays private, so callers only get it as a date-time converted through the
     * given DateUtil.
     */
    fun getStartEpoch(dateUtil: DateUtil): ZonedDateTime = dateUtil.getFormattedDateTimeFromEpoch(mStartEpoch)

    /**
     * Wire format comes from BucketSerializer, not from these field names or defaults.
     */
    @Serializable(BucketSerializer::class)
    data class Bucket(
        val deviceValues: List<DeviceValue> = emptyList(),
        // The number of 'buckets' this window is offset from the start
        var offset: Int = 0,
    )

    // Serialized through a custom serializer
    @Serializable(DeviceValueSerializer::class)
    data class DeviceValue(
        //   Name of device
        var device: String? = null,
        //   Value at time
        var value: Int = 0,
    )
}

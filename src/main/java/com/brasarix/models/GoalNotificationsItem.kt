/*
 * A serializable goal-notification record whose nullable fields map to snake_case JSON keys, with
 * enums that get their display text from Android string and plural resources. The derived flags
 * classify a goal from its measurement and device list: a plain CONSUMPTION goal is split into
 * usage or always-on by whether its devices contain the always-on id. Each enum's companion `find`
 * maps typed text back to a constant by matching it against the localized display strings, so it
 * needs a Context and a non-null name.
 */
package com.brasarix.models

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.brasarix.strings.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.HashMap
import java.util.Locale

@Serializable
data class GoalNotificationsItem(
    var id: Int? = null,
    @SerialName("monitor_id")
    var monitorId: Int? = null,
    var measurement: Measurement? = null,
    var predicate: Predicate? = null,
    @SerialName("time_constraint")
    var timeConstraint: TimeConstraint? = null,
    @SerialName("expected_value")
    var expectedValue: Int? = null,
    @SerialName("expected_unit")
    var expectedUnit: MeasurementUnit? = null,
    var active: Boolean? = null,
    var devices: List<String>? = null,
    var strings: GoalNotificationsItemStrings? = null,
) {
    @Transient
    private val additionalProperties: Map<String, Any> = HashMap()

    /**
     * Field-by-field copy that passes references, so the devices list and strings object are
     * shared with the source.
     */
    constructor(other: GoalNotificationsItem) : this(
        other.id,
        other.monitorId,
        other.measurement,
        other.predicate,
        other.timeConstraint,
        other.expectedValue,
        other.expectedUnit,
        other.active,
        other.devices,
        other.strings
    )

    /**
     * For plain CONSUMPTION this flag and isConsumptionAlwaysOn are exact opposites, and null
     * devices counts as usage. With devices = listOf(DeviceId.ALWAYS_ON.value), usage is false and
     * always-on is true.
     */
    val isConsumptionUsage: Boolean
        // A plain CONSUMPTION goal counts as usage unless it targets the always-on device.
        get() = measurement == Measurement.CONSUMPTION_USAGE ||
                (measurement == Measurement.CONSUMPTION && (
                        devices == null || !devices!!.contains(DeviceId.ALWAYS_ON.value)))
    val isProduction: Boolean
        get() = measurement == Measurement.PRODUCTION
    val isConsumptionAlwaysOn: Boolean
        get() = measurement == Measurement.CONSUMPTION_ALWAYS_ON ||
                (measurement == Measurement.CONSUMPTION && (
                        devices != null && devices!!.contains(DeviceId.ALWAYS_ON.value)))
    /**
     * A record with no id counts as new.
     */
    val isNewNotification: Boolean
        get() = id == null

    @Serializable
    enum class Measurement(@StringRes private val displayValueRes: Int?) {
        PRODUCTION(R.string.solar_production_lower),

        CONSUMPTION_ALWAYS_ON(R.string.always_on),

        CONSUMPTION_USAGE(R.string.usage),

        CONSUMPTION(null); // Has no display text.

        /**
         * CONSUMPTION yields "" and the other constants yield their resource text lowercased in
         * the default locale.
         */
        fun getValue(context: Context): String {
            return when (displayValueRes) {
                null -> ""
                else -> context.getString(displayValueRes).lowercase(Locale.getDefault())
            }
        }

        /**
         * Plain CONSUMPTION is left out here, so callers that need all consumption kinds must
         * check it separately.
         */
        val isConsumption: Boolean
            get() = (this == CONSUMPTION_ALWAYS_ON || this == CONSUMPTION_USAGE)

        // Collapses the consumption variants into the value sent to the server.
        val measurementForServerRequest: Measurement
            get() = when (isConsumption || this == CONSUMPTION) {
                // For example, CONSUMPTION_USAGE and CONSUMPTION both map to CONSUMPTION, and
                // PRODUCTION maps to itself.
                true -> CONSUMPTION
                false -> PRODUCTION
            }

        companion object {
            @JvmStatic
            fun find(context: Context, name: String?): Measurement? {
                // This returns the first constant, in declaration order, whose display text
                // contains the name. An empty name matches PRODUCTION, and a null name throws.
                return values().firstOrNull {
                    it.getValue(context).contains(name!!)
                }
            }
        }
    }

    enum class MeasurementUnit(@PluralsRes private val displayValueRes: Int) {
        KWH(R.string.kwh),

        WATTS(R.plurals.watt),

        MONEY(R.plurals.dollar);

        /**
         * KWH ignores the quantity and uses a plain string, while the other units pick a plural
         * form.
         */
        fun getValue(context: Context, quantity: Int): String = when (this) {
            KWH -> context.getString(displayValueRes)
            else -> context.resources.getQuantityString(displayValueRes, quantity)
        }

        /**
         * Uses quantity 1, so the locale's singular form is returned.
         */
        fun getFirstValue(context: Context): String = getValue(context, 1)

        companion object {
            @JvmStatic
            fun find(context: Context, name: String?, quantity: Int?): MeasurementUnit? {
                return values().firstOrNull {
                    // A null quantity is treated as 0, which selects whatever plural form the
                    // locale uses for zero.
                    it.getValue(context, quantity ?: 0).contains(name!!)
                }
            }
        }
    }

    enum class Predicate {
        LTE,
        LT,
        EQ,
        GT,
        GTE
    }

    enum class TimeConstraint(@StringRes private val displayValueRes: Int) {
        END_OF_MONTH(R.string.end_of_month),

        END_OF_WEEK(R.string.end_of_week),

        END_OF_DAY(R.string.end_of_day),

        END_OF_CYCLE(R.string.end_of_cycle),

        POINT_IN_TIME(R.string.any_point);

        /**
         * Unlike Measurement, this text is not lowercased.
         */
        fun getValue(context: Context): String = context.getString(displayValueRes)
        companion object {
            @JvmStatic
            fun find(context: Context, name: String?): TimeConstraint? {
                return values().firstOrNull {
                    // As with the other finders, the first constant in declaration order whose
                    // text contains the name wins, and a null name throws.
                    it.getValue(context).contains(name!!)
                }
            }
        }
    }
}

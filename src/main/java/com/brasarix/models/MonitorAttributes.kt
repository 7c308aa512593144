/*
 * Holds a monitor's settings and home-profile answers. It is encoded with the snake_case names
 * from SerialName, while JsonNames also lets decoding accept the camelCase keys. The two survey
 * display flags and the overall survey status are worked out once, at construction, from the two
 * SurveyProgress fields, so they do not follow later reassignment of those fields. The
 * DisplayedEnum setters fill each display-text field together with its matching key field.
 * getChangeFlags diffs this instance against another and reports the differing fields as
 * ChangeFlag values. The two top-level functions convert the billing cycle start between the
 * server's Int form, where -1 means unset, and the client's UInt form, where null means unset.
 */
package com.brasarix.models

import com.brasarix.utils.Util
import java.util.EnumSet
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Convert the server-side billing cycle start value to a client-friendly one.
 *
 * @param value Server-side billing cycle start value.
 * @return Client-side billing cycle start value, or null (not set) with no value or invalid.
 */
fun getBillingCycleStartClientValue(value: Int?): UInt? {
    // The value >= 1 check runs before toUInt, so 0 and negative numbers such as -1 become null
    // instead of wrapping into large unsigned values; for example, 15 becomes 15u.
    return if (value != null && value >= 1) value.toUInt() else null
}

/**
 * Convert the client-side billing cycle start value to a server-friendly one.
 *
 * @param value Client-side stored billing cycle start value.
 * @return value: Server-side billing cycle start value, or -1 if not set.
 */
fun getBillingCycleStartServerValue(value: UInt?): Int {
    // This is the reverse of getBillingCycleStartClientValue: null and 0u both become -1, and 5u
    // becomes 5.
    return if (value != null && value >= 1u) value.toInt() else -1
}

@Serializable
data class MonitorAttributes(
    var id: Int? = null,
    var name: String? = null,
    var state: String? = null,
    var cost: Double? = null,
    @SerialName("sell_back_rate")
    @JsonNames("sellBackRate")
    var sellBackRate: Double? = null,
    @SerialName("user_set_cost")
    @JsonNames("userSetCost")
    var userSetCost: Boolean? = null,
    @SerialName("cycle_start")
    @JsonNames("cycleStart")
    var cycleStart: Int? = null,
    @SerialName("basement_type")
    @JsonNames("basementType")
    var basementType: String? = null,
    @SerialName("basement_type_key")
    @JsonNames("basementTypeKey")
    var basementTypeKey: String? = null,
    @SerialName("home_size_type")
    @JsonNames("homeSize")
    var homeSize: String? = null,
    @SerialName("home_size_type_key")
    @JsonNames("homeSizeKey")
    var homeSizeKey: String? = null,
    @SerialName("home_type")
    @JsonNames("homeType")
    var homeType: String? = null,
    @SerialName("home_type_key")
    @JsonNames("homeTypeKey")
    var homeTypeKey: String? = null,
    @SerialName("number_of_occupants")
    @JsonNames("numberOfOccupants")
    var numberOfOccupants: String? = null,
    @SerialName("occupancy_type")
    @JsonNames("occupancyType")
    var occupancyType: String? = null,
    @SerialName("occupancy_type_key")
    @JsonNames("occupancyTypeKey")
    var occupancyTypeKey: String? = null,
    @SerialName("year_built_type")
    @JsonNames("yearBuiltType")
    var yearBuiltType: String? = null,
    @SerialName("year_built_type_key")
    @JsonNames("yearBuiltTypeKey")
    var yearBuiltTypeKey: String? = null,
    @SerialName("postal_code")
    @JsonNames("postalCode")
    var postalCode: String? = null,
    @SerialName("show_cost")
    @JsonNames("showCost")
    var showCost: Boolean? = null,
    @JsonNames("timeOfUseEnabled")
    @SerialName("tou_enabled")
    val timeOfUseEnabled: Boolean? = null,
    @JsonNames("solarTimeOfUseEnabled")
    @SerialName("solar_tou_enabled")
    var solarTimeOfUseEnabled: Boolean? = null,
    @JsonNames("powerRegion")
    @SerialName("power_region")
    val powerRegion: String? = null,
    @JsonNames("toGridThreshold")
    @SerialName("to_grid_threshold")
    var toGridThreshold: Int? = null,
    var panel: Panel? = null,
    @SerialName("home_info_survey_progress")
    var homeInfoSurveyProgress: SurveyProgress = SurveyProgress.LEGACY,
    @SerialName("device_survey_progress")
    var deviceSurveyProgress: SurveyProgress = SurveyProgress.LEGACY,
) {
    // This flag is true only when the home-info survey is PENDING; PARTIAL, COMPLETED and LEGACY
    // all hide it.
    val showHomeInfoSurvey: Boolean =
        when(homeInfoSurveyProgress){
            SurveyProgress.PENDING ->
                true
            else ->
                false
        }

    val showDeviceInfoSurvey: Boolean =
        when(deviceSurveyProgress){
            // Unlike the home-info survey, the device survey also stays shown while it is PARTIAL.
            SurveyProgress.PENDING, SurveyProgress.PARTIAL ->
                true
            else ->
                false
        }

    // The branches are tested in order, so device PENDING with home PENDING gives PENDING before
    // the broader third branch can match. Examples: device COMPLETED with home LEGACY gives
    // COMPLETE; device PENDING with home COMPLETED misses the second branch and gives PARTIAL;
    // device LEGACY gives null whatever the home progress is.
    val overallSurveyStatus: MonitorAttributes.SurveyStatus? =
        when {
            deviceSurveyProgress == SurveyProgress.COMPLETED &&
            homeInfoSurveyProgress != SurveyProgress.PENDING ->
                SurveyStatus.COMPLETE
            deviceSurveyProgress == SurveyProgress.PENDING &&
            (homeInfoSurveyProgress == SurveyProgress.PENDING ||
            homeInfoSurveyProgress == SurveyProgress.LEGACY) ->
                SurveyStatus.PENDING
            deviceSurveyProgress == SurveyProgress.PARTIAL ||
            deviceSurveyProgress == SurveyProgress.PENDING ||
            (homeInfoSurveyProgress == SurveyProgress.PENDING &&
            deviceSurveyProgress == SurveyProgress.COMPLETED) ->
                SurveyStatus.PARTIAL
            else ->
                null
        }

    // A null value writes empty strings, not null, into both the display field and the key field;
    // this pattern holds for all five setters below.
    fun setBasementType(value: DisplayedEnum?) {
        basementType = value?.display ?: ""
        basementTypeKey = value?.key ?: ""
    }

    fun setHomeSizeType(value: DisplayedEnum?) {
        homeSize = value?.display ?: ""
        homeSizeKey = value?.key ?: ""
    }

    fun setHomeType(value: DisplayedEnum?) {
        homeType = value?.display ?: ""
        homeTypeKey = value?.key ?: ""
    }

    fun setOccupancyType(value: DisplayedEnum?) {
        occupancyType = value?.display ?: ""
        occupancyTypeKey = value?.key ?: ""
    }

    fun setYearBuiltType(value: DisplayedEnum?) {
        yearBuiltType = value?.display ?: ""
        yearBuiltTypeKey = value?.key ?: ""
    }

    // A null, zero or negative cost counts as billing disabled. The `!!` is needed because `cost`
    // is a mutable property, so Kotlin cannot smart-cast it after the null check.
    val isBillingEnabled: Boolean
        get() = cost != null && cost!! > 0.0

    /**
     * Comparison of fields with custom changed reporting.
     * @param monitorAttributes MonitorAttributes to compare against; null yields no changes
     * @return the changed fields as an EnumSet of ChangeFlag
     */
    fun getChangeFlags(monitorAttributes: MonitorAttributes?): EnumSet<ChangeFlag> {
        // The set starts empty, and each differing field adds its flag, so several flags can be
        // set at once.
        val changeFlags = EnumSet.noneOf(ChangeFlag::class.java)
        if (monitorAttributes == null) {
            return changeFlags
        }
        if (!Util.stringsAreNullEmptyOrEqual(name, monitorAttributes.name)) {
            changeFlags.add(ChangeFlag.Name)
        }
        if (!Util.stringsAreNullEmptyOrEqual(state, monitorAttributes.state)) {
            changeFlags.add(ChangeFlag.State)
        }
        if (!Util.doubleAreNullOrEqual(cost, monitorAttributes.cost)) {
            changeFlags.add(ChangeFlag.Cost)
        }
        if (!Util.intAreNullOrEqual(cycleStart, monitorAttributes.cycleStart)) {
            changeFlags.add(ChangeFlag.CycleStart)
        }
        // For the home-profile choices, the key fields are compared rather than the display text,
        // so a display string that differs while the key matches is not reported.
        if (!Util.stringsAreNullEmptyOrEqual(basementTypeKey, monitorAttributes.basementTypeKey)) {
            changeFlags.add(ChangeFlag.BasementType)
        }
        if (!Util.stringsAreNullEmptyOrEqual(homeSizeKey, monitorAttributes.homeSizeKey)) {
            changeFlags.add(ChangeFlag.HomeSize)
        }
        if (!Util.stringsAreNullEmptyOrEqual(homeTypeKey, monitorAttributes.homeTypeKey)) {
            changeFlags.add(ChangeFlag.HomeType)
        }
        if (!Util.stringsAreNullEmptyOrEqual(numberOfOccupants, monitorAttributes.numberOfOccupants)) {
            changeFlags.add(ChangeFlag.NumberOfOccupants)
        }
        if (!Util.stringsAreNullEmptyOrEqual(occupancyTypeKey, monitorAttributes.occupancyTypeKey)) {
            changeFlags.add(ChangeFlag.OccupancyType)
        }
        if (!Util.stringsAreNullEmptyOrEqual(yearBuiltTypeKey, monitorAttributes.yearBuiltTypeKey)) {
            changeFlags.add(ChangeFlag.YearBuiltType)
        }
        if (!Util.stringsAreNullEmptyOrEqual(postalCode, monitorAttributes.postalCode)) {
            changeFlags.add(ChangeFlag.PostalCode)
        }
        // The panel and the survey-progress values are compared through objectsAreNullOrEqual,
        // which applies whatever equality Panel and the enum define.
        if (!Util.objectsAreNullOrEqual(panel, monitorAttributes.panel)) {
            changeFlags.add(ChangeFlag.Panel)
        }
        if (!Util.objectsAreNullOrEqual(homeInfoSurveyProgress, monitorAttributes.homeInfoSurveyProgress)) {
            changeFlags.add(ChangeFlag.HomeInfoSurvey)
        }
        if (!Util.objectsAreNullOrEqual(deviceSurveyProgress, monitorAttributes.deviceSurveyProgress)) {
            changeFlags.add(ChangeFlag.DeviceSurvey)
        }
        // showCost is compared with plain `!=`, so null against false is reported as a change,
        // whereas the Util helpers above decide their own null handling.
        if (showCost != monitorAttributes.showCost) {
            changeFlags.add(ChangeFlag.ShowCost)
        }
        return changeFlags
    }

    // These are the flags that getChangeFlags returns, one per compared field.
    enum class ChangeFlag {
        Name,
        State,
        Cost,
        CycleStart,
        BasementType,
        HomeSize,
        HomeType,
        NumberOfOccupants,
        OccupancyType,
        YearBuiltType,
        PostalCode,
        SellBackRate,
        ShowCost,
        SolarTimeOfUse,
        ToGridThreshold,
        Panel,
        HomeInfoSurvey,
        DeviceSurvey;
    }

    // LEGACY is the default for both progress fields when the JSON omits them. Under that default,
    // both survey display flags are false and overallSurveyStatus is null.
    enum class SurveyProgress {
        LEGACY,
        PENDING,
        PARTIAL,
        COMPLETED
    }

    // SurveyStatus is the combined result that overallSurveyStatus derives from the two progress
    // values. null stands for a combination that none of the branches covers.
    enum class SurveyStatus {
        PENDING,
        PARTIAL,
        COMPLETE
    }
}

/*
 * Holds one monitor's settings as Jackson reads and writes them in JSON. Each field is nullable,
 * so a missing key leaves null, and unknown keys are skipped. getChangeFlags compares this
 * instance with a newer one field by field and returns the ChangeFlag values of the fields that
 * differ, so a caller can act only on what changed. isBillingEnabled derives a yes/no answer from
 * cost alone.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.brasarix.utils.Util
import java.util.EnumSet

@JsonIgnoreProperties(ignoreUnknown = true)
data class MonitorAttributes(@JsonProperty("id") var id: Int? = null,
                             @JsonProperty("name") var name: String? = null,
                             @JsonProperty("state") var state: String? = null,
                             @JsonProperty("cost") var cost: Double? = null,
                             @JsonProperty("sell_back_rate") var sellBackRate: Double? = null,
                             @JsonProperty("user_set_cost") var userSetCost: Boolean? = null,
                             @JsonProperty("cycle_start") var cycleStart: Int? = null,
                             @JsonProperty("basement_type") var basementType: String? = null,
                             @JsonProperty("home_size_type") var homeSize: String? = null,
                             @JsonProperty("home_type") var homeType: String? = null,
                             @JsonProperty("number_of_occupants") var numberOfOccupants: String? = null,
                             @JsonProperty("occupancy_type") var occupancyType: String? = null,
                             @JsonProperty("year_built_type") var yearBuiltType: String? = null,
                             @JsonProperty("postal_code") var postalCode: String? = null,
                             @JsonProperty("show_cost") var showCost: Boolean? = null,
                             @JsonProperty("tou_enabled") val timeOfUseEnabled: Boolean? = null,
                             @JsonProperty("solar_tou_enabled") var solarTimeOfUseEnabled: Boolean? = null){

    // Runs one independent check per tracked field, and each check adds its flag when the Util
    // helper or Kotlin inequality reports a difference. id, userSetCost and timeOfUseEnabled are
    // never compared, so changing them yields no flag.
    fun getChangeFlags(newAttributes: MonitorAttributes?): EnumSet<ChangeFlag> {
        val changeFlags = EnumSet.noneOf(ChangeFlag::class.java)
        // A null comparison target yields an empty set rather than flagging every field.
        if(newAttributes == null) return changeFlags
        if(!Util.stringsAreNullEmptyOrEqual(name, newAttributes.name)) changeFlags.add(ChangeFlag.Name)
        if(!Util.stringsAreNullEmptyOrEqual(state, newAttributes.state)) changeFlags.add(ChangeFlag.State)
        if(!Util.doubleAreNullOrEqual(cost, newAttributes.cost)) changeFlags.add(ChangeFlag.Cost)
        if(!Util.intAreNullOrEqual(cycleStart, newAttributes.cycleStart)) changeFlags.add(ChangeFlag.CycleStart)
        if(!Util.stringsAreNullEmptyOrEqual(basementType, newAttributes.basementType)) changeFlags.add(ChangeFlag.BasementType)
        if(!Util.stringsAreNullEmptyOrEqual(homeSize, newAttributes.homeSize)) changeFlags.add(ChangeFlag.HomeSize)
        if(!Util.stringsAreNullEmptyOrEqual(homeType, newAttributes.homeType)) changeFlags.add(ChangeFlag.HomeType)
        if(!Util.stringsAreNullEmptyOrEqual(numberOfOccupants, newAttributes.numberOfOccupants)) changeFlags.add(ChangeFlag.NumberOfOccupants)
        if(!Util.stringsAreNullEmptyOrEqual(occupancyType, newAttributes.occupancyType)) changeFlags.add(ChangeFlag.OccupancyType)
        if(!Util.stringsAreNullEmptyOrEqual(yearBuiltType, newAttributes.yearBuiltType)) changeFlags.add(ChangeFlag.YearBuiltType)
        if(!Util.stringsAreNullEmptyOrEqual(postalCode, newAttributes.postalCode)) changeFlags.add(ChangeFlag.PostalCode)
        if(!Util.doubleAreNullOrEqual(sellBackRate, newAttributes.sellBackRate)) changeFlags.add(ChangeFlag.SellBackRate)
        // These two Booleans use plain Kotlin inequality, so null against false counts as a
        // change: showCost null with a new showCost false adds ShowCost.
        if(showCost != newAttributes.showCost) changeFlags.add(ChangeFlag.ShowCost)
        if(solarTimeOfUseEnabled != newAttributes.solarTimeOfUseEnabled) changeFlags.add(ChangeFlag.SolarTimeOfUse)
        return changeFlags;
    }

    // True only for a positive cost: null gives false, 0.0 gives false, 12.5 gives true.
    val isBillingEnabled: Boolean
        get() = cost != null && (cost ?: 0.0) > 0.0

    // One constant per compared field. getChangeFlags collects them into an EnumSet, so each flag
    // appears at most once.
    enum class ChangeFlag{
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
        }
}

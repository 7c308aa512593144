/*
 * Holds one energy-monitored device, read from JSON through kotlinx.serialization (the snake_case
 * keys are mapped by @SerialName) and passed between Android components as a Parcelable. Most
 * predicates route to the mutable Tags object or classify the device id through DeviceId, so Tags
 * is the state they all share, and the userDeviceType and alwaysOnWattage setters write straight
 * into it. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order
 * with the same 0/1 presence markers. The companion builds display names and adds a question-mark
 * format when the name is a user guess.
 */
package com.brasarix.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.brasarix.models.serializer.NumberSerializer
import com.brasarix.strings.util.RawStringRes
import com.brasarix.strings.util.StringResParams
import com.brasarix.strings.util.StringResource
import com.brasarix.utils.Util
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Device(
    var name: String,

    var id: String? = null,

    var tags: Tags,

    var make: String? = null,

    var model: String? = null,

    var location: String? = null,

    var icon: String? = null,

    var history: MutableList<Double>? = mutableListOf(),

    @SerialName(value = "pct")
    val percentUsage: Double? = null,

    @SerialName(value = "cost_history")
    var costHistory: MutableList<Int>? = mutableListOf(),

    @SerialName(value = "total_cost")
    val totalCost: Int? = null,

    @SerialName(value = "num_times_on")
    val totalRuns: Int? = null,

    @SerialName(value = "total_time_on")
    @Serializable(with = NumberSerializer::class)
    val totalTime: Number? = null,

    @SerialName(value = "percent_change")
    var percentChange: Double? = null,

    @SerialName(value = "peak_wattage")
    val peakWattage: Double? = null,

    @SerialName(value = "kwh_change")
    var kwhChange: Double? = null,

    @SerialName(value = "cost_change_cents")
    var costChangeCents: Int? = null

) : Parcelable {

    /**
     * This is computed once, when the object is constructed, so later changes to
     * tags.isRenamedByUser or tags.isNameUserGuess do not update it; copy() recomputes it from the
     * copied tags.
     */
    val guessedName = tags.isRenamedByUser && tags.isNameUserGuess

    /**
     * The getter returns null unless both tags.userDeviceType and its display string are set, and
     * it falls back to an empty icon name. Setting null clears the icon and both tag fields
     * together.
     */
    @Transient
    var userDeviceType: UserDeviceType?
        get() = tags.userDeviceType
            ?.takeIf { tags.userDeviceTypeDisplayString != null }
            ?.let { userDeviceType ->
                UserDeviceType(
                    userDeviceType,
                    tags.userDeviceTypeDisplayString!!,
                    icon ?: ""
                )
            }
        set(value) {
            icon = value?.iconName
            tags.userDeviceType = value?.type
            tags.userDeviceTypeDisplayString = value?.displayString
        }

    var alwaysOnWattage: Int?
        get() = tags.alwaysOnWattage
        set(value) {
            tags.alwaysOnWattage = value
        }

    /**
     * Which name Tags returns depends on whether the device is a smart plug.
     */
    val originalName: String?
        get() = tags.getName(isSmartPlug())

    fun getDisplayName(context: Context): String = createDisplayName(
        context,
        name,
        guessedName
    )

    fun getDisplayNameStringResource(): StringResource = createDisplayNameStringResource(
        name,
        guessedName
    )

    val isAlwaysOn get() = DeviceId.isAlwaysOn(id)

    val isUnknown get() = DeviceId.isUnknown(id)

    val isSolar get() = DeviceId.isSolar(id)
    fun isGenerator() = DeviceId.isGenerator(id)

    fun isNow() = DeviceId.isNow(id)

    val isUserAddedAlwaysOnDevice get() = tags.isUserAddedAlwaysOnDevice

    /**
     * The plain checks exclude devices under a user control lock, while the WhenUnlocked variants
     * report only the capability. For example, a locked dimmer gives false here but true from
     * isBrightnessControllableWhenUnlocked().
     */
    fun isOnOffControllable(): Boolean = !isUserControlLock() && isOnOffControllableWhenUnlocked()
    fun isOnOffControllableWhenUnlocked() = tags.isOnOffControllable()

    fun isBrightnessControllable(): Boolean = !isUserControlLock() && isBrightnessControllableWhenUnlocked()
    fun isBrightnessControllableWhenUnlocked() = tags.isBrightnessControllable()

    fun isTemperatureControllable(): Boolean = !tags.isUserControlLock && isTemperatureControllableWhenUnlocked()
    fun isTemperatureControllableWhenUnlocked() = tags.isTemperatureControllable()

    val isStandbyThresholdControllable get() = tags.isStandbyThresholdControllable()

    val isTotal get() = DeviceId.isTotal(id)

    /**
     * Pseudo devices are never editable, whatever the tags say.
     */
    val isUserEditable get() = !isPseudoDevice() && tags.isUserEditable && !tags.isUserDeleted

    val isUserEditableMeta get() = tags.isUserEditableMeta

    /**
     * A device counts as pseudo purely by how DeviceId classifies its id: unknown, always-on,
     * solar, generator or now.
     */
    fun isPseudoDevice(): Boolean = isUnknown || isAlwaysOn || isSolar || isGenerator() || isNow()

    fun isConnectedDevice(): Boolean = tags.integrationType != null

    fun isSmartPlug(): Boolean = tags.isSmartPlug()

    fun isSmartSwitch(): Boolean = tags.isSmartSwitch()

    fun isSmartDimmer(): Boolean = tags.isSmartDimmer()

    fun isSmartOutlet(): Boolean = tags.isSmartOutlet()

    /**
     * A smart circuit, a relay and a racepoint device are the same condition here, so changing
     * isRacepointDevice affects all three, as well as getReportsWattage and
     * requiresConfirmationToControl.
     */
    fun isSmartCircuit(): Boolean = isRelay()

    fun isSmartRelay(): Boolean = tags.isSmartRelay()
    val isTPLink: Boolean get() = tags.isTpLink()
    val isWemo: Boolean get() = tags.isWemo()
    fun isNest(): Boolean = tags.isNest()
    fun isEcobee(): Boolean = tags.isEcobee()
    val isWiserHomeDevice: Boolean get() = tags.isWiserHomeDevice()
    val isDedicatedCircuit: Boolean get() = tags.integrationType == Tags.IntegrationType.DCM
    fun isRacepointDevice(): Boolean = tags.isRacepointDevice()
    fun isConnectedToPowerBox(): Boolean = tags.isConnectedToPowerBox()

    fun getReportsWattage(): Boolean = !isRacepointDevice()

    val isDiscovered: Boolean get() = tags.stage.isDiscovered
    fun isActiveDedicatedCircuit(): Boolean = isDedicatedCircuit && tags.isDedicatedCircuitActive
    fun isInactiveDedicatedCircuit(): Boolean = isDedicatedCircuit && !tags.isDedicatedCircuitActive
    fun isSmartThermostat(): Boolean = isNest() || isEcobee()

    fun isRelay(): Boolean = isRacepointDevice()

    /**
     * This is true if any single control type is available and not blocked by the user lock.
     */
    fun isControllable(): Boolean = isOnOffControllable() || isBrightnessControllable() || isTemperatureControllable()

    fun isControllableWhenUnlocked(): Boolean = isOnOffControllableWhenUnlocked() || isBrightnessControllableWhenUnlocked() || isTemperatureControllableWhenUnlocked()

    val requiresConfirmationToControl: Boolean get() = isRelay()

    fun isBattery() = DeviceId.isBattery(id)

    val isRealtimeDevice get() = tags.stage.isRealtime

    val batteryCount: Int?
        get() = tags.getBatteryCount()

    /**
     * Sum of the usage history, or 0 when there is no history.
     */
    val totalUsageFromHistory get() = history?.sum() ?: 0.0

    fun isVirtual(): Boolean = tags.isVirtualDevice

    fun isUserMergeable() = tags.isUserMergeable

    /**
     * A device that is already merged cannot be merged again, and pseudo devices are excluded
     * before the tag flag is consulted.
     */
    val isMergeAllowed get() = !isPseudoDevice() && !isMergedDevice() && isUserMergeable()

    val isUnMergeAllowed get() = isVirtual() && isUserMergeable()

    /**
     * A smart relay qualifies only when its relay parameters do not mark it as installed in a
     * powerbox.
     */
    fun isSupersedable() = isDedicatedCircuit || isSmartDevice() || (isSmartRelay() && !isPowerboxRelay)

    fun isSmartDevice(): Boolean =
        isSmartPlug() || isSmartOutlet() || isSmartSwitch() || isSmartDimmer()

    val isPowerboxRelay: Boolean get() =
        isSmartRelay() && tags.relayParameters?.installType == RelayParameters.InstallType.Powerbox

    // Whether a device reports its own wattage.
    val isWattageReporting: Boolean get() =
        !isUserAddedAlwaysOnDevice && !isPowerboxRelay && !isBattery()

    /**
     * Whether a device reports wattage from a live source.
     */
    val isLiveWattageReporting: Boolean get() = isWattageReporting && !isSolar && !isAlwaysOn

    /**
     * User-added always-on devices and powerbox relays report no on/off state, even though neither
     * is necessarily a pseudo device.
     */
    val isStateReporting: Boolean get() = !isPseudoDevice() && !isUserAddedAlwaysOnDevice && !isPowerboxRelay

    /**
     * The tag is a comma-separated id list. Duplicates collapse into the set, and spaces are not
     * trimmed, so "a, b" yields "a" and " b".
     */
    fun mergedDevicesIds(): Set<String> {
        return tags.mergedDevices?.split(",")?.toSet() ?: emptySet()
    }
    fun isMergedDevice(): Boolean = !tags.mergedId.isNullOrEmpty()

    /**
     * A call to device.copy() with no arguments resolves to this overload rather than the
     * generated one. Only tags is duplicated; the history and costHistory lists are still shared
     * with the original.
     */
    fun copy() = copy(
        // Tags is mutable, so it needs to be deeply copied to make sure modifications to tags don't change the original.
        tags = tags.copy()
    )

    /**
     * A null userShowInDeviceList counts as shown; only an explicit false hides the device.
     */
    fun showInDevicesList() = tags.isDeviceListAllowed && tags.userShowInDeviceList != false && !isMergedDevice()

    fun showBubble() = tags.userShowBubble

    /**
     * The virtual device itself is left out. An already merged device appears only if it is merged
     * into this virtual device, for example mergedId "v1" with virtualDeviceId "v1".
     */
    fun showInMergeList(virtualDeviceId: String?) =
        id != virtualDeviceId && !isPseudoDevice() && isUserMergeable()
            && tags.isDeviceListAllowed
            && (!isMergedDevice() || tags.mergedId == virtualDeviceId)

    /**
     * The first group does not check merge status. User-added always-on devices also qualify even
     * when they are pseudo or not mergeable, unless they are merged into a different device.
     */
    fun showInSupersedeList(virtualDeviceId: String?) =
        (id != virtualDeviceId && !isPseudoDevice() && isUserMergeable())
            || (isUserAddedAlwaysOnDevice && (!isMergedDevice() || tags.mergedId == virtualDeviceId))

    fun isOtherSuperseded() = tags.isOtherSuperseded
    fun isOtherSupersededByPowerStrip() = tags.isOtherSuperseded && tags.isOtherSupersededTypePowerStrip()

    fun isUserControlLock() = tags.isUserControlLock

    enum class RelayDeviceStatus {
        DeviceActive,
        DeviceStandby,
        ClosedAndOff,
        RelayOpenedByUser,
        OverCurrent,
        OverTemperature,
        Unknown
    }

    enum class ChangeFlag {
        ChangeFlagName,
        ChangeFlagNameUserGuess,
        ChangeFlagMake,
        ChangeFlagModel,
        ChangeFlagLocation,
        ChangeFlagUserDeviceType,
        ChangeFlagUserControlLock,
        ChangeFlagAlwaysOnWattage,
        ChangeFlagRelayCircuitPosition,
        ChangeDeviceListAllowed,
        ChangeBubbleAllowed
    }

    /**
     * Compares this device with another and returns the fields that differ. With a null device,
     * the Boolean comparisons against null always hold, so ChangeFlagNameUserGuess and
     * ChangeFlagUserControlLock are always added.
     */
    fun getChangeFlagsFromDevice(device: Device?): Set<ChangeFlag> {
        val changes = mutableSetOf<ChangeFlag>()

        if (!Util.stringsAreNullEmptyOrEqual(name, device?.name)) changes.add(ChangeFlag.ChangeFlagName)
        if (tags.isNameUserGuess != device?.tags?.isNameUserGuess) changes.add(ChangeFlag.ChangeFlagNameUserGuess)
        if (!Util.stringsAreNullEmptyOrEqual(make, device?.make)) changes.add(ChangeFlag.ChangeFlagMake)
        if (!Util.stringsAreNullEmptyOrEqual(model, device?.model)) changes.add(ChangeFlag.ChangeFlagModel)
        if (!Util.stringsAreNullEmptyOrEqual(location, device?.location)) changes.add(ChangeFlag.ChangeFlagLocation)
        if (!Util.stringsAreNullEmptyOrEqual(tags.userDeviceType, device?.tags?.userDeviceType)) changes.add(ChangeFlag.ChangeFlagUserDeviceType)
        if (isUserControlLock() != device?.isUserControlLock()) changes.add(ChangeFlag.ChangeFlagUserControlLock)
        // Always-on wattage is compared only when this device is user-added always-on.
        if (isUserAddedAlwaysOnDevice && alwaysOnWattage != device?.alwaysOnWattage) changes.add(ChangeFlag.ChangeFlagAlwaysOnWattage)
        // A missing circuit position is mapped to -1, and a change counts only if at least one
        // side is positive. So 0 versus missing is ignored, while 3 versus missing is flagged.
        val thisPosition = tags.relayParameters?.circuitPosition ?: -1
        val thatPosition = device?.tags?.relayParameters?.circuitPosition ?: -1
        if (thisPosition != thatPosition && (thisPosition > 0 || thatPosition > 0)) {
            changes.add(ChangeFlag.ChangeFlagRelayCircuitPosition)
        }
        return changes
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in CREATOR.createFromParcel, or every
     * later field is read misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        tags.writeToParcel(dest, flags)
        dest.writeString(make)
        dest.writeString(model)
        dest.writeString(location)
        dest.writeString(icon)

        // A list is written as a marker, a size, then its elements. For example, [1.5, 2.0] writes
        // 1, 2, 1.5, 2.0, while null writes only 0.
        if (history == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(history!!.size)
            history?.forEach { dest.writeDouble(it) }
        }

        if (percentUsage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(percentUsage)
        }

        if (costHistory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(costHistory!!.size)
            costHistory!!.forEach { dest.writeInt(it) }
        }

        if (totalCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalCost)
        }

        if (totalRuns == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalRuns)
        }

        // This field has no presence marker because writeSerializable encodes null itself, and
        // java.lang.Number is Serializable.
        dest.writeSerializable(totalTime)

        if (percentChange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(percentChange!!)
        }

        if (peakWattage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(peakWattage)
        }

        if (kwhChange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(kwhChange!!)
        }

        if (costChangeCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(costChangeCents!!)
        }
    }



    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Device> = object : Parcelable.Creator<Device> {
            // Kotlin evaluates the arguments left to right, so the reads follow the parcel layout.
            // A null name makes the !! throw.
            override fun createFromParcel(source: Parcel): Device {
                return Device(
                    source.readString()!!,
                    source.readString(),
                    Tags.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else arrayListOf<Double>().apply {
                        (0 until source.readInt()).forEach { _ -> add(source.readDouble()) }
                    },
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else arrayListOf<Int>().apply {
                        (0 until source.readInt()).forEach { _ -> add(source.readInt()) }
                    },
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readSerializable() as Number?,
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Device?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * Resolves the same StringResource that createDisplayNameStringResource builds into text
         * for the given context.
         */
        fun createDisplayName(
            context: Context,
            name: String,
            isGuess: Boolean
        ): String {
            return createDisplayNameStringResource(name, isGuess).getString(context)
        }

        fun createDisplayNameStringResource(
            name: String,
            isGuess: Boolean
        ): StringResource {
            // A guessed name is wrapped in the device_question_mark format with the name as its
            // argument; otherwise the name is used as-is.
            return when {
                isGuess -> {
                    StringResParams(com.brasarix.strings.R.string.device_question_mark, name)
                }
                else -> {
                    RawStringRes(name)
                }
            }
        }

    }

}

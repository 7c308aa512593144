/*
 * Holds one device's user metadata and settings. kotlinx.serialization decodes it from JSON keys
 * named by @SerialName, and hand-written Parcelable code carries it between Android components.
 * The query helpers derive booleans from controlCapabilities, integrationType,
 * integratedDeviceType, relayParameters and otherSupersededType. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: each nullable value is
 * preceded by a 1/0 presence flag and each list by its size. A few fields are var so callers can
 * change them after decoding; setDeviceListAllowed, for example, writes userShowInDeviceList.
 */
package com.brasarix.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User metadata and parameters attached to a device.
 */
@Serializable
data class Tags(
    @SerialName("UserDeviceType")
    var userDeviceType: String? = null,
    @SerialName("UserDeviceTypeDisplayString")
    var userDeviceTypeDisplayString: String? = null,
    @SerialName("name_useredit")
    var isRenamedByUser: Boolean = false,
    @SerialName("DeviceListAllowed")
    val isDeviceListAllowed: Boolean = true,
    @SerialName("UserEditable")
    val isUserEditable: Boolean = true,
    @SerialName("OriginalName")
    val originalName: String? = null,
    @SerialName("SmartPlugName")
    val smartPlugName: String? = null,
    @SerialName("UserDeleted")
    val isUserDeleted: Boolean = false,
    @SerialName("NameUserGuess")
    var isNameUserGuess: Boolean = false,
    @SerialName("Virtual")
    val isVirtualDevice: Boolean = false,
    @SerialName("MergedDevices")
    val mergedDevices: String? = null,
    @SerialName("MergeId")
    val mergedId: String? = null,
    @SerialName("PeerNames")
    val peerNames: List<PeerName> = emptyList(),
    @SerialName("PreselectionIndex")
    val preselectionIndex: Int? = null,
    @SerialName("DefaultUserDeviceType")
    val defaultUserDeviceType: String? = null,
    @SerialName("ControlCapabilities")
    val controlCapabilities: List<ControlCapabilities> = emptyList(),
    @SerialName("UserMergeable")
    val isUserMergeable: Boolean = true,
    @SerialName("UserDeletable")
    val isUserDeletable: Boolean = true,
    @SerialName("UserEditableMeta")
    val isUserEditableMeta: Boolean = true,
    @SerialName("IntegrationType")
    val integrationType: IntegrationType? = null,
    @SerialName("OtherSuperseded")
    val isOtherSuperseded: Boolean = false,
    @SerialName("UserVisibleDeviceId")
    val userVisibleDeviceId: String? = null,
    @SerialName("OtherSupersededType")
    val otherSupersededType: String? = null,
    @SerialName("UserControlLock")
    var isUserControlLock: Boolean = false,
    @SerialName("DCMActive")
    val isDedicatedCircuitActive: Boolean = true,
    @SerialName("ExpectedAOWattage")
    var alwaysOnWattage: Int? = null,
    @SerialName("UserAdded")
    val isUserAddedAlwaysOnDevice: Boolean = false,
    @SerialName("IntegratedDeviceType")
    val integratedDeviceType: IntegratedDeviceType? = null,
    @SerialName("RelayParameters")
    var relayParameters: RelayParameters? = null,
    @SerialName("UserShowBubble")
    var userShowBubble: Boolean = true,
    @SerialName("UserShowInDeviceList")
    var userShowInDeviceList: Boolean? = null,
    @SerialName("BatteryParameters")
    val batteryParameters: BatteryParameters? = null,
    @SerialName("Stage")
    val stage: DeviceStage = DeviceStage.Realtime,
) : Parcelable {

    /**
     * Returns the smart plug name when requested and available, otherwise the original name.
     */
    fun getName(isSmartPlug: Boolean): String? {
        // smartPlugName is preferred only for smart plugs. For example, with isSmartPlug=true,
        // smartPlugName=null and originalName="Fridge", the result is "Fridge". The result is null
        // when every candidate name is null.
        return if (isSmartPlug) {
            smartPlugName ?: originalName
        } else {
            originalName
        }
    }

    // The capability checks below test membership in controlCapabilities. With the default empty
    // list, each of them returns false.
    fun isOnOffControllable(): Boolean {
        return controlCapabilities.contains(ControlCapabilities.OnOff)
    }

    fun isBrightnessControllable(): Boolean {
        return controlCapabilities.contains(ControlCapabilities.Brightness)
    }

    fun isTemperatureControllable(): Boolean {
        return controlCapabilities.contains(ControlCapabilities.Temperature)
    }

    fun isStandbyThresholdControllable(): Boolean {
        return controlCapabilities.contains(ControlCapabilities.StandbyThreshold)
    }

    // The comparison ignores case, so "PowerStrip" or "POWERSTRIP" gives true. A null
    // otherSupersededType gives false, because null == true evaluates to false.
    fun isOtherSupersededTypePowerStrip(): Boolean {
        return otherSupersededType?.equals("powerstrip", true) == true
    }

    // Each integration check compares against a single enum constant, so a null integrationType
    // makes every one of them false.
    fun isTpLink(): Boolean {
        return integrationType == IntegrationType.TPLink
    }

    fun isWemo(): Boolean {
        return integrationType == IntegrationType.Wemo
    }

    fun isNest(): Boolean {
        return integrationType == IntegrationType.Nest
    }

    fun isEcobee(): Boolean {
        return integrationType == IntegrationType.Ecobee
    }

    fun isWiserHomeDevice(): Boolean {
        return integrationType == IntegrationType.Wiser
    }

    fun isRacepointDevice(): Boolean {
        return integrationType == IntegrationType.Racepoint
    }

    // A null relayParameters makes the safe call yield null, which never equals Powerbox, so the
    // result is false.
    fun isConnectedToPowerBox(): Boolean {
        return relayParameters?.installType == RelayParameters.InstallType.Powerbox
    }

    // The isSmart* checks each match one IntegratedDeviceType. Unknown and null match none of
    // them.
    fun isSmartPlug(): Boolean {
        return integratedDeviceType == IntegratedDeviceType.IntegratedSmartPlug
    }

    fun isSmartDimmer(): Boolean {
        return integratedDeviceType == IntegratedDeviceType.IntegratedSmartDimmer
    }

    fun isSmartOutlet(): Boolean {
        return integratedDeviceType == IntegratedDeviceType.IntegratedSmartOutlet
    }

    fun isSmartSwitch(): Boolean {
        return integratedDeviceType == IntegratedDeviceType.IntegratedSmartSwitch
    }

    fun isSmartRelay(): Boolean {
        return integratedDeviceType == IntegratedDeviceType.IntegratedSmartRelay
    }

    // isDeviceListAllowed is read-only; the user's choice is stored in userShowInDeviceList
    fun setDeviceListAllowed(allowed: Boolean) {
        // After this call, userShowInDeviceList is non-null, so writeToParcel stores it with
        // presence flag 1.
        userShowInDeviceList = allowed
    }

    // Returns null when batteryParameters or its metadata is null, so null can be told apart from
    // a count of 0.
    fun getBatteryCount(): Int? {
        return batteryParameters?.metadata?.size
    }

    // 0 declares that no special contents, such as file descriptors, are flagged.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the parcel layout. Each write must match the read at the same
    // position in createFromParcel, or every later field is read from the wrong offset. Booleans
    // are written as ints, 1 for true and 0 for false.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userDeviceType)
        parcel.writeString(userDeviceTypeDisplayString)
        parcel.writeInt(if (isRenamedByUser) 1 else 0)
        parcel.writeInt(if (isDeviceListAllowed) 1 else 0)
        parcel.writeInt(if (isUserEditable) 1 else 0)
        parcel.writeString(originalName)
        parcel.writeString(smartPlugName)
        parcel.writeInt(if (isUserDeleted) 1 else 0)
        parcel.writeInt(if (isNameUserGuess) 1 else 0)
        parcel.writeInt(if (isVirtualDevice) 1 else 0)
        parcel.writeString(mergedDevices)
        parcel.writeString(mergedId)
        // The size prefix lets the reader rebuild the list with MutableList(size). Each PeerName
        // then writes itself inline with no presence flag of its own.
        parcel.writeInt(peerNames.size)
        peerNames.forEach { it.writeToParcel(parcel, flags) }
        // This is the presence-flag pattern: null is written as a single 0, and a value of 7 is
        // written as 1 followed by 7. The reader checks the flag before reading the value.
        preselectionIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(defaultUserDeviceType)
        parcel.writeInt(controlCapabilities.size)
        // Enum constants are written by name and read back with valueOf, so renaming a constant
        // changes what is written to the parcel.
        controlCapabilities.forEach { parcel.writeString(it.name) }
        parcel.writeInt(if (isUserMergeable) 1 else 0)
        parcel.writeInt(if (isUserDeletable) 1 else 0)
        parcel.writeInt(if (isUserEditableMeta) 1 else 0)
        integrationType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isOtherSuperseded) 1 else 0)
        parcel.writeString(userVisibleDeviceId)
        parcel.writeString(otherSupersededType)
        parcel.writeInt(if (isUserControlLock) 1 else 0)
        parcel.writeInt(if (isDedicatedCircuitActive) 1 else 0)
        alwaysOnWattage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isUserAddedAlwaysOnDevice) 1 else 0)
        integratedDeviceType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // The nested object is written inline after the flag. Its own writeToParcel must match
        // what RelayParameters.CREATOR reads.
        relayParameters?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (userShowBubble) 1 else 0)
        // The nullable Boolean takes up to two ints: null is written as 0, false as 1 then 0, and
        // true as 1 then 1.
        userShowInDeviceList?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        batteryParameters?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // stage is non-null, so it is written last with no presence flag. createFromParcel reads
        // it back with parcelableCreator<DeviceStage>().
        stage.writeToParcel(parcel, flags)
    }

    @Serializable
    enum class ControlCapabilities {
        OnOff,
        Brightness,
        Temperature,
        Cool,
        Heat,
        Auto,
        Eco,
        Aux,
        StandbyThreshold,
    }

    @Serializable
    enum class IntegratedDeviceType {
        /**
         * Unknown matches none of the isSmart* helpers.
         */
        IntegratedSmartPlug,
        IntegratedSmartSwitch,
        IntegratedSmartDimmer,
        IntegratedSmartOutlet,
        IntegratedSmartRelay,
        Unknown,
    }

    @Serializable
    enum class IntegrationType {
        /**
         * Hue and DCM have no is* helper in this class.
         */
        Hue,
        TPLink,
        Wemo,
        Nest,
        Ecobee,
        DCM,
        Wiser,
        Racepoint,
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Tags> {

            override fun createFromParcel(parcel: Parcel): Tags {
                // Kotlin evaluates named arguments in the order they appear, so the parcel reads
                // run top to bottom and mirror writeToParcel exactly.
                return Tags(
                    userDeviceType = parcel.readString(),
                    userDeviceTypeDisplayString = parcel.readString(),
                    isRenamedByUser = parcel.readInt() != 0,
                    isDeviceListAllowed = parcel.readInt() != 0,
                    isUserEditable = parcel.readInt() != 0,
                    originalName = parcel.readString(),
                    smartPlugName = parcel.readString(),
                    isUserDeleted = parcel.readInt() != 0,
                    isNameUserGuess = parcel.readInt() != 0,
                    isVirtualDevice = parcel.readInt() != 0,
                    mergedDevices = parcel.readString(),
                    mergedId = parcel.readString(),
                    peerNames = MutableList(parcel.readInt()) {
                        // MutableList(n) calls this lambda n times in index order, and each call
                        // consumes one PeerName from the parcel.
                        PeerName.CREATOR.createFromParcel(parcel)
                    },
                    preselectionIndex = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                    defaultUserDeviceType = parcel.readString(),
                    controlCapabilities = MutableList(parcel.readInt()) {
                        // The !! and valueOf throw if the string is null or is not a constant
                        // name, so the parcel must have come from writeToParcel.
                        ControlCapabilities.valueOf(parcel.readString()!!)
                    },
                    isUserMergeable = parcel.readInt() != 0,
                    isUserDeletable = parcel.readInt() != 0,
                    isUserEditableMeta = parcel.readInt() != 0,
                    integrationType = if (parcel.readInt() != 0) {
                        // Here a nonzero flag means present, which is the same rule as the == 0
                        // checks used for the other nullable fields.
                        IntegrationType.valueOf(parcel.readString()!!)
                    } else {
                        null
                    },
                    isOtherSuperseded = parcel.readInt() != 0,
                    userVisibleDeviceId = parcel.readString(),
                    otherSupersededType = parcel.readString(),
                    isUserControlLock = parcel.readInt() != 0,
                    isDedicatedCircuitActive = parcel.readInt() != 0,
                    alwaysOnWattage = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                    isUserAddedAlwaysOnDevice = parcel.readInt() != 0,
                    integratedDeviceType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        IntegratedDeviceType.valueOf(parcel.readString()!!)
                    },
                    relayParameters = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The nested CREATOR must consume exactly the bytes that
                        // RelayParameters.writeToParcel wrote; otherwise userShowBubble and the
                        // fields after it are read out of place.
                        RelayParameters.CREATOR.createFromParcel(parcel)
                    },
                    userShowBubble = parcel.readInt() != 0,
                    userShowInDeviceList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // This rebuilds the tri-state: flag 0 gives null, and otherwise the next
                        // int decides between true and false.
                        parcel.readInt() != 0
                    },
                    batteryParameters = if (parcel.readInt() == 0) {
                        null
                    } else {
                        BatteryParameters.CREATOR.createFromParcel(parcel)
                    },
                    stage = parcelableCreator<DeviceStage>().createFromParcel(parcel),
                )
            }

            // Returns an array of the requested size with every entry null, for framework code
            // that fills arrays of Tags.
            override fun newArray(size: Int): Array<Tags?> {
                return arrayOfNulls(size)
            }
        }
    }
}

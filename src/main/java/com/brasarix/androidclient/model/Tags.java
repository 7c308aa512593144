/*
 * Holds the tags the server attaches to a device. Jackson binds them to the annotated fields and
 * ignores unknown keys, and most flags arrive as strings rather than booleans. The is… accessors
 * turn those strings into booleans, and each picks its own default for null or unrecognised
 * values. The object also travels between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must read and write the same fields in the same order, or every later
 * field is read from the wrong position.
 */
package com.brasarix.androidclient.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.brasarix.androidclient.model.realm.DeviceState;

import java.util.ArrayList;
import java.util.List;

/**
 * POJO holds the DEVICE tags
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Tags implements Parcelable {
    private static final String USER_DEVICE_TYPE = "UserDeviceType";
    private static final String USER_DEVICE_TYPE_DISPLAY_STRING = "UserDeviceTypeDisplayString";
    private static final String NAME_USER_EDIT = "name_useredit";
    private static final String DEVICE_LIST_ALLOWED = "DeviceListAllowed";
    private static final String USER_EDITABLE = "UserEditable";
    private static final String USER_DELETED = "UserDeleted";
    private static final String NAME_USER_GUESS = "NameUserGuess";
    private static final String VIRTUAL = "Virtual";
    private static final String OTHER_SUPERSEDED = "OtherSuperseded";
    private static final String OTHER_SUPERSEDED_TYPE = "OtherSupersededType";
    private static final String MERGED_DEVICES = "MergedDevices";
    private static final String MERGED_ID = "MergeId";
    private static final String PEER_NAMES = "PeerNames";
    private static final String PRESELECTION_INDEX = "PreselectionIndex";
    private static final String DEFAULT_USER_DEVICE_TYPE = "DefaultUserDeviceType";
    private static final String CONTROL_CAPABILITIES = "ControlCapabilities";
    private static final String USER_MERGEABLE = "UserMergeable";
    private static final String USER_DELETABLE = "UserDeletable";
    private static final String USER_VISIBLE_DEVICE_ID = "UserVisibleDeviceId";
    private static final String INTEGRATION_TYPE = "IntegrationType";
    private static final String USER_CONTROL_LOCK = "UserControlLock";

    @JsonProperty(USER_DEVICE_TYPE)
    private String mUserDeviceType;

    @JsonProperty(USER_DEVICE_TYPE_DISPLAY_STRING)
    private String mUserDeviceTypeDisplayString;

    /**
     * Writes every field in a fixed order that Tags(Parcel) reads back in the same order. A field
     * added here must be added at the same position there.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mUserDeviceType);
        dest.writeString(mUserDeviceTypeDisplayString);
        dest.writeString(mNameUserEdit);
        dest.writeString(mDeviceListAllowed);
        dest.writeString(mUserEditable);
        dest.writeString(mOriginalName);
        dest.writeString(mSmartPlugName);
        dest.writeString(mUserDeleted);
        dest.writeString(mNameUserGuess);
        dest.writeString(mIsVirtual);
        dest.writeString(mMergedDevices);
        dest.writeString(mMergedId);

        // A null list and an empty list both write a count of 0. Because the reader only creates a
        // list when the count is above 0, an empty list comes back as null.
        if (mPeerNames != null) {
            dest.writeInt(mPeerNames.size());
            for (PeerName peerName : mPeerNames) {
                // writeParcelable records the element's class together with its contents, so the
                // reader can rebuild each element with a class loader.
                dest.writeParcelable(peerName, 0);
            }
        } else {
            dest.writeInt(0);
        }

        // A nullable Integer is written as a presence byte (0x00 for null, 0x01 for set), followed
        // by the int only when it is present.
        if (mPreselectionIndex == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mPreselectionIndex);
        }

        dest.writeString(mDefaultUserDeviceType);

        // Capabilities are stored by their constant name, so the reader can rebuild them with
        // valueOf. The JSON names in the @JsonProperty annotations are not used here.
        if (mControlCapabilities != null) {
            dest.writeInt(mControlCapabilities.size());
            for (ControlCapabilities controlCapability : mControlCapabilities) {
                dest.writeString(controlCapability.name());
            }
        } else {
            dest.writeInt(0);
        }

        dest.writeString(mUserMergeable);
        dest.writeString(mUserDeletable);
        dest.writeString(mUserEditableMeta);

        // A null string marks an absent integration type, which the reader checks for before
        // calling valueOf.
        if (mIntegrationType == null) {
            dest.writeString(null);
        } else {
            dest.writeString(mIntegrationType.name());
        }

        dest.writeString(mOtherSuperseded);
        dest.writeString(mUserVisibleDeviceId);
        dest.writeString(mOtherSupersededType);

        dest.writeString(mUserControlLock);
        dest.writeString(mDCMActive);

        // Uses the same presence-byte scheme as the preselection index.
        if (mAlwaysOnWattage == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(mAlwaysOnWattage);
        }

        dest.writeString(mUserAddedDevice);
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild a Tags from a parcel through the Parcel constructor,
     * and to allocate typed arrays.
     */
    @SuppressWarnings("unchecked")
    public static final Creator<Tags> CREATOR = new Creator<Tags>() {
        @Override
        public Tags createFromParcel(Parcel in) {
            return new Tags(in);
        }

        @Override
        public Tags[] newArray(int size) {
            return new Tags[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Any mismatch shifts every
     * later read.
     */
    protected Tags(Parcel in) {
        mUserDeviceType = in.readString();
        mUserDeviceTypeDisplayString = in.readString();
        mNameUserEdit = in.readString();
        mDeviceListAllowed = in.readString();
        mUserEditable = in.readString();
        mOriginalName = in.readString();
        mSmartPlugName = in.readString();
        mUserDeleted = in.readString();
        mNameUserGuess = in.readString();
        mIsVirtual = in.readString();
        mMergedDevices = in.readString();
        mMergedId = in.readString();
        final int peerNamesSize = in.readInt();

        // A count of 0 or less leaves the list null instead of empty.
        if (peerNamesSize > 0) {
            mPeerNames = new ArrayList<>(peerNamesSize);
            for (int i = 0; i < peerNamesSize; i++) {
                // The context class loader resolves the element class that writeParcelable
                // recorded.
                mPeerNames.add(i, in.readParcelable(Thread.currentThread().getContextClassLoader()));
            }
        }

        final byte tmpMPreselectionIndex = in.readByte();
        // Any non-zero presence byte means an int follows. 0x00 restores null without reading an
        // int.
        mPreselectionIndex = tmpMPreselectionIndex == 0x00 ? null : in.readInt();

        mDefaultUserDeviceType = in.readString();

        final int controlCapabilitiesSize = in.readInt();
        if (controlCapabilitiesSize > 0) {
            mControlCapabilities = new ArrayList<>(controlCapabilitiesSize);
            for (int i = 0; i < controlCapabilitiesSize; i++) {
                // valueOf throws IllegalArgumentException if the parcel holds a name that is no
                // longer a constant.
                mControlCapabilities.add(i, ControlCapabilities.valueOf(in.readString()));
            }
        }

        mUserMergeable = in.readString();
        mUserDeletable = in.readString();
        mUserEditableMeta = in.readString();

        final String integrationType = in.readString();
        // A null string restores a null integration type, since valueOf would throw on null.
        mIntegrationType = integrationType == null ? null : IntegrationType.valueOf(integrationType);

        mOtherSuperseded = in.readString();
        mUserVisibleDeviceId = in.readString();
        mOtherSupersededType = in.readString();

        mUserControlLock = in.readString();
        mDCMActive = in.readString();

        final byte tmpAlwaysOnWattage = in.readByte();
        // Uses the same presence-byte decoding as the preselection index above.
        mAlwaysOnWattage = tmpAlwaysOnWattage == 0x00 ? null : in.readInt();

        mUserAddedDevice = in.readString();
    }

    /**
     * Prefers the smart plug name only when the caller asks for it and it is set. Otherwise it
     * returns the original name, which may itself be null.
     */
    public String getName(boolean shouldUseSmartPlugName) {
        if (shouldUseSmartPlugName && mSmartPlugName != null) {
            return mSmartPlugName;
        }
        return mOriginalName;
    }

    public String getUserDeviceType() {
        return mUserDeviceType;
    }

    public String getUserDeviceTypeDisplayString() {
        return mUserDeviceTypeDisplayString;
    }

    private String getUserMergeable() {
        return mUserMergeable;
    }

    private String getUserDeletable() {
        return mUserDeletable;
    }

    public String getUserEditableMeta() {
        return mUserEditableMeta;
    }

    public IntegrationType getIntegrationType() {
        return mIntegrationType;
    }

    public String getOtherSuperseded() {
        return mOtherSuperseded;
    }

    public String getUserVisibleDeviceId() {
        return mUserVisibleDeviceId;
    }

    public void setUserDeviceType(final String userDeviceType) {
        mUserDeviceType = userDeviceType;
    }

    public void setUserDeviceTypeDisplayString(final String deviceTypeDisplayString) {
        mUserDeviceTypeDisplayString = deviceTypeDisplayString;
    }

    /**
     * Stores "true" or "false" as text, so the field keeps the same string form as values read
     * from JSON.
     */
    public void setNameUserGuess(boolean shouldGuessName) {
        mNameUserGuess = String.valueOf(shouldGuessName);
    }

    /**
     * True only when the tag is "true", ignoring case. Null or any other text gives false.
     */
    public boolean isRenamedByUser() {
        return isTagSetToTrue(mNameUserEdit);
    }

    public boolean isDedicatedCircuitActive() {
        return isTagSetToTrue(mDCMActive);
    }

    /**
     * This is not the negation of isDedicatedCircuitActive. When the tag is null or any text other
     * than true or false, both methods return false.
     */
    public boolean isDedicatedCircuitInActive() {
        return isTagSetToFalse(mDCMActive);
    }

    public void setNameUserEdit(final boolean userUserEdit) {
        mNameUserEdit = String.valueOf(userUserEdit);
    }

    /**
     * Defaults to allowed. Only an explicit "false" turns it off, so null, "" or "yes" all give
     * true.
     */
    public boolean isDeviceListAllowed() {
        return !isTagSetToFalse(mDeviceListAllowed);
    }

    public boolean isUserDeleted() {
        return isTagSetToTrue(mUserDeleted);
    }

    /**
     * Uses the same default-true rule as isDeviceListAllowed.
     */
    public boolean isUserEditable() {
        return !isTagSetToFalse(mUserEditable);
    }

    public boolean isNameUserGuess() {
        return isTagSetToTrue(mNameUserGuess);
    }

    /**
     * A null capability list means no capabilities, so this and the checks below return false
     * without throwing.
     */
    public boolean isOnOffControllable() {
        return mControlCapabilities != null && mControlCapabilities.contains(ControlCapabilities.OnOff);
    }

    public boolean isBrightnessControllable() {
        return mControlCapabilities != null && mControlCapabilities.contains(ControlCapabilities.Brightness);
    }

    public boolean isTemperatureControllable() {
        return mControlCapabilities != null && mControlCapabilities.contains(ControlCapabilities.Temperature);
    }

    public boolean isStandbyThresholdControllable() {
        return mControlCapabilities != null && mControlCapabilities.contains(ControlCapabilities.StandbyThreshold);
    }

    /**
     * A missing tag counts as mergeable. A present tag must be "true", so a value such as "yes"
     * gives false, unlike the default-true rule of isUserEditable.
     */
    public boolean isUserMergeable() {
        return getUserMergeable() == null || isTagSetToTrue(getUserMergeable());
    }

    /**
     * Uses the same rule as isUserMergeable: null gives true, otherwise the tag must be "true".
     */
    public boolean isUserDeletable() {
        return getUserDeletable() == null || isTagSetToTrue(getUserDeletable());
    }

    public boolean isVirtual() {
        return isTagSetToTrue(mIsVirtual);
    }

    /**
     * Three-state result: null when the tag is absent, otherwise whether it is "true". Callers
     * must handle the null before unboxing.
     */
    public Boolean isUserEditableMeta() {
        return mUserEditableMeta == null ? null : isTagSetToTrue(getUserEditableMeta());
    }

    public boolean isOtherSuperseded() {
        return (mOtherSuperseded != null) && isTagSetToTrue(mOtherSuperseded);
    }

    /**
     * Matches "powerstrip" ignoring case, so "PowerStrip" counts and null does not.
     */
    public boolean isOtherSupersededTypePowerStrip() {
        return (mOtherSupersededType != null) && "powerstrip".equalsIgnoreCase(mOtherSupersededType);
    }

    public boolean isUserControlLock() {
        return (mUserControlLock != null) && isTagSetToTrue(mUserControlLock);
    }

    /**
     * Stores "true" or "false" as text, like the other flag setters.
     */
    public void setUserControlLock(final boolean isUserControlLock) {
        mUserControlLock = String.valueOf(isUserControlLock);
    }

    public String getMergedDevices() {
        return mMergedDevices;
    }

    public String getMergedId() {
        return mMergedId;
    }

    /**
     * Returns the live list, not a copy. Changes made through it change this object, and the
     * result may be null.
     */
    public List<PeerName> getPeerNames() {
        return mPeerNames;
    }

    public List<ControlCapabilities> getControlCapabilities() {
        return mControlCapabilities;
    }

    public Integer getPreselectionIndex() {
        return mPreselectionIndex;
    }

    public void setPreselectionIndex(Integer preselectionIndex) {
        mPreselectionIndex = preselectionIndex;
    }

    public String getNameUserEdit() {
        return mNameUserEdit;
    }

    public String getDeviceListAllowed() {
        return mDeviceListAllowed;
    }

    public String getUserEditable() {
        return mUserEditable;
    }

    public String getUserDeleted() {
        return mUserDeleted;
    }

    public String getNameUserGuess() {
        return mNameUserGuess;
    }

    public String getIsVirtual() {
        return mIsVirtual;
    }

    /**
     * The card shows only for an editable device whose name and type the user has not changed,
     * which has at least one peer name, and whose labels DeviceState does not report as hidden.
     * With exactly one peer name, a preselection index suppresses the card. For example, one name
     * with index 0 gives false, while two names give true whatever the index.
     */
    public boolean isPeerNameCardVisible(final String inDeviceId) {
        return isUserEditable() &&
                mPeerNames != null &&
                !mPeerNames.isEmpty() &&
                !isRenamedByUser() &&
                !isUserTypeChanged() &&
                ((mPeerNames.size() == 1 && mPreselectionIndex == null) || mPeerNames.size() > 1) &&
                !DeviceState.isLabelsHiddenForDeviceId(inDeviceId);
    }

    public String getDefaultUserDeviceType() {
        return mDefaultUserDeviceType;
    }

    /**
     * Compares the current type against the default, and treats null as a value. Null and null
     * gives false, null and "Lamp" gives true, and "Lamp" and null gives true because equals(null)
     * is false.
     */
    public boolean isUserTypeChanged() {
        return mUserDeviceType == null ? mDefaultUserDeviceType != null : !mUserDeviceType.equals(mDefaultUserDeviceType);
    }

    public Integer getAlwaysOnWattage() {
        return mAlwaysOnWattage;
    }

    /**
     * Takes a primitive int, so it can set a wattage but cannot clear it back to null.
     */
    public void setAlwaysOnWattage(final int alwaysOnWattage) {
        mAlwaysOnWattage = alwaysOnWattage;
    }

    public boolean isUserAddedAlwaysOnDevice() {
        return isTagSetToTrue(mUserAddedDevice);
    }
    /**
     * equalsIgnoreCase on the literal returns false for a null argument, so both helpers accept
     * null.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean isTagSetToFalse(final String tagValue) {
        return "false".equalsIgnoreCase(tagValue);
    }

    private boolean isTagSetToTrue(final String tagValue) {
        return "true".equalsIgnoreCase(tagValue);
    }

    /**
     * No-argument constructor through which Jackson can create the object before filling the
     * annotated fields.
     */
    public Tags() {
    }

    /**
     * Shallow copy. Strings, integers and enums are immutable, but the peer name and capability
     * lists are shared with the source, so changing one object's list changes the other's.
     */
    Tags(final Tags other) {
        mUserDeviceType = other.mUserDeviceType;
        mUserDeviceTypeDisplayString = other.mUserDeviceTypeDisplayString;

        mNameUserEdit = other.mNameUserEdit;
        mDeviceListAllowed = other.mDeviceListAllowed;
        mUserEditable = other.mUserEditable;
        mOriginalName = other.mOriginalName;
        mSmartPlugName = other.mSmartPlugName;
        mUserDeleted = other.mUserDeleted;
        mNameUserGuess = other.mNameUserGuess;
        mIsVirtual = other.mIsVirtual;
        mMergedDevices = other.mMergedDevices;
        mMergedId = other.mMergedId;
        mPeerNames = other.mPeerNames;
        mPreselectionIndex = other.mPreselectionIndex;

        mDefaultUserDeviceType = other.mDefaultUserDeviceType;
        mControlCapabilities = other.mControlCapabilities;
        mUserMergeable = other.mUserMergeable;
        mUserDeletable = other.mUserDeletable;
        mUserEditableMeta = other.mUserEditableMeta;
        mIntegrationType = other.mIntegrationType;
        mOtherSuperseded = other.mOtherSuperseded;
        mUserVisibleDeviceId = other.mUserVisibleDeviceId;
        mOtherSupersededType = other.mOtherSupersededType;

        mUserControlLock = other.mUserControlLock;

        mDCMActive = other.mDCMActive;
        mAlwaysOnWattage = other.mAlwaysOnWattage;
        mUserAddedDevice = other.mUserAddedDevice;
    }

    /**
     * Holds "true" once the user has renamed the device, which hides the peer-name card.
     */
    @JsonProperty(NAME_USER_EDIT)
    private String mNameUserEdit;

    /**
     * Read through isDeviceListAllowed, where only "false" disables the device.
     */
    @JsonProperty(DEVICE_LIST_ALLOWED)
    private String mDeviceListAllowed;

    @JsonProperty(USER_EDITABLE)
    private String mUserEditable;

    private static final String ORIGINAL_NAME = "OriginalName";
    @JsonProperty(ORIGINAL_NAME)
    private String mOriginalName;

    /**
     * Returned by getName in place of the original name when the caller requests it and this value
     * is non-null.
     */
    private static final String SMART_PLUG_NAME = "SmartPlugName";
    @JsonProperty(SMART_PLUG_NAME)
    private String mSmartPlugName;

    @JsonProperty(USER_DELETED)
    private String mUserDeleted;

    @JsonProperty(NAME_USER_GUESS)
    private String mNameUserGuess; // a boolean

    @JsonProperty(VIRTUAL)
    private String mIsVirtual;   // a boolean

    @JsonProperty(MERGED_DEVICES)
    private String mMergedDevices;

    @JsonProperty(MERGED_ID)
    private String mMergedId;

    /**
     * Null when the JSON lacks the key or a parcel carried no elements.
     */
    @JsonProperty(PEER_NAMES)
    private List<PeerName> mPeerNames;
    /**
     * Nullable. When set, it hides the peer-name card for a device with a single peer name.
     */
    @JsonProperty(PRESELECTION_INDEX)
    private Integer mPreselectionIndex;
    /**
     * Baseline that isUserTypeChanged compares the current user device type against.
     */
    @JsonProperty(DEFAULT_USER_DEVICE_TYPE)
    private String mDefaultUserDeviceType;

    @JsonProperty(CONTROL_CAPABILITIES)
    private List<ControlCapabilities> mControlCapabilities;

    public enum ControlCapabilities {
        @JsonProperty("OnOff")
        OnOff,

        @JsonProperty("Brightness")
        Brightness,

        @JsonProperty("Temperature")
        Temperature,

        @JsonProperty("ThermostatModeCool")
        Cool,

        @JsonProperty("ThermostatModeHeat")
        Heat,

        @JsonProperty("ThermostatModeAuto")
        Auto,

        @JsonProperty("ThermostatModeEco")
        Eco,

        @JsonProperty("ThermostatModeAux")
        Aux,

        @JsonProperty("StandbyThreshold")
        StandbyThreshold
    }

    /**
     * Nullable wattage bound to the ExpectedAOWattage key. It is parcelled with a presence byte.
     */
    private static final String EXPECTED_AO_WATTAGE = "ExpectedAOWattage";
    @JsonProperty(EXPECTED_AO_WATTAGE)
    private Integer mAlwaysOnWattage;

    /**
     * Read through isUserMergeable, where a missing value means mergeable.
     */
    @JsonProperty(USER_MERGEABLE)
    private String mUserMergeable; // a boolean

    @JsonProperty(USER_DELETABLE)
    private String mUserDeletable; // a boolean

    /**
     * The key is written inline here rather than as one of the constants above.
     */
    @JsonProperty("UserEditableMeta")
    private String mUserEditableMeta;

    /**
     * No per-constant annotations, so Jackson matches JSON values against the constant names, and
     * parcels use the same names.
     */
    @JsonProperty(INTEGRATION_TYPE)
    private IntegrationType mIntegrationType;

    @JsonProperty(OTHER_SUPERSEDED)
    private String mOtherSuperseded; // a boolean

    @JsonProperty(USER_VISIBLE_DEVICE_ID)
    private String mUserVisibleDeviceId;

    @JsonProperty(OTHER_SUPERSEDED_TYPE)
    private String mOtherSupersededType;

    public enum IntegrationType {
        Hue,
        TPLink,
        Wemo,
        Nest,
        Ecobee,
        DCM
    }

    @JsonProperty(USER_CONTROL_LOCK)
    private String mUserControlLock;

    /**
     * Holds "true" or "false" text. Both dedicated-circuit checks read it, and other values
     * satisfy neither.
     */
    @JsonProperty("DCMActive")
    private String mDCMActive;

    /**
     * Read through isUserAddedAlwaysOnDevice, which is true only for "true".
     */
    private static final String USER_ADDED = "UserAdded";
    @JsonProperty(USER_ADDED)
    private String mUserAddedDevice;
}

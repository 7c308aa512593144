/*
 * Models one monitored device as Jackson parses it from server JSON, and lets it pass between
 * Android components as a Parcelable. Static attributes such as name, totals and histories live in
 * fields. Live values such as watts, cost, on state, standby and thermostat state are looked up in
 * the DeviceRepository singleton by device id on each call. Most capability and visibility checks
 * combine the id class from DeviceId with flags held in Tags, so mTags must be set before they are
 * called. getChangeFlagsFromDevice compares two snapshots and reports which editable attributes
 * differ.
 */
package com.brasarix.androidclient.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.brasarix.androidclient.model.realm.DeviceState;
import com.brasarix.androidclient.model.realm.MonitorFeatureFlags;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.DeviceId;
import com.brasarix.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Device implements Parcelable {

    private static final String NAME = "name";
    private static final String ID = "id";
    private static final String MAKE = "make";
    private static final String MODEL = "model";
    private static final String LOCATION = "location";
    private static final String ICON = "icon";
    private static final String TAGS = "tags";
    private static final String PCT = "pct";
    private static final String COST_HISTORY = "cost_history";
    private static final String HISTORY = "history";
    private static final String TOTAL_COST = "total_cost";
    private static final String TOTAL_TIME = "total_time_on";
    private static final String TOTAL_RUNS = "num_times_on";

    /**
     * Not mapped from JSON; getHexId derives it lazily, 0 means not yet computed, and the value is
     * carried through the parcel.
     */
    private long mHexId;

    @JsonProperty(ID)
    private String mId;

    @JsonProperty(NAME)
    private String mName;

    @JsonProperty(MAKE)
    private String mMake;

    @JsonProperty(MODEL)
    private String mModel;

    @JsonProperty(LOCATION)
    private String mLocation;

    @JsonProperty(ICON)
    private String mIcon;

    /**
     * Totals are boxed so that a missing JSON value stays null; the parcel code writes a presence
     * byte before each one to keep that null.
     */
    @JsonProperty(TOTAL_COST)
    private Integer mTotalCost;

    @JsonProperty(TOTAL_RUNS)
    private Integer mTotalRuns;

    @JsonProperty(TOTAL_TIME)
    private Integer mTotalTime;

    @JsonProperty(TAGS)
    private Tags mTags;

    @JsonProperty(PCT)
    private Double mPercentUsage;

    /**
     * Both history lists start empty, so summing and parcel reading work even when the JSON leaves
     * them out.
     */
    @JsonProperty(COST_HISTORY)
    private List<Integer> mCostHistory = new ArrayList<>();

    @JsonProperty(HISTORY)
    private List<Double> mHistory = new ArrayList<>();

    public Device() {
    }

    // --------------------------------------------------------------------------------------------
    // copy constructor

    public Device(Device device) {
        // A null source leaves every field at its default: empty histories and null tags, so the
        // copy cannot be used with the tag-based methods.
        if (device == null) {
            return;
        }
        // mHexId is not copied; the copy recomputes it from mId on its first getHexId call and
        // gets the same value.
        mId = device.mId;
        mTotalCost = device.mTotalCost;
        mTotalRuns = device.mTotalRuns;
        mTotalTime = device.mTotalTime;
        mIcon = device.mIcon;
        mName = device.mName;
        mMake = device.mMake;
        mModel = device.mModel;
        mLocation = device.mLocation;
        // Tags are copied into a new instance, while the history lists are shared with the source
        // device.
        mTags = new Tags(device.mTags);
        mPercentUsage = device.mPercentUsage;
        mHistory = device.mHistory;
        mCostHistory = device.mCostHistory;
    }

    // --------------------------------------------------------------------------------------------
    // Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, because a Parcel is read
        // back by position with no keys; a new field has to go in the same place in both.
        dest.writeString(mName);
        dest.writeString(mId);
        dest.writeString(mMake);
        dest.writeString(mModel);
        dest.writeString(mLocation);
        dest.writeString(mIcon);
        // Each nullable number is preceded by a byte, 0 for null and 1 for present; a total cost
        // of 250 writes 1 then 250, while null writes only 0.
        if (mPercentUsage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mPercentUsage);
        }
        if (mTotalCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mTotalCost);
        }
        if (mTotalRuns == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mTotalRuns);
        }
        if (mTotalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mTotalTime);
        }
        dest.writeLong(mHexId);
        dest.writeParcelable(mTags, 0);
        dest.writeList(mHistory);
        dest.writeList(mCostHistory);
    }

    protected Device(Parcel in) {
        mName = in.readString();
        mId = in.readString();
        mMake = in.readString();
        mModel = in.readString();
        mLocation = in.readString();
        mIcon = in.readString();
        // Reads the presence byte written by writeToParcel; a 0 means the number was null and
        // nothing more follows for it.
        if (in.readByte() == 0) {
            mPercentUsage = null;
        } else {
            mPercentUsage = in.readDouble();
        }
        if (in.readByte() == 0) {
            mTotalCost = null;
        } else {
            mTotalCost = in.readInt();
        }
        if (in.readByte() == 0) {
            mTotalRuns = null;
        } else {
            mTotalRuns = in.readInt();
        }
        if (in.readByte() == 0) {
            mTotalTime = null;
        } else {
            mTotalTime = in.readInt();
        }
        mHexId = in.readLong();
        mTags = in.readParcelable(Thread.currentThread().getContextClassLoader());
        // readList appends into the lists made by the field initializers, which have already run
        // before this constructor body.
        in.readList(mHistory, Double.class.getClassLoader());
        in.readList(mCostHistory, Integer.class.getClassLoader());
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    // --------------------------------------------------------------------------------------------
    // Getters and Setters

    public String getOriginalName() {
        // Delegates to Tags, passing whether this is a smart plug; mTags must be non-null.
        return mTags.getName(isSmartPlug());
    }

    public String getId() {
        return mId;
    }

    public Tags getTags() {
        return mTags;
    }

    public void setTags(Tags tags) {
        mTags = tags;
    }

    public String getName() {
        return mName;
    }

    public String getMake() {
        return mMake;
    }

    public String getModel() {
        return mModel;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getIcon() {
        return mIcon;
    }

    // Attention: Can return null
    public Integer getCost() {
        // Fetched live from the repository by id on each call; null when the repository holds no
        // realtime state for this device.
        DeviceRealtimeState deviceRealtimeState = DeviceRepository.getInstance().realtimeStateForDeviceId(mId);
        return deviceRealtimeState != null ? deviceRealtimeState.getCost() : null;
    }

    public List<Integer> getCostHistory() {
        return mCostHistory;
    }

    public void setCostHistory(List<Integer> costHistory) {
        mCostHistory = costHistory;
    }

    public void setTotalCost(Integer totalCost) {
        mTotalCost = totalCost;
    }

    public Integer getTotalCost() {
        return mTotalCost;
    }

    public Integer getTotalRuns() {
        return mTotalRuns;
    }

    public Integer getTotalTime() {
        return mTotalTime;
    }

    public DateTime getLastRealtimeStateChangeTime() {
        // Also looked up live in the repository by id, not stored on this object.
        return DeviceRepository.getInstance().stateChangeTimeForDeviceId(mId);
    }

    public List<Double> getHistory() {
        return mHistory;
    }

    public void setHistory(List<Double> history) {
        mHistory = history;
    }

    public Double getPercentUsage() {
        return mPercentUsage;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setMake(String make) {
        mMake = make;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public int getIntensity() {
        DeviceRealtimeState deviceRealtimeState = DeviceRepository.getInstance().realtimeStateForDeviceId(mId);
        // Zero when there is no realtime state or the state has no sd part; otherwise the reported
        // intensity, truncated to int by intValue.
        return deviceRealtimeState != null && deviceRealtimeState.getSd() != null
                ? deviceRealtimeState.getSd().getIntensity().intValue()
                : 0;
    }

    public boolean isOn() {
        return DeviceRepository.getInstance().isDeviceOn(mId);
    }

    public boolean isOff() {
        return !isOn();
    }

    public UserDeviceType getUserDeviceType() {
        // Null unless tags exist and both the type and the display string are set. The icon comes
        // from this device, not from Tags, and a new object is built on each call.
        if (mTags == null) {
            return null;
        }

        String type = mTags.getUserDeviceType();
        String displayString = mTags.getUserDeviceTypeDisplayString();

        if (type == null || displayString == null) {
            return null;
        }
        UserDeviceType userType = new UserDeviceType();
        userType.setIconName(mIcon);
        userType.setType(type);
        userType.setDisplayString(displayString);
        return userType;
    }

    public void setUserDeviceType(UserDeviceType type) {
        // Splits the value back across the device icon and the two Tags fields, mirroring
        // getUserDeviceType; type and mTags must both be non-null.
        mIcon = type.getIconName();
        mTags.setUserDeviceType(type.getType());
        mTags.setUserDeviceTypeDisplayString(type.getDisplayString());
    }

    public String getDisplayName() {
        // "<device> (?)" marks a renamed device whose name is still a guess
        if (mTags.isRenamedByUser() && mTags.isNameUserGuess()) {
            return mName + " (?)";
        } else {
            return mName;
        }
    }

    public boolean isAlwaysOn() {
        return DeviceId.isAlwaysOn(mId);
    }

    public boolean isUnknown() {
        return DeviceId.isUnknown(mId);
    }

    public boolean isSolar() {
        return DeviceId.isSolar(mId);
    }

    public boolean isGenerator() {
        return DeviceId.isGenerator(mId);
    }

    public boolean isUserAddedAlwaysOnDevice() {
        return mTags.isUserAddedAlwaysOnDevice();
    }

    public boolean isOnOffControllable() {
        // The user control lock overrides the capability flag: a locked device reports false even
        // when Tags says it is controllable.
        return !isUserControlLock() && mTags.isOnOffControllable();
    }

    public boolean isBrightnessControllable() {
        return !isUserControlLock() && mTags.isBrightnessControllable();
    }

    public boolean isTemperatureControllable() {
        // Reads the lock straight from Tags, which is the same value isUserControlLock returns.
        return !mTags.isUserControlLock() && mTags.isTemperatureControllable();
    }

    public boolean isStandbyThresholdControllable() {
        // Not gated by the user control lock, unlike the three checks above.
        return mTags.isStandbyThresholdControllable();
    }

    public boolean isTotal() {
        return DeviceId.isTotal(mId);
    }

    public boolean isUserEditable() {
        // Pseudo devices and devices the user deleted are never editable, whatever Tags reports.
        return !isPseudoDevice() && mTags.isUserEditable() && !mTags.isUserDeleted();
    }

    public boolean isUserEditableMeta() {
        Boolean isUserEditable = mTags.isUserEditableMeta();

        // A missing flag counts as editable: null and true both return true, and only an explicit
        // false returns false.
        return isUserEditable == null || isUserEditable;
    }

    public boolean isAllowedOnDeviceList() {
        // Devices merged into another are left off the list even when Tags allows them.
        return mTags.isDeviceListAllowed() && !isMergedDevice();
    }

    /**
     * @return the realtime watts of this device, or zero when no realtime state is known.
     */
    public double getWatts() {
        DeviceRealtimeState deviceRealtimeState = DeviceRepository.getInstance().realtimeStateForDeviceId(mId);
        return deviceRealtimeState != null ? deviceRealtimeState.getWatts().doubleValue() : 0.0;
    }

    /**
     * @return the realtime always on watts of this device, or {@code null} when no realtime state is known.
     */
    public Double getWattsAO () {
        DeviceRealtimeState deviceRealtimeState = DeviceRepository.getInstance().realtimeStateForDeviceId(mId);
        return deviceRealtimeState != null ? deviceRealtimeState.getWattsAO() : null;
    }

    public boolean isPseudoDevice() {
        // True when the id falls in any of the four special classes checked through DeviceId; such
        // ids are kept out of editing, deletion and merging.
        return isUnknown() || isAlwaysOn() || isSolar() || isGenerator();
    }

    public boolean isConnectedDevice() {
        // Any integration type marks the device as connected; the brand checks below rely on this
        // so that equals is never called on null.
        return mTags.getIntegrationType() != null;
    }

    /**
     * @return true if tp link or wemo
     */
    public boolean isSmartPlug(){
        return isTPLink() || isWemo();
    }

    /**
     * @return true if tp link
     */
    public boolean isTPLink() { return isConnectedDevice() && mTags.getIntegrationType().equals(Tags.IntegrationType.TPLink); }

    /**
     * @return true if wemo
     */
    public boolean isWemo() { return isConnectedDevice() && mTags.getIntegrationType().equals(Tags.IntegrationType.Wemo); }

    /**
     * @return true if nest
     */
    public boolean isNest() { return isConnectedDevice() && mTags.getIntegrationType().equals(Tags.IntegrationType.Nest); }

    /**
     * @return true if ecobee
     */
    public boolean isEcobee() { return isConnectedDevice() && mTags.getIntegrationType().equals(Tags.IntegrationType.Ecobee); }

    /**
     * @return true if DCM
     */
    public boolean isDedicatedCircuit() {
        // Checks for null itself instead of going through isConnectedDevice; either way, a missing
        // integration type gives false.
        if (mTags.getIntegrationType() != null) {
            return mTags.getIntegrationType().equals(Tags.IntegrationType.DCM);
        }

        return false;
    }

    /**
     * @return true if DCM and active
     */
    public boolean isDedicatedCircuitActive() {
        return isDedicatedCircuit() && mTags.isDedicatedCircuitActive();
    }

    /**
     * @return true if DCM but not active
     */
    public boolean isDedicatedCircuitInActive() {
        return isDedicatedCircuit() && mTags.isDedicatedCircuitInActive();
    }

    /**
     * @return true if nest or ecobee
     */
    public boolean isSmartThermostat() {
        return isNest() || isEcobee();
    }

    public boolean isControllable() {
        // True when any one of the three lock-aware capability checks passes.
        return isOnOffControllable() || isBrightnessControllable() || isTemperatureControllable();
    }

    // falls back to the default state when none is known
    public NetDeviceState netDeviceState() {
        NetDeviceState mNetDeviceState = DeviceRepository.getInstance().getDeviceState(mId);
        return mNetDeviceState != null ? mNetDeviceState : NetDeviceState.defaultInstance();
    }

    public boolean isSupersedeCardVisibleForDeviceId() {
        // Shown only for smart plugs or active dedicated circuits that are not virtual, not
        // superseded, and whose card DeviceState has not hidden for this id.
        return (isSmartPlug() || isDedicatedCircuitActive()) && !isVirtual()
                && !isOtherSuperseded() && !DeviceState.isSmartPlugCardHidden(mId);
    }

    public boolean isDeletable() {
        // The device-deletion feature flag gates everything; with it on, pseudo and virtual
        // devices are still excluded and Tags must allow deletion.
        return MonitorFeatureFlags.isFeatureEnabled(MonitorFeatureFlags.MonitorFeature.DeviceDeletion) && !isPseudoDevice()
                && mTags.isUserDeletable() && !isVirtual();
    }

    public Double getTotalUsageFromHistory() {
        // Sums every history sample; an empty list gives 0.0, and a list of 1.5 and 2.0 gives 3.5.
        Double total = 0d;

        for(Double h : mHistory) {
            total += h;
        }

        return total;
    }

    public boolean isVirtual() {
        return mTags.isVirtual();
    }

    public boolean isUserMergeable() {
        return mTags.isUserMergeable();
    }

    public boolean isMergeAllowed() {
        // Pseudo devices and devices already merged into another can never be merged.
        return !isPseudoDevice() && !isMergedDevice() && isUserMergeable();
    }

    public boolean isUnMergeAllowed() {
        // Unmerging applies only to virtual devices that Tags still marks as mergeable.
        return isVirtual() && isUserMergeable();
    }

    public Set<String> mergedDevicesIds() {
        // Splits the comma-separated ids from Tags into a set and drops duplicates, so a,b,a gives
        // {a, b}. Entries are not trimmed, and an empty string gives a set holding one empty
        // string.
        return new HashSet<>(Arrays.asList(mTags.getMergedDevices().split(",")));
    }

    public boolean isMergedDevice() {
        // A non-empty merged id means this device is merged into another; TextUtils.isEmpty treats
        // null and empty the same way.
        return !TextUtils.isEmpty(mTags.getMergedId());
    }

    public boolean isStandby() {
        DeviceRealtimeState deviceRealtimeState = DeviceRepository.getInstance().realtimeStateForDeviceId(mId);
        return deviceRealtimeState != null && deviceRealtimeState.isStandby();
    }

    public Integer getAlwaysOnWattage() {
        return mTags.getAlwaysOnWattage();
    }

    public void setAlwaysOnWattage(int alwaysOnWattage) {
        mTags.setAlwaysOnWattage(alwaysOnWattage);
    }

    /**
     * Numerical id of this {@code Device}, lazily derived from the hash of its id.
     */
    public long getHexId() {
        // 0 doubles as the not-computed marker, so an id whose hash is 0 is rehashed on every
        // call. The int hash is widened to long and keeps its sign; the id a gives 97. mId must be
        // non-null.
        if (mHexId == 0) {
            mHexId = mId.hashCode();
        }
        return mHexId;
    }

    public boolean showInBubbleView() {
        NetDeviceState propNDState = netDeviceState();

        // Needs more than 0.5 W, so a device drawing 0.4 W is hidden. Solar shows only when the
        // app setting allows it, and generators never show. Thermostats show only when online and
        // running the fan, heating or cooling, and standby devices never show.
        return getWatts() > 0.5
                && (!isSolar() || AppSettings.INSTANCE.getShowSolarBubble())
                && !DeviceId.isGenerator(mId)
                && (!isSmartThermostat() || (propNDState.isStateOnline()
                        && (propNDState.isFanActive() || propNDState.isModeHeating() || propNDState.isModeCooling())))
                && !isStandby();
    }

    public boolean showInDevicesList() {
        return mTags.isDeviceListAllowed() && !isMergedDevice();
    }

    public boolean showInMergeList(String targetDevId) {
        // Leaves out the target itself and pseudo devices; a device that is already merged
        // qualifies only when it is merged into this same target.
        return !mId.equals(targetDevId) &&  !isPseudoDevice() && isUserMergeable() && mTags.isDeviceListAllowed() &&
                (!isMergedDevice() || mTags.getMergedId().equals(targetDevId));
    }

    public boolean showInSupersedeList(String targetDevId) {
        // Either branch is enough: a mergeable ordinary device other than the target, or a
        // user-added always-on device that is unmerged or merged into the target. The second
        // branch skips the id and pseudo-device checks.
        return (!mId.equals(targetDevId) && !isPseudoDevice() && isUserMergeable()) ||
                (isUserAddedAlwaysOnDevice() && (!isMergedDevice() || mTags.getMergedId().equals(targetDevId)));
    }

    public boolean isOtherSuperseded() {
        return mTags.isOtherSuperseded();
    }

    public boolean isOtherSupersededByPowerStrip() {
        return mTags.isOtherSuperseded() && mTags.isOtherSupersededTypePowerStrip();
    }

    public boolean isUserControlLock() {
        return mTags.isUserControlLock();
    }

    public EnumSet<ChangeFlag> getChangeFlagsFromDevice(Device deviceNew) {
        // Treats this object as the old snapshot and deviceNew as the new one, adding one flag for
        // each attribute that differs. Identical devices give an empty set, and a rename alone
        // gives just ChangeFlagName.
        EnumSet<ChangeFlag> changes = EnumSet.noneOf(ChangeFlag.class);

        // String fields are compared through Util.INSTANCE.stringsAreNullEmptyOrEqual, so whatever
        // that helper counts as equal raises no flag.
        if (!Util.INSTANCE.stringsAreNullEmptyOrEqual(mName, deviceNew.getName())) {
            changes.add(ChangeFlag.ChangeFlagName);
        }
        if (mTags.isNameUserGuess() != deviceNew.getTags().isNameUserGuess()) {
            changes.add(ChangeFlag.ChangeFlagNameUserGuess);
        }
        if (!Util.INSTANCE.stringsAreNullEmptyOrEqual(mMake, deviceNew.getMake())) {
            changes.add(ChangeFlag.ChangeFlagMake);
        }
        if (!Util.INSTANCE.stringsAreNullEmptyOrEqual(mModel, deviceNew.getModel())) {
            changes.add(ChangeFlag.ChangeFlagModel);
        }
        if (!Util.INSTANCE.stringsAreNullEmptyOrEqual(mLocation, deviceNew.getLocation())) {
            changes.add(ChangeFlag.ChangeFlagLocation);
        }
        if (!Util.INSTANCE.stringsAreNullEmptyOrEqual(mTags.getUserDeviceType(), deviceNew.getTags().getUserDeviceType())) {
            changes.add(ChangeFlag.ChangeFlagUserDeviceType);
        }
        if (isUserControlLock() != deviceNew.isUserControlLock()) {
            changes.add(ChangeFlag.ChangeFlagUserControlLock);
        }
        // Wattage is compared only for user-added always-on devices, and there this device's
        // wattage must be non-null because equals is called on it.
        if (isUserAddedAlwaysOnDevice() && !getAlwaysOnWattage().equals(deviceNew.getAlwaysOnWattage())) {
            changes.add(ChangeFlag.ChangeFlagAlwaysOnWattage);
        }

        return changes;
    }

    /**
     * One constant for each check in getChangeFlagsFromDevice; they are returned together in an
     * EnumSet.
     */
    public enum ChangeFlag {
        ChangeFlagName,
        ChangeFlagNameUserGuess,
        ChangeFlagMake,
        ChangeFlagModel,
        ChangeFlagLocation,
        ChangeFlagUserDeviceType,
        ChangeFlagUserControlLock,
        ChangeFlagAlwaysOnWattage
    }
}

/*
 * Binds a networked device's reported state from JSON, reading mode, control mode, online state
 * and temperature unit into nested enums. The predicates and display helpers interpret those
 * fields. The mode and state checks dereference their fields, so they need a parsed value or the
 * defaults from defaultInstance. setState and setMode let callers update an instance they already
 * hold.
 */
package com.brasarix.androidclient.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NetDeviceState {
    /**
     * Key names shared by the field annotations below, so each JSON name is written only once.
     */
    private static final String MODE = "mode";
    private static final String CONTROL_MODE = "control_mode";
    private static final String STATE = "state";
    private static final String DEVICE_ID = "device_id";
    private static final String FAN_ACTIVE = "fan_active";
    private static final String FAN_END_TIME = "fan_end_time";
    private static final String CURRENT_TEMPERATURE = "current_temperature";
    private static final String TARGET_TEMPERATURE = "target_temperature";
    private static final String TEMPERATURE_UNIT = "temperature_unit";
    private static final String MINUTES_TO_TEMPERATURE = "minutes_to_temperature_text";

    @JsonProperty(DEVICE_ID)
    private String mDeviceId;

    @JsonProperty(MODE)
    private Mode mMode;

    @JsonProperty(CONTROL_MODE)
    private ControlMode mControlMode;

    @JsonProperty(STATE)
    private State mState;

    @JsonProperty(FAN_ACTIVE)
    private Boolean mIsFanActive;

    @JsonProperty(FAN_END_TIME)
    private String mFanEndTime;

    @JsonProperty(CURRENT_TEMPERATURE)
    private Number mCurrentTemperature;

    @JsonProperty(TARGET_TEMPERATURE)
    private Number mTargetTemperature;

    @JsonProperty(TEMPERATURE_UNIT)
    private TemperatureUnit mTemperatureUnit;

    @JsonProperty(MINUTES_TO_TEMPERATURE)
    private String mMinutesToTemperature;

    /**
     * Sets mode None and state offline so the isMode and isState checks can run; every other field
     * stays null.
     */
    public static NetDeviceState defaultInstance() {
        NetDeviceState result = new NetDeviceState();
        result.mMode = Mode.None;
        result.mState = State.offline;

        return result;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public Mode getMode() {
        return mMode;
    }

    public ControlMode getControlMode() {
        return mControlMode;
    }

    public State getState() {
        return mState;
    }

    public TemperatureUnit getTemperatureUnit() {
        return mTemperatureUnit;
    }

    public boolean isModeActive() {
        return mMode.equals(Mode.Active);
    }

    public boolean isModeOff() {
        return mMode.equals(Mode.Off);
    }

    public boolean isModeHeating() {
        return mMode.equals(Mode.Heating);
    }

    public boolean isModeCooling() {
        return mMode.equals(Mode.Cooling);
    }

    /**
     * Treats a missing fan_active key as false instead of passing on null.
     */
    public boolean isFanActive() {
        return mIsFanActive != null && mIsFanActive;
    }

    public String getFanEndTime() {
        return mFanEndTime;
    }

    public Number getCurrentTemperature() {
        return mCurrentTemperature;
    }

    public Number getTargetTemperature() {
        return mTargetTemperature;
    }

    /**
     * Fahrenheit values drop the fraction by truncation, and other units keep the number's own
     * text: 71.8 in F gives "71", 21.5 in C gives "21.5". A null unit takes the second branch, and
     * a null temperature gives null.
     */
    public String currentTempToDisplay() {
        String result = null;
        if (mCurrentTemperature != null) {
            result = mTemperatureUnit == TemperatureUnit.F
                    ? String.valueOf(mCurrentTemperature.intValue())
                    : mCurrentTemperature.toString();
        }

        return result;
    }

    /**
     * Applies the same rule as currentTempToDisplay to target_temperature.
     */
    public String targetTempToDisplay() {
        String result = null;
        if (mTargetTemperature != null) {
            result = mTemperatureUnit == TemperatureUnit.F
                    ? String.valueOf(mTargetTemperature.intValue())
                    : mTargetTemperature.toString();
        }

        return result;
    }

    public String getMinutesToTemperature() {
        return mMinutesToTemperature;
    }

    /**
     * Each annotation gives the constant's lowercase JSON label, so "heating" reads as Heating.
     */
    public enum Mode {
        @JsonProperty("active") Active,
        @JsonProperty("heating") Heating,
        @JsonProperty("cooling") Cooling,
        @JsonProperty("idle") Idle,
        @JsonProperty("off") Off,
        @JsonProperty("none") None
    }

    public enum ControlMode {
        @JsonProperty("cool") Cool("cool"),
        @JsonProperty("heat") Heat("heat"),
        @JsonProperty("auto") Auto("auto"),
        @JsonProperty("eco") Eco("eco"),
        @JsonProperty("aux") Aux("aux"),
        @JsonProperty("off") Off("off"),
        @JsonProperty("none") None("none");

        /**
         * Holds the same text as the constant's JSON label, for display.
         */
        final String displayString;

        ControlMode(String ds) {
            this.displayString = ds;
        }

        public String getDisplayString() {
            return displayString;
        }
    }

    /**
     * Has no annotations, so under default Jackson settings JSON values bind by constant name:
     * "online" and "offline" exactly as written.
     */
    public enum State {
        offline,
        online
    }

    public enum TemperatureUnit {
        F,
        C
    }

    public void setState(State state) {
        mState = state;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /**
     * Like the mode checks, these need mState to be set, either from JSON, from defaultInstance or
     * through setState.
     */
    public boolean isStateOnline() {
        return mState.equals(State.online);
    }

    public boolean isStateOffline() {
        return mState.equals(State.offline);
    }
}

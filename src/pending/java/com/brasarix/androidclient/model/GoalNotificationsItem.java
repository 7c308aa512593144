/*
 * Models a goal notification rule: a measurement, a comparison predicate, a time window, an
 * expected value and unit, an active flag and the device ids it covers. Jackson reads and writes
 * it through the annotated accessors and omits null properties on output, while keys it does not
 * declare go into a side map and are written back. The three is-checks classify the rule from the
 * measurement and, for plain CONSUMPTION, from whether the device list holds the always-on id. The
 * nested enums pair constants with text labels and offer find lookups.
 */
package com.brasarix.androidclient.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.brasarix.androidclient.util.DeviceId;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listed keys are written in this order; strings and expected_unit are not listed, so Jackson
 * places them after these.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "id",
        "monitor_id",
        "measurement",
        "predicate",
        "time_constraint",
        "expected_value",
        "active",
        "devices"
})
public class GoalNotificationsItem {
    private static final String ID = "id";
    private static final String MONITOR_ID = "monitor_id";
    private static final String MEASUREMENT = "measurement";
    private static final String PREDICATE = "predicate";
    private static final String TIME_CONSTRAINT = "time_constraint";
    private static final String EXPECTED_VALUE = "expected_value";
    private static final String EXPECTED_UNIT = "expected_unit";
    private static final String ACTIVE = "active";
    private static final String DEVICES = "devices";
    private static final String STRINGS = "strings";

    // getAdditionalProperties returns this map live, so caller edits change what is serialized; a
    // repeated key keeps the last value.
    @SuppressWarnings({"CanBeFinal", "unused"})
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty(ID)
    private Integer mId;

    @SuppressWarnings("unused")
    @JsonProperty(MONITOR_ID)
    private Integer mMonitorId;

    @JsonProperty(MEASUREMENT)
    private Measurement mMeasurement;

    @JsonProperty(PREDICATE)
    private Predicate mPredicate;

    @JsonProperty(TIME_CONSTRAINT)
    private TimeConstraint mTimeConstraint;

    @JsonProperty(EXPECTED_VALUE)
    private Integer mExpectedValue;

    @JsonProperty(EXPECTED_UNIT)
    private MeasurementUnit mExpectedUnit;

    @JsonProperty(ACTIVE)
    private Boolean mActive;

    @JsonProperty(DEVICES)
    private List<String> mDevices;

    // Bound through the strings key; toString and the copy constructor leave it out.
    @JsonProperty(STRINGS)
    private GoalNotificationsItemStrings mString;

    public GoalNotificationsItem() {

    }

    // Copies field references, so both items share one device list; monitor id, strings and the
    // side map are not copied, and the new item keeps them null or empty.
    public GoalNotificationsItem(GoalNotificationsItem other) {
        this.mId = other.mId;
        this.mMeasurement = other.mMeasurement;
        this.mPredicate = other.mPredicate;
        this.mTimeConstraint = other.mTimeConstraint;
        this.mExpectedValue = other.mExpectedValue;
        this.mExpectedUnit = other.mExpectedUnit;
        this.mActive = other.mActive;
        this.mDevices = other.mDevices;
    }

    @JsonProperty(ID)
    public Integer getId() {
        return mId;
    }

    @JsonProperty(ID)
    public void setId(Integer id) {
        this.mId = id;
    }

    @JsonProperty(MONITOR_ID)
    public Integer getMonitorId() {
        return mMonitorId;
    }

    @JsonProperty(MONITOR_ID)
    public void setMonitorId(Integer monitorId) {
        this.mMonitorId = monitorId;
    }

    @JsonProperty(MEASUREMENT)
    public Measurement getMeasurement() {
        return mMeasurement;
    }

    @JsonProperty(MEASUREMENT)
    public void setMeasurement(Measurement measurement) {
        this.mMeasurement = measurement;
    }

    @JsonProperty(PREDICATE)
    public Predicate getPredicate() {
        return mPredicate;
    }

    @JsonProperty(PREDICATE)
    public void setPredicate(Predicate predicate) {
        this.mPredicate = predicate;
    }

    @JsonProperty(TIME_CONSTRAINT)
    public TimeConstraint getTimeConstraint() {
        return mTimeConstraint;
    }

    @JsonProperty(TIME_CONSTRAINT)
    public void setTimeConstraint(TimeConstraint timeConstraint) {
        this.mTimeConstraint = timeConstraint;
    }

    @JsonProperty(EXPECTED_VALUE)
    public Integer getExpectedValue() {
        return mExpectedValue;
    }

    @JsonProperty(EXPECTED_VALUE)
    public void setExpectedValue(Integer value) {
        this.mExpectedValue = value;
    }

    @JsonProperty(EXPECTED_UNIT)
    public MeasurementUnit getExpectedUnit() {
        return mExpectedUnit;
    }

    @JsonProperty(EXPECTED_UNIT)
    public void setExpectedUnit(MeasurementUnit units) {
        this.mExpectedUnit = units;
    }

    @JsonProperty(ACTIVE)
    public Boolean getActive() {
        return mActive;
    }

    @JsonProperty(ACTIVE)
    public void setActive(Boolean active) {
        this.mActive = active;
    }

    @JsonProperty(DEVICES)
    public List<String> getDevices() {
        return mDevices;
    }

    // Takes an array and wraps it with Arrays.asList, so the stored list is fixed-size and backed
    // by that array; null stays null.
    @JsonProperty(DEVICES)
    public void setDevices(String[] devices) {
        mDevices = devices != null ? Arrays.asList(devices) : null;
    }

    @JsonProperty(STRINGS)
    public GoalNotificationsItemStrings getStrings() {
        return mString;
    }

    @JsonProperty(STRINGS)
    public void setStrings(GoalNotificationsItemStrings string) {
        this.mString = string;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Needs mMeasurement to be set. CONSUMPTION_USAGE always gives true. Plain CONSUMPTION gives
    // true when the device list is null or lacks the always-on id, so devices ["x"] gives true and
    // a list holding that id gives false. Every other measurement gives false.
    @JsonIgnore
    public boolean isConsumptionUsage() {
        boolean result = false;
        if (mMeasurement.equals(Measurement.CONSUMPTION_USAGE)) {
            result = true;
        } else if (mMeasurement.equals(Measurement.CONSUMPTION)) {
            result = mDevices == null || !mDevices.contains(DeviceId.ALWAYS_ON.getValue());
        }

        return result;
    }

    @JsonIgnore
    public boolean isProduction() {
        return mMeasurement.equals(Measurement.PRODUCTION);
    }

    // Mirrors isConsumptionUsage for plain CONSUMPTION: it is true only when a non-null device
    // list holds the always-on id, so for that measurement exactly one of the two checks is true.
    @JsonIgnore
    public boolean isConsumptionAlwaysOn() {
        boolean result = false;
        if (mMeasurement.equals(Measurement.CONSUMPTION_ALWAYS_ON)) {
            result = true;
        } else if (mMeasurement.equals(Measurement.CONSUMPTION)) {
            result = mDevices != null && mDevices.contains(DeviceId.ALWAYS_ON.getValue());
        }

        return result;
    }

    @Override
    public String toString() {
        return "UsageNotificationsItem{" +
                "mId=" + mId +
                ", mMeasurement=" + mMeasurement +
                ", mPredicate=" + mPredicate +
                ", mTimeConstraint=" + mTimeConstraint +
                ", mExpectedValue=" + mExpectedValue +
                ", mExpectedUnit=" + mExpectedUnit +
                ", mActive=" + mActive +
                ", mDevices=" + mDevices +
                '}';
    }

    // An item with no server id yet counts as new; setting the id through setId or from JSON makes
    // this false.
    @JsonIgnore
    public boolean isNewNotification() {
        return mId == null;
    }

    public enum Measurement {
        PRODUCTION("solar production"),
        CONSUMPTION_ALWAYS_ON("always on"),
        CONSUMPTION_USAGE("usage"),
        CONSUMPTION("");

        private final String mValue;

        Measurement(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }

        /**
         * Returns the first constant, in declaration order, whose label contains the given text.
         * So "solar" gives PRODUCTION, and "on" also gives PRODUCTION before CONSUMPTION_ALWAYS_ON
         * is checked. Text found in no label gives null, and a null argument throws from contains.
         */
        public static Measurement find(String value) {
            for (Measurement element : Measurement.values()) {
                if (element.getValue().contains(value)) {
                    return element;
                }
            }
            return null;
        }

        /**
         * Only the two specific consumption kinds count; plain CONSUMPTION returns false here.
         */
        public boolean isConsumption() {
            return this == CONSUMPTION_ALWAYS_ON || this == CONSUMPTION_USAGE;
        }
    }

    // Has no labels or annotations, so under default Jackson settings the constant names
    // themselves are the values read and written.
    public enum Predicate {
        LTE,
        LT,
        EQ,
        GT,
        GTE
    }

    public enum TimeConstraint {
        END_OF_MONTH("end of month"),
        END_OF_WEEK("end of week"),
        END_OF_DAY("end of day"),
        END_OF_CYCLE("end of cycle"),
        POINT_IN_TIME("any point");

        private final String mValue;

        TimeConstraint(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }

        /**
         * Matches substrings in declaration order, as Measurement.find does: "end of" gives
         * END_OF_MONTH, "cycle" gives END_OF_CYCLE, and no match gives null.
         */
        public static TimeConstraint find(String value) {
            for (TimeConstraint element : TimeConstraint.values()) {
                if (element.getValue().contains(value)) {
                    return element;
                }
            }
            return null;
        }
    }

    // Each unit lists one or more accepted labels with the main one first; for example, WATTS
    // accepts both "Watts" and "Watt".
    public enum MeasurementUnit {
        KWH("kWh"),
        WATTS("Watts", "Watt"),
        MONEY("Dollars", "Dollar");

        final private List<String> values;

        MeasurementUnit(String... values) {
            // Arrays.asList keeps the varargs array as a fixed-size list, and getValues hands out
            // that same list.
            this.values = Arrays.asList(values);
        }

        public List<String> getValues() {
            return values;
        }

        /**
         * Returns the first label, such as "Dollars" for MONEY; every constant passes at least one
         * label, so get(0) does not fail.
         */
        public String getFirstValue() {
            return getValues().get(0);
        }

        /**
         * Unlike the other find methods, this needs an exact, case-sensitive label: "Watt" gives
         * WATTS, while "watt" or "Wat" gives null.
         */
        public static MeasurementUnit find(String value) {
            for (MeasurementUnit element : MeasurementUnit.values()) {
                if (element.getValues().contains(value)) {
                    return element;
                }
            }
            return null;
        }
    }
}

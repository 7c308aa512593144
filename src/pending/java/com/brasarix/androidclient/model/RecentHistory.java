/*
 * Models a recent history of per-device values grouped into buckets. Jackson can bind it from
 * JSON, or fromMsgPack can build it from a MessagePack map. fromMsgPack reads the top-level keys,
 * then turns each element of the data array into a Bucket, and each Bucket parses its nested
 * arrays into DeviceValue entries. Null fields are left out when Jackson serializes the object.
 */
package com.brasarix.androidclient.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.brasarix.androidclient.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.msgpack.value.ArrayValue;
import org.msgpack.value.MapValue;
import org.msgpack.value.Value;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class RecentHistory {

    /**
     * The key names are shared by the JSON bindings and by the key matching in fromMsgPack.
     */
    public static final String DATA = "data";
    public static final String GRANULARITY = "granularity";
    public static final String START_CYCLE = "start_cycle";
    public static final String START_EPOCH = "start_epoch";

    /**
     * Starts out empty and is never null. fromMsgPack appends to it, and getData returns this same
     * list.
     */
    @JsonProperty(DATA)
    private final List<Bucket> data = new ArrayList<>();

    @JsonProperty(START_EPOCH)
    private long mStartEpoch;

    @JsonProperty(GRANULARITY)
    private DataGranularity granularity;
    @JsonProperty(START_CYCLE)
    private long mStartCycle;

    public List<Bucket> getData() {
        return data;
    }

    /**
     * Converts the stored raw epoch through DateUtil on every call rather than storing a DateTime.
     */
    public DateTime getStartEpoch() {
        return DateUtil.getFormattedDateTimeFromEpoch(mStartEpoch);
    }

    public void setStartEpoch(final long epoch) {
        mStartEpoch = epoch;
    }

    public DataGranularity getGranularity() {
        return granularity;
    }

    public void setGranularity(final DataGranularity granularity) {
        this.granularity = granularity;
    }

    public long getStartCycle() {
        return mStartCycle;
    }

    public void setStartCycle(final long startCycle) {
        mStartCycle = startCycle;
    }

    /**
     * The value must be a map with string keys, or the asMapValue and asStringValue casts throw.
     * Unknown keys are skipped, and entry order does not matter because each key sets its own
     * field.
     */
    public static RecentHistory fromMsgPack(Value value) {
        final RecentHistory result = new RecentHistory();
        final MapValue map = value.asMapValue();

        final Set<Map.Entry<Value,Value>> entrySet = map.entrySet();
        for (Map.Entry<Value,Value> entry : entrySet) {

            final Value v = entry.getValue();

            final String key = entry.getKey().asStringValue().asString();

            if (START_EPOCH.equals(key)) {
                // The start epoch must be an integer value, which is read as a long.
                result.mStartEpoch = v.asIntegerValue().asLong();

            } else if (GRANULARITY.equals(key)) {
                // Matches the granularity name ignoring case. If no constant matches, the
                // granularity stays null.
                final String g = v.asStringValue().asString();
                final DataGranularity[] granularities = DataGranularity.values();
                for(DataGranularity p : granularities) {
                    if (p.name().equalsIgnoreCase(g)) {
                        result.granularity = p;
                        break;
                    }
                }

            } else if (START_CYCLE.equals(key)) {
                result.mStartCycle = v.asIntegerValue().asLong();
            } else if (DATA.equals(key)) {
                // Each array element becomes one Bucket, in the order received.
                final ArrayValue arrayValue = v.asArrayValue();
                for (final Value val : arrayValue) {
                    result.data.add(Bucket.fromMsgPack(val));
                }
            }
        }
        return result;
    }

    /**
     * Pairs a device identifier with an integer value.
     */
    public static class DeviceValue {
        private String device;

        private int value;

        /**
         * Reads an array of mixed items: an integer sets the value and a string sets the device,
         * in any order. For example, ["meter", 42] gives device "meter" and value 42. If a type
         * appears twice the last one wins, other types are ignored, and an integer outside the int
         * range makes asInt throw.
         */
        public static DeviceValue fromMsgPack(Value value) {
            final DeviceValue result = new DeviceValue();
            final ArrayValue array = value.asArrayValue();

            for (final Value item : array) {
                switch (item.getValueType()) {
                    case INTEGER:
                        result.value = item.asIntegerValue().asInt();
                        break;

                    case STRING:
                        result.device = item.asStringValue().asString();
                        break;

                    default:
                        break;
                }
            }
            return result;
        }

        public String getDevice() {
            return device;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * One time slot of the history: an offset plus the device values recorded in it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Bucket {

        private final List<DeviceValue> deviceValues = new ArrayList<>();
        private int offset;

        /**
         * Reads an array where an integer sets the offset and each nested array supplies device
         * entries. For example, [3, [["a",10],["b",5]]] gives offset 3 with two device values.
         * Several nested arrays add their entries to one list.
         */
        public static Bucket fromMsgPack(Value value) {
            final Bucket result = new Bucket();
            final ArrayValue array = value.asArrayValue();

            for (final Value item : array) {
                switch (item.getValueType()) {
                    case INTEGER:
                        result.offset = item.asIntegerValue().asInt();
                        break;

                    case ARRAY:
                        final ArrayValue outArray = item.asArrayValue();
                        for (final Value outItem : outArray) {
                            result.deviceValues.add(DeviceValue.fromMsgPack(outItem));
                        }
                        break;

                    default:
                        break;
                }
            }
            return result;
        }

        public int getOffset() {
            return offset;
        }

        /**
         * Returns the live list, which is never null but may be empty.
         */
        public List<DeviceValue> getDeviceValues() {
            return deviceValues;
        }
    }
}

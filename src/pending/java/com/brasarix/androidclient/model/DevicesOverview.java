/*
 * Reads a device list and its data checksum from one JSON reply and ignores other keys; both
 * getters return null when their key is absent.
 */
package com.brasarix.androidclient.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DevicesOverview {
    private static final String DEVICE_DATA_CHECKSUM = "device_data_checksum";
    private static final String DEVICES = "devices";

    @JsonProperty(DEVICES)
    private List<Device> mDevices;
    /**
     * Kept as the raw string sent alongside the list.
     */
    @JsonProperty(DEVICE_DATA_CHECKSUM)
    private String mDeviceDataChecksum;

    public List<Device> getDevices() {
        return mDevices;
    }

    public String getDeviceDataChecksum() {
        return mDeviceDataChecksum;
    }
}

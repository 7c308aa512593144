/*
 * Carries the guid and timestamp of a newly found device as read from JSON, keeping both as
 * strings and ignoring other keys.
 */
package com.brasarix.androidclient.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewDeviceFound {
    @JsonProperty("guid")
    private String mGuid;

    @JsonProperty("timestamp")
    private String mTimestamp;

    public String getGuid() {
        return mGuid;
    }

    public String getTimestamp() {
        return mTimestamp;
    }
}

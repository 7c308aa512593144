/*
 * Holds the features string from a monitor's JSON info and ignores every other key; the value is
 * null when the key is missing.
 */
package com.brasarix.androidclient.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MonitorInfo {
    @JsonProperty("features")
    private String features;

    public String getFeatures() {
        return features;
    }
}

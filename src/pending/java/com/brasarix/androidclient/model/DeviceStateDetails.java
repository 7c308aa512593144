/*
 * Reads a device's intensity from JSON and exposes it as a whole percentage; a null intensity is
 * left out when the object is written.
 */
package com.brasarix.androidclient.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.brasarix.androidclient.util.FormatUtil;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DeviceStateDetails {
    private static final String INTENSITY = "intensity";

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty(INTENSITY)
    private Double intensity;

    /**
     * Scales the value through FormatUtil.percent, then rounds to the nearest whole number.
     */
    public Integer getIntensity() {
        return (int) Math.round(FormatUtil.INSTANCE.percent(intensity));
    }
}

/*
 * Binds one integration's status record from JSON, with each known key named on its field and
 * accessors. Keys that match no declared property go through the any-setter into a side map, and
 * the any-getter writes them back out, so they are kept across a read and a later write. The
 * helper checks read the client status and integration type enums.
 */
package com.brasarix.androidclient.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IntegrationStatusItem {
    /**
     * Only ever added to, never replaced; a repeated key keeps the last value put.
     */
    @SuppressWarnings("CanBeFinal")
    @JsonIgnore
    private final Map<String, Object> mAdditionalProperties = new HashMap<>();
    @SuppressWarnings("unused")
    @JsonProperty("id")
    private Integer mId;
    @JsonProperty("monitor_id")
    private Integer mMonitorId;
    @JsonProperty("device_name")
    private String mDeviceName;
    @SuppressWarnings("unused")
    @JsonProperty("device_description")
    private Object mDeviceDescription;
    @SuppressWarnings("unused")
    @JsonProperty("device_unique_id")
    private String mDeviceUniqueId;
    /**
     * Bound through this annotated field, since getIntegrationType carries no JSON name; the same
     * holds for client_status and status_description.
     */
    @JsonProperty("integration_type")
    private Tags.IntegrationType mIntegrationType;
    @JsonProperty("client_status")
    private ClientStatus mClientStatus;
    @JsonProperty("status_description")
    private String mStatusDescription;
    @SuppressWarnings("unused")
    @JsonProperty("auth_failures")
    private Integer mAuthFailures;

    @JsonProperty("id")
    public Integer getId() {
        return mId;
    }

    @JsonProperty("id")
    public void setId(Integer id) {
        this.mId = id;
    }

    @JsonProperty("monitor_id")
    public Integer getMonitorId() {
        return mMonitorId;
    }

    @JsonProperty("monitor_id")
    public void setMonitorId(Integer monitorId) {
        this.mMonitorId = monitorId;
    }

    @JsonProperty("device_name")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JsonProperty("device_name")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JsonProperty("device_description")
    public Object getDeviceDescription() {
        return mDeviceDescription;
    }

    @JsonProperty("device_description")
    public void setDeviceDescription(Object deviceDescription) {
        this.mDeviceDescription = deviceDescription;
    }

    @JsonProperty("device_unique_id")
    public String getDeviceUniqueId() {
        return mDeviceUniqueId;
    }

    @JsonProperty("device_unique_id")
    public void setDeviceUniqueId(String deviceUniqueId) {
        this.mDeviceUniqueId = deviceUniqueId;
    }

    public Tags.IntegrationType getIntegrationType() {
        return mIntegrationType;
    }

    /**
     * Returns the live map rather than a copy, so changes made by a caller show up in later
     * serialization.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.mAdditionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.mAdditionalProperties.put(name, value);
    }

    public ClientStatus getClientStatus() {
        return mClientStatus;
    }

    /**
     * Expects client_status to have been set, because the call dereferences the field and a record
     * without it throws rather than returning false.
     */
    public boolean clientStatusConnected() {
        return mClientStatus.equals(ClientStatus.CONNECTED);
    }

    public void setClientStatus(ClientStatus clientStatus) {
        this.mClientStatus = clientStatus;
    }

    public String getStatusDescription() {
        return mStatusDescription;
    }

    public Integer getAuthFailures() {
        return mAuthFailures;
    }

    public enum ClientStatus {
        NONE, CONNECTED, DISCONNECTED
    }

    /**
     * Returns false when integration_type was absent or names another type.
     */
    public boolean isIntegrationTypeHue() {
        return mIntegrationType != null && mIntegrationType == Tags.IntegrationType.Hue;
    }
}

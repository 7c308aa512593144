/*
 * Holds an error body that Jackson reads from JSON: an authorized flag and a reason string.
 * Unknown JSON properties are skipped instead of failing the parse.
 */
package com.brasarix.androidclient.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BridgeLinkError {
    @JsonProperty("authorized")
    private boolean mIsAuthorized;

    @JsonProperty("error_reason")
    private String errorReason;

    public boolean isAuthorized() {
        return mIsAuthorized;
    }

    public String getErrorReason() {
        return errorReason;
    }

}

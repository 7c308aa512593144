/*
 * Reads the online flag from a JSON reply and skips all other keys; getOnline returns null when
 * the key is absent.
 */
package com.brasarix.androidclient.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Hello {
    @SuppressWarnings("unused")
    @JsonProperty("online")
    private Boolean isOnline;

    public Boolean getOnline() {
        return isOnline;
    }
}

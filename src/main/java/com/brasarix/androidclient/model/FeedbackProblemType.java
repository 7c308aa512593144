/*
 * Lists the feedback problem categories, each paired with a label that toString returns; asMyEnum
 * maps a label back to the constant's Java name.
 */
package com.brasarix.androidclient.model;

public enum FeedbackProblemType {
    WIFI_ISSUE("WiFi-issue"),
    DEVICE_DETECTION("device-detection"),
    SOMETHING_ELSE("something-else");

    private final String name;

    private FeedbackProblemType(String s) {
        name = s;
    }

    public String toString() {
        return this.name;
    }

    /**
     * Matches labels without regard to case, so "wifi-issue" gives "WIFI_ISSUE"; null or unknown
     * input gives null.
     */
    static public String asMyEnum(String name) {
        String res = null;
        if (name != null) {
            for (FeedbackProblemType v : FeedbackProblemType.values()) {
                if (v.name.equalsIgnoreCase(name)) {
                    res = v.name();
                    break;
                }
            }
        }
        return res;
    }
}

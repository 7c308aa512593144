/*
 * Lists the feedback kinds, each with a label that toString returns; asMyEnum maps a label back to
 * the constant's Java name.
 */
package com.brasarix.androidclient.model;

public enum FeedbackType {
    FEEDBACK("feedback"),
    PROBLEM("support"),
    FEATURE_REQUEST("request-feature");

    private final String name;

    private FeedbackType(String s) {
        name = s;
    }

    public String toString() {
        return this.name;
    }

    /**
     * Matches labels without regard to case, so "SUPPORT" returns "PROBLEM"; null or no match
     * returns null.
     */
    static public String asMyEnum(String name) {
        String res = null;
        if (name != null) {
            for (FeedbackType v : FeedbackType.values()) {
                if (v.name.equalsIgnoreCase(name)) {
                    res = v.name();
                    break;
                }
            }
        }
        return res;
    }
}

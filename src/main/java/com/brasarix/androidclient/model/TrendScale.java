/*
 * Lists trend time scales. asMyEnum matches a name ignoring case (so "week" gives WEEK) and
 * returns null for null or unmatched input.
 */
package com.brasarix.androidclient.model;

public enum TrendScale {

    DAY,
    WEEK,
    MONTH,
    YEAR,
    CYCLE;

    public static TrendScale asMyEnum(final String value) {
        if (value != null) {
            final TrendScale[] scales = values();
            for (TrendScale s : scales) {
                if (s.name().equalsIgnoreCase(value)) {
                    return s;
                }
            }
        }
        return null;
    }
}

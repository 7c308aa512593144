package com.brasarix.androidclient.model;

/**
 * One point of a power meter cell: the consumption range drawn at that moment and, when the point
 * reads solar, the solar range. Points are connected: a range runs from the previous point to this
 * one's value, so consecutive points draw as one line.
 */
public class CellPoint {
    public int consumptionLow;
    public int consumptionHigh;
    public int solarLow;
    public int solarHigh;
    public boolean hasSolar;

    public CellPoint() {
    }

    public CellPoint(CellPoint other) {
        consumptionLow = other.consumptionLow;
        consumptionHigh = other.consumptionHigh;
        solarLow = other.solarLow;
        solarHigh = other.solarHigh;
        hasSolar = other.hasSolar;
    }

    /**
     * Values are consumption low, consumption high and, with four or more values, solar low and
     * solar high.
     */
    CellPoint(int[] values) {
        consumptionLow = values[0];
        consumptionHigh = values[1];
        hasSolar = values.length >= 4;
        if (hasSolar) {
            solarLow = values[2];
            solarHigh = values[3];
        }
    }
}

package com.brasarix.androidclient.util

import com.brasarix.androidclient.model.CellPoint

object PMUtil {

    /**
     * A point for [consumption] (and [solar] when it is given and not -1, the no-solar mark) whose
     * ranges run from [previous] to the new value, so the two points draw connected. A value inside
     * the previous range needs no joining and stays a single value.
     */
    @JvmStatic
    fun newConnectedDataPointWithValue(consumption: Int, solar: Int?, previous: CellPoint?): CellPoint {
        val point = CellPoint()
        point.consumptionLow = consumption
        point.consumptionHigh = consumption
        if (previous != null) {
            point.consumptionLow = minOf(consumption, previous.consumptionHigh)
            point.consumptionHigh = maxOf(consumption, previous.consumptionLow)
        }
        if (solar != null && solar != -1) {
            point.hasSolar = true
            point.solarLow = solar
            point.solarHigh = solar
            if (previous != null && previous.hasSolar) {
                point.solarLow = minOf(solar, previous.solarHigh)
                point.solarHigh = maxOf(solar, previous.solarLow)
            }
        }
        return point
    }
}

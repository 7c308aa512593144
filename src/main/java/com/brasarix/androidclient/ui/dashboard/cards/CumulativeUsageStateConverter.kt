/*
 * Declares one conversion from a CumulativeUsage model, plus billing, trend and draw-limit inputs,
 * into the CumulativeUsageState used by the graph.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import android.content.Context
import com.brasarix.androidclient.ui.dashboard.graph.compose.CumulativeUsageState
import com.brasarix.models.CumulativeUsage

interface CumulativeUsageStateConverter {

    /**
     * Callers may pass null for trendingTo and currentConsumption, but drawUntilIndex is always
     * required.
     */
    fun toCumulativeUsageState(
        ctx: Context,
        usage: CumulativeUsage,
        isBillingEnabled: Boolean,
        trendingTo: Number?,
        currentConsumption: Number?,
        drawUntilIndex: Number
    ): CumulativeUsageState

}

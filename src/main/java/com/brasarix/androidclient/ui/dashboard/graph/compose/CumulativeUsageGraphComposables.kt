package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.brasarix.models.ProductionConsumption

// Sample cumulative usage for one month.
internal val CumulativeUsageGraphMonthSample: @Composable () -> Unit = {
    CumulativeUsageGraph(
        modifier = Modifier
            .fillMaxWidth()
            .height(282.dp)
            .clip(RoundedCornerShape(10.dp)),
        cumulativeUsage = CumulativeUsageState(
          start = "feb. 1",
          end = "feb. 28",
          labelDate = "FEB. 28",
          maxSteps = 16,
          consumption = ProductionConsumption(
            total = 498.38077,
            totals = listOf(
              11.994942,
              30.43784,
              63.319153,
              84.867352,
              111.11756,
              131.677538,
              180.30253,
              220.869386,
              255.4726,
              291.757974,
              321.056732,
              350.404541,
              383.774231,
              421.367065,
              467.385515,
              498.380758
            )
          ),
          forecast = 500.0,
          formattedTrendConsumption = "500 kWh",
          formattedCurrentConsumptionKWh = "498.3"
        ),
        feedCycle = false,
        isLoading = false,
        drawnPointsAnimation = 15f
    )
}

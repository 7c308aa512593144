package com.brasarix.timeline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.theme.components.SenseLoadingBubblesM3

/** Spacing the timeline list uses around its rows. */
internal object Dimensions {
    object Space {
        val Extended32x = 32.dp
    }
}

/** Shown in place of the list while the first page of events loads. */
@Composable
internal fun TimelineEventsLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 64.dp),
        contentAlignment = Alignment.Center
    ) {
        SenseLoadingBubblesM3()
    }
}

/** Shown below the last row while the next page of events loads. */
@Composable
internal fun TimelineAdditionalEventsLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        SenseLoadingBubblesM3(height = 12.dp)
    }
}

/*
 * Supplies the starting graph data: 16 rising cumulative values in a new observable list on each
 * call.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

private object PlotPointsInitial {
    operator fun invoke(): SnapshotStateList<Int> = mutableStateListOf(
        139, 353, 735, 985, 1290, 1529, 2094, 2565,
        2967, 3388, 3728, 4069, 4456, 4892, 5426, 5786
    )
}

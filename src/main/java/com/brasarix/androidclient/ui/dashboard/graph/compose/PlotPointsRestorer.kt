/*
 * Rebuilds an observable state list from a saved plain list, reversing PlotPointsSaver.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

private object PlotPointsRestorer {
    operator fun invoke(
        restored: List<Int>
    ): SnapshotStateList<Int> = restored.toMutableStateList()
}

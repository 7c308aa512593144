/*
 * Copies the state list into a plain List for saved state; the SaverScope is not used.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList

private object PlotPointsSaver {
    operator fun invoke(
        scope: SaverScope,
        stateList: SnapshotStateList<Int>
    ): List<Int> = stateList.toList()
}

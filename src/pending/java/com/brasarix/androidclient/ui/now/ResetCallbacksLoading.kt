/*
 * Sets the view model's state to a copy of the given state in LOADING mode at scale 1, keeping its
 * other fields.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewMode
import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState

internal suspend fun SenseCoverViewModel.resetLoading(state: CoverViewState) = setState {
    state.copy(coverMode = CoverViewMode.LOADING, scale = 1.0f)
}

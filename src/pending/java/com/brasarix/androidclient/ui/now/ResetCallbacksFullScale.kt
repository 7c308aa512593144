package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState

/**
 * Replaces the state with the given one at full scale; other fields come from the argument.
 */
internal suspend fun SenseCoverViewModel.resetFullScale(state: CoverViewState) = setState {
    state.copy(scale = 1f)
}

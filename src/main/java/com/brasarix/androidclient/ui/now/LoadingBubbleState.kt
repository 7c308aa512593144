/*
 * Supplies a state builder that, when invoked, copies the given cover state with its mode set to
 * LOADING.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewMode
import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState
import io.uniflow.core.flow.data.UIState

internal class LoadingBubbleState(
    private val state: CoverViewState,
) : () -> UIState {
    override fun invoke() = state.copy(mode = CoverViewMode.LOADING)
}

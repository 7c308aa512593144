/*
 * Wraps one CoverViewState as a no-argument function that returns that same instance on every
 * call.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState

private class SetupOnResumeStateLambda(private val state: CoverViewState) : () -> CoverViewState {
    override fun invoke() = state
}

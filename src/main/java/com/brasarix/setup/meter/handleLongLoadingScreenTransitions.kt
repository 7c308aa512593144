/*
 * Steps the long loading screen through its headlines. It waits once, then, for each headline left
 * in orderedLoopIterator, shows its text with isLoading true and waits again. It returns when that
 * iterator is exhausted, and longLoadingHeadlineList is never read.
 */
package com.brasarix.setup.meter

internal suspend fun MeterSetupViewModel.handleLongLoadingScreenTransitions(
    currentHeadline: MeterSetupViewModel.LongLoadingHeadline,
    orderedLoopIterator: Iterator<MeterSetupViewModel.LongLoadingHeadline>,
    longLoadingHeadlineList: Iterator<MeterSetupViewModel.LongLoadingHeadline>,
) {
    currentHeadline.delayUntilNextHeadline()
    // Shows each following headline, waiting between them
    while (orderedLoopIterator.hasNext()) {
        val nextText = orderedLoopIterator.next()
        setState(
            currentState().run {
                copy(
                    longLoadingScreenState = longLoadingScreenState.copy(
                        headline = nextText.text,
                        isLoading = true,
                    )
                )
            }
        )
        // Every wait uses currentHeadline's delay, not the delay of the headline just shown.
        currentHeadline.delayUntilNextHeadline()
    }
}

/*
 * Waits the TurnOnThree key frame's start time, then reports that tick once to the callback.
 */
package com.brasarix.wattcheck

import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckTick
import kotlinx.coroutines.delay

internal class AnimationTurnOnThreeTick(private val onAnimationTick: (WattCheckTick) -> Unit)
{
	suspend fun run()
	{
		// Cancellation during this wait skips the tick.
		delay(WattCheckAnimationKeyFrames.TurnOnThree.startMilli.toLong())
		onAnimationTick(WattCheckTick.TurnOnThree)
	}
}

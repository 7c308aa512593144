/*
 * Accepts each animation tick and does nothing with it.
 */
package com.brasarix.wattcheck

import com.brasarix.wattcheck.uimodels.WattCheckTick

internal class AnimationTickIgnorer : (WattCheckTick) -> Unit
{
	override fun invoke(tick: WattCheckTick) = Unit
}

/*
 * Zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.brasarix.wattcheck

internal class WattCheckFlowContentNoOpTwo : () -> Unit
{
	override fun invoke() = Unit
}

/*
 * Zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.brasarix.wattcheck

internal class WattCheckFlowContentNoOpOne : () -> Unit
{
	override fun invoke() = Unit
}

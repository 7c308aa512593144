package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_23: Function1<String, Unit> {
    /**
     * Discards the string; the singleton keeps the same identity across calls.
     */
    override fun invoke(it: String) = Unit
}

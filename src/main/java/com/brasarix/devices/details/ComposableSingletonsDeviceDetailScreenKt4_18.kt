package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_18: Function1<String, Unit> {
    /**
     * Discards the string, so any value passed in has no effect.
     */
    override fun invoke(it: String) = Unit
}

package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_20: Function1<String, Unit> {
    /**
     * Accepts any string, including an empty one, and ignores it.
     */
    override fun invoke(it: String) = Unit
}

package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_21: Function1<String, Unit> {
    /**
     * Ignores the string; nothing is stored, so repeated calls are harmless.
     */
    override fun invoke(it: String) = Unit
}

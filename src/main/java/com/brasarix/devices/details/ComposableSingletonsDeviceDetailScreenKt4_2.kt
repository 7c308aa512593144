package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_2: Function0<Unit> {
    /**
     * Takes no input and does nothing; the same instance is reused.
     */
    override fun invoke() = Unit
}

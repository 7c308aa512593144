package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_25: Function0<Unit> {
    /**
     * Does nothing; as an object, the same instance is passed every time.
     */
    override fun invoke() = Unit
}

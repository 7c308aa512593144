package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_7: Function0<Unit> {
    /**
     * Takes no input and does nothing; the instance is shared everywhere.
     */
    override fun invoke() = Unit
}

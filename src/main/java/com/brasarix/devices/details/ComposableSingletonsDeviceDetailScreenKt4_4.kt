package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_4: Function0<Unit> {
    /**
     * Calling this has no effect, however often or whenever it happens.
     */
    override fun invoke() = Unit
}

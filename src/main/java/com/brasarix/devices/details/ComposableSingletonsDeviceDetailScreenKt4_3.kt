package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_3: Function0<Unit> {
    /**
     * No input and no effect; the reference never changes between uses.
     */
    override fun invoke() = Unit
}

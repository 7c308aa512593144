package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_9: Function0<Unit> {
    /**
     * Calling this has no effect; one instance is shared by all callers.
     */
    override fun invoke() = Unit
}

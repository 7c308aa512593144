package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_8: Function0<Unit> {
    /**
     * Nothing runs on invocation; the shared instance keeps the reference stable.
     */
    override fun invoke() = Unit
}

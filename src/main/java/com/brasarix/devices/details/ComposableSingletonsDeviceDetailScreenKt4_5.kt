package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_5: Function0<Unit> {
    /**
     * Takes nothing and changes nothing; one shared instance serves every call.
     */
    override fun invoke() = Unit
}

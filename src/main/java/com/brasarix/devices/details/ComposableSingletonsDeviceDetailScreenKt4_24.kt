package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_24: Function0<Unit> {
    /**
     * Takes no input; invoking it any number of times changes nothing.
     */
    override fun invoke() = Unit
}

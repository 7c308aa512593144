package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_6: Function0<Unit> {
    /**
     * Returns Unit at once; invoking it never changes any state.
     */
    override fun invoke() = Unit
}

package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_22: Function1<String, Unit> {
    /**
     * The argument is unused; every call returns Unit with no effect.
     */
    override fun invoke(it: String) = Unit
}

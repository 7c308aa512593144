package com.brasarix.devices.details

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4_19: Function1<String, Unit> {
    /**
     * The string is dropped; being an object, one instance serves every call.
     */
    override fun invoke(it: String) = Unit
}

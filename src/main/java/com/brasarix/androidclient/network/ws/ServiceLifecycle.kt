package com.brasarix.androidclient.network.ws

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The lifecycle of the BridgeLink websocket: it runs between [start] and [stop], and only while the
 * application lifecycle lets it (the app in the foreground).
 */
@Singleton
class ServiceLifecycle @Inject constructor(
    private val lifecycleRegistry: LifecycleRegistry,
    applicationLifecycle: Lifecycle,
) : Lifecycle by lifecycleRegistry.combineWith(applicationLifecycle) {

    fun start() = lifecycleRegistry.onNext(Lifecycle.State.Started)

    fun stop() = lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason())
}

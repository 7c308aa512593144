/*
 * Runs the notification-permission tracking use case whenever the observed lifecycle resumes,
 * through one injected observer instance.
 */
package com.brasarix.androidclient

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brasarix.androidclient.useCase.TrackNotificationPermissionChange

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLifecycleObserver @Inject constructor(
    private val trackNotificationPermissionChange: TrackNotificationPermissionChange,
) : DefaultLifecycleObserver {
    /**
     * Called on every resume of the observed owner, not only the first, so the use case runs each
     * time.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        trackNotificationPermissionChange()
    }
}

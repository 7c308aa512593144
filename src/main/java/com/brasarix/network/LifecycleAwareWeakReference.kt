/*
 * Weakly holds a lifecycle owner, returning it only while its state is at least RESUMED; otherwise
 * it returns null.
 */
package com.brasarix.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

@Deprecated("Move API call to use Coroutines")
class LifecycleAwareWeakReference<T : LifecycleOwner>(referent: T) : WeakReference<T>(referent) {
    override fun get() = super.get()?.let { owner ->
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) owner else null
    }

    /**
     * Does the same as get, but against a state the caller picks.
     */
    fun getIfAtLeast(state: Lifecycle.State = Lifecycle.State.RESUMED) = super.get()?.let { owner ->
        if (owner.lifecycle.currentState.isAtLeast(state)) owner else null
    }

}

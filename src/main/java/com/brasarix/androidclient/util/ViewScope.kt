package com.brasarix.androidclient.util

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/**
 * A main-thread scope for work the view does while it is shown. It is cancelled when the view
 * detaches from its window; the next use after that gets a new scope.
 */
val View.viewScope: CoroutineScope
    get() = synchronized(viewScopes) {
        viewScopes[this]?.takeIf { it.isActive }
            ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope ->
                viewScopes[this] = scope
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    override fun onViewDetachedFromWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        scope.cancel()
                    }
                })
            }
    }

package com.brasarix.androidclient.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/**
 * A main-thread scope owned by this view. It is cancelled when the view is detached from its
 * window; the next access after that makes a new one.
 */
val View.viewScope: CoroutineScope
    get() = viewScopes.getOrPut(this) {
        MainScope().also { scope ->
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    viewScopes.remove(v)
                    scope.cancel()
                }
            })
        }
    }

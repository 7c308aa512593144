/*
 * Gives data bindings a Context and string lookups, all taken from the binding's root view.
 */
package com.brasarix.core.extensions

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

val ViewDataBinding.context: Context
    get() {
        return this.root.context
    }

fun ViewDataBinding.getString(@StringRes resId: Int): String = this.root.context.getString(resId)
/**
 * The spread operator passes each element of formatArgs as a separate format argument.
 */
fun ViewDataBinding.getString(@StringRes resId: Int, vararg formatArgs: Any): String =
    this.root.context.getString(resId, *formatArgs)

/*
 * Pairs a string resource id with string format arguments and resolves it through getString on a
 * Context or Fragment, formatting only when arguments exist.
 */
package com.brasarix.strings.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.Serializable

data class StringResParams(
    @StringRes val resId: Int,
    val params: List<String>,
) : StringResource, Serializable {
    /**
     * A null argument yields an empty list, so StringResParams(id) resolves as plain
     * getString(id); a value becomes a one-item list.
     */
    constructor(@StringRes resId: Int, params: String? = null) : this(
        resId,
        params?.let {
            listOf(it)
        } ?: listOf()
    )

    override fun getString(context: Context): String {
        return if (params.isNotEmpty()) context.getString(
            this.resId,
            *params.toTypedArray()
        ) else context.getString(this.resId)
    }

    override fun getString(fragment: Fragment): String {
        return if (params.isNotEmpty()) fragment.getString(
            this.resId,
            *params.toTypedArray()
        ) else fragment.getString(this.resId)
    }
}

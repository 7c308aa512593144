/*
 * Wraps a plurals resource id, a quantity and integer format arguments, and resolves them through
 * Resources.getQuantityString from either a Context or a Fragment; newQuantity derives a copy with
 * another count.
 */
package com.brasarix.strings.util

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.fragment.app.Fragment
import java.io.Serializable

data class PluralStringRes(
    @PluralsRes val resId: Int,
    val quantity: Int,
    val params: List<Int>
) : StringResource, Serializable {
    /**
     * The count doubles as the sole format argument: PluralStringRes(id, 3) formats with params
     * [3].
     */
    constructor(@PluralsRes resId: Int, quantity: Int) : this(resId, quantity, listOf(quantity))

    override fun getString(context: Context): String {
        // With empty params, the unformatted plural text is returned.
        return if (params.isNotEmpty()) {
            context.resources.getQuantityString(resId, quantity, *params.toTypedArray())
        } else {
            context.resources.getQuantityString(resId, quantity)
        }
    }


    override fun getString(fragment: Fragment): String {
        return if (params.isNotEmpty()) {
            fragment.resources.getQuantityString(resId, quantity, *params.toTypedArray())
        } else {
            fragment.resources.getQuantityString(resId, quantity)
        }
    }

    /**
     * Only quantity changes; resId and params are kept as they are.
     */
    fun newQuantity(quantity: Int): PluralStringRes {
        return this.copy(quantity = quantity)
    }

}

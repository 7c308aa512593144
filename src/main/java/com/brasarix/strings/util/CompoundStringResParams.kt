package com.brasarix.strings.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * [StringResource] that formats a string resource with other [StringResource]s as its arguments.
 * Note that this can be nested, i.e. creation of [CompoundStringResParams] with a [StringResource]
 * inside them to perform string format chaining
 *
 * Example:
 *   val inner = CompoundStringResParams(R.string.inner_string_with_spots, IntStringResource(42)).
 *   val outer = CompoundStringResParams(R.string.containing_string, inner)
 * This will recurse on [getString] expansion to the leaf string resource, then pass
 * that to the args of the parent string, etc
 *
 * This also supports multiple arguments.
 */
data class CompoundStringResParams(
    @StringRes val resId: Int,
    val params: List<StringResource>
): StringResource {
    /**
     * A null param gives an empty list, so getString returns the unformatted resource.
     */
    constructor(
        @StringRes resId: Int,
        param: StringResource? = null
    ) : this(resId, param?.let { listOf(it) } ?: emptyList())

    /**
     * Params resolve depth-first: inner with 42 is formatted first, then passed as outer's only
     * argument.
     */
    override fun getString(context: Context): String {
        // Empty params skip the format call, so a literal % in plain text is not treated as a
        // placeholder.
        return if (params.isNotEmpty()) {
            context.getString(resId, *params.map { it.getString(context) }.toTypedArray())
        } else {
            context.getString(resId)
        }
    }

    /**
     * Same as the Context version, with nested params also resolved through the fragment.
     */
    override fun getString(fragment: Fragment): String {
        return if (params.isNotEmpty()) {
            fragment.getString(resId, *params.map { it.getString(fragment) }.toTypedArray())
        } else {
            fragment.getString(resId)
        }
    }
}

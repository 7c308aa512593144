/*
 * Adapts a per-goal content type function to list indexes by looking up items[index]; indexes
 * outside items throw.
 */
package com.brasarix.goals

import com.brasarix.goals.models.Goal

class AlwaysOnGoalsItemContentType(
    private val contentType : Function1<Goal, Any?>,
    private val items : List<Goal>
) : Function1<Int, Any?> {
    // <editor-fold desc="Public methods">
    override fun invoke(index: Int) : Any? {
        return contentType.invoke(items[index])
    }
    // </editor-fold>
}

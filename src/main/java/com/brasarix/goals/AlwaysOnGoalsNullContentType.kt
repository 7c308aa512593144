/*
 * Ignores its argument and returns null, giving every item a null content type.
 */
package com.brasarix.goals

object AlwaysOnGoalsNullContentType : Function1<Any?, Nothing?> {
    // <editor-fold desc="Public methods">
    override fun invoke(item: Any?): Nothing? {
        return null
    }
    // </editor-fold>
}

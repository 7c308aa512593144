package com.brasarix.timeline.cards

/**
 * A named no-op object keeps one stable instance, unlike a fresh lambda.
 */
internal object TimelineCardInfoAction1 : () -> Unit {
    override fun invoke(): Unit = Unit
}

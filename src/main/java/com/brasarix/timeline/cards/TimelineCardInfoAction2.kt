package com.brasarix.timeline.cards

/**
 * A second no-op singleton, distinct from TimelineCardInfoAction1 by identity.
 */
internal object TimelineCardInfoAction2 : () -> Unit {
    override fun invoke(): Unit = Unit
}

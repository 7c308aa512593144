package com.brasarix.timeline.cards

/**
 * A no-op for the card's action, a singleton distinct from TimelineCardInfoIgnoreDismiss by
 * identity.
 */
internal object TimelineCardInfoIgnoreAction : () -> Unit {
    override fun invoke(): Unit = Unit
}

package com.brasarix.timeline.cards

/**
 * A no-op for the card's dismiss; a named object keeps one stable instance, unlike a fresh
 * lambda.
 */
internal object TimelineCardInfoIgnoreDismiss : () -> Unit {
    override fun invoke(): Unit = Unit
}

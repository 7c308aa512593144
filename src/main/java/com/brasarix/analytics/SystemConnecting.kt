package com.brasarix.analytics

/**
 * A Sense system is connecting.
 */
data object SystemConnecting : BaseEvent

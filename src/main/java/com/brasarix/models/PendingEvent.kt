package com.brasarix.models

/**
 * An event the server keeps for the user until it has been shown as a pop-over: a goal event or a
 * new-device event. guid identifies it and is the cursor for fetching newer ones.
 */
abstract class PendingEvent {
    abstract var guid: String?
    abstract var timestamp: String?
    abstract var popoverContent: PopoverContent?
}

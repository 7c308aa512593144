package com.brasarix.models

/**
 * An event from the data change stream that waits to be shown to the user as a popover
 * (NewDeviceEvent, GoalEvent). guid identifies it, so a popover can look its event up again.
 */
abstract class PendingEvent {
    abstract var guid: String?
    abstract var timestamp: String?
    abstract var popoverContent: PopoverContent?
}
